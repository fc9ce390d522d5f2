/*
 * Wraps one update-message type that can be compared against plain type strings.
 */
package com.torreno.pokey.data.responses.login

data class UpdatesMessagesEntity(var type: String?) : Comparable<String> {
    /**
     * Returns 0 only when type exactly equals other, otherwise 1, so it never returns a negative
     * value.
     */
    override fun compareTo(other: String) = if(other == type) 0 else 1
}
