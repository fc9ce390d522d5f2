/*
 * Contract for the dashboard screen, combining location permission handling with the base view
 * callbacks. It covers starting with an active tab and showing or hiding the premium tab and
 * bottom navigation. It also switches among the premium, shop, survey and account tabs and sets
 * per-item badges. Further calls open frozen, sanction, minor-validation, premium-proposal and
 * Atlas screens, and run the notification permission and in-app review flows.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import androidx.fragment.app.Fragment

interface DashboardView : LocationView, BaseView {

    fun initView(activeTab: String, comeFromWeb: Boolean)

    fun startConfigPremiumActivity()

    fun showPremiumTab(showCoachMarkPremium: Boolean)
    
    fun showBottomNavigation()
    
    fun hidePremiumTab()

    fun showFrozenActivity(isoCode: String)

    fun showIsoSanctionActivity(shop: String)

    fun showMinorValidationPending(shop: String)

    fun openPremiumTab()

    fun openShopTab()

    fun openSurveyTab()

    fun openAccountTab()

    fun showTabSelected(fragment: Fragment)

    fun hideBadge(NavItem: Int)

    fun showBadge(notificationsType: Int)

    fun openPremiumProposalActivity(handleProposal: Int)

    fun executeAskNotificationPermissionFlow()

    fun executeInAppReview()

    fun openAtlasConfiguration()
}
