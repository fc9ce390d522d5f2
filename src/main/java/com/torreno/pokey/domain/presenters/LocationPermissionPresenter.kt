/*
 * Tracking hooks for the location permission and accuracy dialogs and denial messages.
 */
package com.torreno.pokey.domain.presenters

interface LocationPermissionPresenter {
    fun trackOpenLocationPermissionSettingsDialog()
    fun trackShowLocationPermissionDeniedMessage()
    fun trackOpenLocationActivationDialog()
    fun trackShowLocationAccuracyDeniedMessage()
}
