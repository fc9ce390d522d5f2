/*
 * Holds an id, an allowed flag and a nullable error, all mutable.
 */
package com.torreno.pokey.domain.model

class MaidInfo(
    var id: String,
    var allowed: Boolean,
    var error: String?
)
