/*
 * Sealed outcomes for premium configuration, which lets a `when` over them be exhaustive without
 * an else branch.
 */
package com.torreno.pokey.presentation.viewmodels.states

sealed class PremiumConfigurationStates {
  /**
   * Holds separate enabled and API-supported flags for each tracking channel, and the browser also
   * reports accepted-but-paused.
   */
  data class StartTrackingSuccess(
    val trackingAppsEnabled: Boolean,
    val apiTrackingAppsSupported: Boolean,
    val trackingBrowserEnabled: Boolean,
    val trackingBrowserAcceptedButTrackerPaused: Boolean,
    val apiTrackingBrowserSupported: Boolean,
    val trackingAccessibilityEnabled: Boolean) : PremiumConfigurationStates()

  object StartTrackingError : PremiumConfigurationStates()

  object DeleteMeterSuccess : PremiumConfigurationStates()

  object TrackingNotStarted : PremiumConfigurationStates()

  object CloseActivity : PremiumConfigurationStates()
}
