/*
 * Location permission contract: checking and querying grants, denial and accuracy messages,
 * activation and settings dialogs, and showing or dismissing prominent disclosures, including a
 * background one.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

interface LocationView {
    fun checkLocationPermission()
    fun isLocationPermissionsGranted(): Boolean
    fun showLocationPermissionDeniedMessage()
    fun showLocationAccuracyDeniedMessage()
    fun openLocationActivationDialog()
    fun openLocationPermissionSettingsDialog()
    fun showBackGroundProminentDisclosure()
    fun showProminentDisclosure()
    fun areAllPermissionsGranted(areAllPermissionsGranted: Boolean)
    fun dismissAnyProminentDisclosure()
}
