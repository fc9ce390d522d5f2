/*
 * Sends one analytics event for each location prompt shown to the user, and keeps no state of its
 * own. Both dialog methods send warningAtlasMissConfiguration with a MISSING key that names the
 * absent setting. The activation dialog also sends a second event named after that missing value.
 */
package com.torreno.pokey.presentation.presenters

import android.os.Bundle
import com.torreno.pokey.domain.presenters.LocationPermissionPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase.Params

@Deprecated(message = "Use just trackEventUseCase, this can no be a presenter, it need be rename as controller or track helper, if will need be removed")
class LocationPermissionPresenterImpl(private val trackEventUseCase: TrackEventUseCase) : LocationPermissionPresenter {

    override fun trackShowLocationPermissionDeniedMessage() {
        // A denied permission is tracked without parameters, unlike the dialog events below.
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("atlasRefuseLocationView", null))
    }

    override fun trackShowLocationAccuracyDeniedMessage() {

    }

    override fun trackOpenLocationPermissionSettingsDialog() {
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("warningAtlasMissConfiguration",
            Bundle().apply {
                putString("MISSING", "locationMissingPermission")
            }))
    }

    override fun trackOpenLocationActivationDialog() {
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("warningAtlasMissConfiguration",
            Bundle().apply {
                putString("MISSING", "locationMissingHighAccuracyOrActivate")
            }))
        trackEventUseCase.trackEventWithGeneric(Params.forTrackEvent("locationMissingHighAccuracyOrActivate", null))
    }
}
