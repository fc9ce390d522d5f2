/*
 * Gathers premium state: public id, status, participation count, timestamp, devices and declared
 * devices. Only url, pinCode and country are nullable. The declared field nests a
 * DeclaredDevicesResponse, which carries its own total and pending counts.
 */
package com.torreno.pokey.data.responses.premium

import com.torreno.pokey.data.entity.premium.DeviceEntity

data class PremiumStatusResponse(var publicId: String,
                                 var status: String,
                                 var participations: Int,
                                 var timestamp: Long,
                                 var url: String?,
                                 var pinCode: String?,
                                 var country: String?,
                                 var devices: List<DeviceEntity>,
                                 var declared: DeclaredDevicesResponse)
