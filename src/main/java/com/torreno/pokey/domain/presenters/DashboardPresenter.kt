/*
 * Contract for the dashboard presenter, covering tab setup and navigation, premium and Atlas
 * banners, pending surveys, panelist loading, in-app review tracking, notification permission,
 * location checks and lifecycle hooks.
 */
package com.torreno.pokey.domain.presenters

import androidx.fragment.app.Fragment

interface DashboardPresenter {
    fun onDestroy()

    fun onStop()
    fun getAtlasStatus()
    /**
     * initialTab is nullable, so implementations must choose a tab when none is given.
     */
    fun initNavigationTab(initialTab:String?, comeFromWeb: Boolean)
    fun addPremiumBanner()
    fun clickConfigPremium()
    fun clickBottomTab(fragment: Fragment)
    fun getPendingSurveys()
    fun getPanelistLogged(forceRefresh:Boolean)
    fun trackDevEventInAppReview(successful: Boolean)
    fun trackEventInAppReview()
    fun tryToShowInAppReview()
    fun shouldAskNotificationPermission()
    fun initAtlasService(openConfiguration: Boolean)
    fun deletePremiumBanner()
    fun deleteAtlasBanner()
    fun checkLocationStatus(forceOpenSetting : Boolean)
}
