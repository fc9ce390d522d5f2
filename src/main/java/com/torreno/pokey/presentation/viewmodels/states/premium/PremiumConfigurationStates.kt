/*
 * Lists outcomes for the premium configuration screen, starting from Init.
 */
package com.torreno.pokey.presentation.viewmodels.states.premium

sealed class PremiumConfigurationStates {
    object Init : PremiumConfigurationStates()

    /**
     * Reports app tracking and accessibility tracking separately, so a start can succeed with
     * either flag false.
     */
    data class StartTrackingSuccess(
        val trackingAppsEnabled: Boolean,
        val trackingAccessibilityEnabled: Boolean
    ) : PremiumConfigurationStates()

    object CloseActivity : PremiumConfigurationStates()

    /**
     * Carries the failure as message text rather than a Throwable.
     */
    data class StartTrackingError(val message: String) : PremiumConfigurationStates()

    object TrackingNotStarted : PremiumConfigurationStates()

    object DeleteMeterSuccess : PremiumConfigurationStates()
}
