/*
 * Groups the current device, the other devices and the declared devices.
 */
package com.torreno.pokey.domain.model.premium

data class UserDevices(
    var currentDevice: Device,
    var otherDevices: List<Device>,
    var declaredDevices: DeclaredDevices
)
