package com.torreno.pokey.data.entity.atlas

/**
 * Enum class for encapsulating different tracking status
 */
enum class TrackingStatus {
    /**
     * The tracking state values; MISSING_PERMISSIONS is kept apart from STOPPED.
     */
    MISSING_PERMISSIONS,
    STOPPED,
    TRACKING
}
