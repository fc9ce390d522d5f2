/*
 * Mutable premium status snapshot: public id, status, participation count, timestamp, optional
 * url, pin and country, devices and declared counts.
 */
package com.torreno.pokey.domain.model.premium

data class PremiumState(
    var publicId: String,
    var status: String,
    var participations: Int,
    var timestamp: Long,
    var url: String?,
    var pinCode: String?,
    var country: String?,
    var devices: List<Device>,
    var declared: DeclaredDevices,
)
