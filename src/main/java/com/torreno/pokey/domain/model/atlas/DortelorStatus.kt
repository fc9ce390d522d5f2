package com.torreno.pokey.domain.model.atlas

/**
 * Whether location tracking runs; when PAUSED, message holds the stored time to resume.
 */
data class DortelorStatus(val status: Status, val message: String) {
    /**
     * Equality covers the message too, so two PAUSED statuses with different resume times differ.
     */
    enum class Status { STARTED, PAUSED }
}
