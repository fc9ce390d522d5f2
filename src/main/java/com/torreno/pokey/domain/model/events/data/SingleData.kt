/*
 * Open base for event payloads whose message subclasses override and whose string form is that
 * message.
 */
package com.torreno.pokey.domain.model.events.data

open class SingleData (
    open var message : String
) {
    override fun toString(): String {
        return message
    }
}
