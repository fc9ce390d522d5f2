/*
 * Converts a premium status response into a PremiumState. Top-level fields are copied, the device
 * list and declared-device summary are converted, and string codes become Device enums. Each code
 * mapper ends in a catch-all branch, so an unknown string never throws. Instead it falls back to
 * WINDOWS, PENDING, DESKTOP or WORK.
 */
package com.torreno.pokey.data.entity.mappers

import com.torreno.pokey.data.entity.premium.DeclaredDeviceEntity
import com.torreno.pokey.data.entity.premium.DeviceEntity
import com.torreno.pokey.data.responses.premium.DeclaredDevicesResponse
import com.torreno.pokey.data.responses.premium.PremiumStatusResponse
import com.torreno.pokey.domain.model.premium.DeclaredDevice
import com.torreno.pokey.domain.model.premium.DeclaredDevices
import com.torreno.pokey.domain.model.premium.Device
import com.torreno.pokey.domain.model.premium.PremiumState

fun PremiumStatusResponse.toPremiumState(): PremiumState {
    return PremiumState(publicId,
            status,
            participations,
            timestamp,
            url,
            pinCode,
            country = country,
            devices = mapDevices(devices),
            declared = mapDeclaredDevices(declared))
}

/**
 * Expands each declared group into repeated entries. A TABLET group with total 3 and pending 1
 * gives three DeclaredDevice(TABLET, 3, 1), and a total of 0 adds none. The summary's overall
 * total and pending are copied unchanged.
 */
private fun mapDeclaredDevices(declared: DeclaredDevicesResponse): DeclaredDevices {
    val devices = arrayListOf<DeclaredDevice>()
    declared.devices.forEach { declared: DeclaredDeviceEntity ->
        // One entry per declared unit of this kind
        for (iterator in 0 until declared.total) {
            devices.add(DeclaredDevice(mapKind(declared.kind), declared.total, declared.pending))
        }
    }
    return DeclaredDevices(devices, declared.total, declared.pending)
}

/**
 * Each Device starts empty and is filled field by field, with status strings mapped to enums.
 * Output order matches input order.
 */
private fun mapDevices(devices: List<DeviceEntity>): List<Device> {
    val devicesModel = arrayListOf<Device>()
    devices.forEach {
        val device = Device()
        device.publicId = it.publicId
        device.usageType = mapUsageType(it.usageType)
        device.kind = mapKind(it.kind)
        device.status = mapStatus(it.status)
        device.os = mapOs(it.os)
        device.lastActivity = it.lastActivity
        device.firstActivity = it.firstActivity
        devicesModel.add(device)

    }
    return devicesModel
}

/**
 * Any unrecognised OS string, such as "LINUX", is reported as WINDOWS.
 */
private fun mapOs(os: String) = when (os) {
    "OSX" -> Device.Os.OSX
    "IOS" -> Device.Os.IOS
    "ANDROID" -> Device.Os.ANDROID
    else -> Device.Os.WINDOWS
}

/**
 * Any status other than "ACTIVE" or "INACTIVE" becomes PENDING.
 */
private fun mapStatus(status: String) = when (status) {
    "ACTIVE" -> Device.Status.ACTIVE
    "INACTIVE" -> Device.Status.INACTIVE
    else -> Device.Status.PENDING
}

/**
 * Any kind not listed, including "DESKTOP" itself or an unknown value, maps to DESKTOP.
 */
private fun mapKind(kind: String) = when (kind) {
    "TABLET" -> Device.Kind.TABLET
    "SMARTPHONE" -> Device.Kind.SMARTPHONE
    "FIREFOX_PLUGIN" -> Device.Kind.FIREFOX_PLUGIN
    "SAFARI_PLUGIN" -> Device.Kind.SAFARI_PLUGIN
    "CHROME_PLUGIN" -> Device.Kind.CHROME_PLUGIN
    else -> Device.Kind.DESKTOP
}

/**
 * Only an exact "HOME" gives HOME, and every other value gives WORK.
 */
private fun mapUsageType(usageType: String) = if ("HOME" == usageType) Device.UsageType.HOME else Device.UsageType.WORK
