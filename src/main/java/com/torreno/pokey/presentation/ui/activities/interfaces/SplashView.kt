/*
 * Splash screen routing contract: go to login, to the dashboard with an active tab, to premium or
 * Atlas configuration, or to a browser, or show a retry prompt.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

interface SplashView : BaseView {
    fun openLoginActivity()

    fun openDashboardActivity(comeFromWeb: Boolean, activeTab: String)

    fun showRetry()

    fun openPremiumConfiguration()

    fun openAtlasConfiguration()

    fun openBrowser(url: String)
}
