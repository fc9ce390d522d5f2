/*
 * Holds one device's identifiers, usage type, OS, status and activity timestamps.
 */
package com.torreno.pokey.data.entity.premium

/**
 * Only lastActivity has a default, -1, when the caller omits it.
 */
data class DeviceEntity(
        var publicId: String,
        var kind: String,
        var usageType: String,
        var firstActivity: Long,
        var lastActivity: Long = -1,
        var os: String,
        var status: String
)
