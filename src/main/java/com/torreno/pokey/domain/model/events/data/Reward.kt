/*
 * Holds a standard Int and a premium Int that may be null.
 */
package com.torreno.pokey.domain.model.events.data

class Reward(
    var standard: Int,
    var premium : Int?
) {
}
