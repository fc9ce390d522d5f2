/*
 * Hosts the four tab fragments and turns presenter decisions into navigation, permission requests
 * and screen launches. onInject builds the DashboardComponent with this activity as view contract
 * and injects the presenter, tab fragments and tracking use case. onCreate then wires the bottom
 * navigation and lets the presenter choose the first tab. A tab change goes from a menu item
 * through tabFragment to presenter.clickBottomTab, and showTabSelected is the view call that swaps
 * fragments in the container. Answers from screens launched through resultLauncher, and from the
 * location settings flow, are handed back to the presenter.
 */
package com.torreno.pokey.presentation.ui.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.DashboardPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasProposalActivity
import com.torreno.pokey.presentation.ui.activities.atlas.LocationPermissionActivity
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView
import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity
import com.torreno.pokey.presentation.ui.activities.premium.PremiumProposalActivity
import com.torreno.pokey.presentation.ui.activities.sanctions.FrozenActivity
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionActivity
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionUnderAge
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent
import com.torreno.pokey.presentation.ui.fragments.PremiumFragment
import com.torreno.pokey.presentation.ui.fragments.SurveyFragment
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment
import com.torreno.pokey.presentation.ui.fragments.interfaces.DashboardFragmentListener
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentListener
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment
import javax.inject.Inject

/**
 * Main screen: the shop, survey, account and premium tabs under a bottom navigation. The presenter
 * decides which tabs show and which opens first; the tab fragments get their dependencies from
 * this screen's component and call back through DashboardFragmentListener.
 */
class DashboardActivity : LocationPermissionActivity(), DashboardView, DashboardFragmentListener,
    PremiumFragmentListener {

    companion object {
        /**
         * Intent extra key for a boolean that onCreate passes to the presenter's tab setup; when
         * absent it counts as false.
         */
        const val COME_FROM_WEB_PARAM = "COME-FROM-WEB-PARAM"
        /**
         * Intent extra key for the tab to open first; when absent it becomes an empty string.
         */
        const val TAB_PARAM = "TAB"
    }

    @Inject
    lateinit var presenter: DashboardPresenter

    /**
     * The tab fragments are single injected instances, which tabFragment and showTabSelected
     * recognise by identity.
     */
    @Inject
    lateinit var incentivesFragment: IncentivesFragment

    @Inject
    lateinit var surveyFragment: SurveyFragment

    @Inject
    lateinit var premiumFragment: PremiumFragment

    @Inject
    lateinit var accountFragment: AccountFragment

    /**
     * Declared by the base class and filled by the same injection as the presenter.
     */
    @Inject
    override lateinit var trackEventUseCase: TrackEventUseCase

    /**
     * Built in onInject, before the tab fragments attach and ask for it.
     */
    lateinit var dashboardComponent: DashboardComponent
        private set

    /**
     * Assigned in initView. Touching it earlier throws UninitializedPropertyAccessException, so
     * tab and badge calls must come after that.
     */
    private lateinit var bottomNavigation: BottomNavigationView

    /**
     * Screens opened from here answer with a "request_code" extra: 99 premium proposal accepted,
     * 100 location programme accepted, 110 and 111 sanction or freeze solved.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Cancelled returns are ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            // A missing intent or extra yields null or 0, which matches no branch, so nothing is
            // reloaded.
            when (it.data?.getIntExtra("request_code", 0)) {
                // For example, a premium proposal that returns request_code 99 reloads the logged
                // panelist with true.
                99, 110, 111 -> presenter.getPanelistLogged(true)
                100 -> {
                    // The banner is deleted before the Atlas status is read again.
                    presenter.deleteAtlasBanner()
                    presenter.getAtlasStatus()
                }
            }
        }
    }

    // The answer needs no handling: notifications simply work once granted.
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { }

    /**
     * viewContract binds this activity as the view for what the component builds, before inject
     * fills the fields.
     */
    override fun onInject(appComponent: AppComponent) {
        dashboardComponent = appComponent.dashComponentBuilder
            .viewContract(this)
            .build()
        dashboardComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        // Runs after setContentView because initView looks up the bottom navigation in that
        // layout.
        initView(intent.getStringExtra(TAB_PARAM) ?: "", intent.getBooleanExtra(COME_FROM_WEB_PARAM, false))
        presenter.shouldAskNotificationPermission()
        presenter.tryToShowInAppReview()
    }

    override fun onResume() {
        super.onResume()
        // Location settings may have changed while away, so the Atlas state is read again.
        presenter.getAtlasStatus()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun initView(activeTab: String, comeFromWeb: Boolean) {
        supportActionBar?.hide()
        bottomNavigation = findViewById(R.id.bottom_navigation)
        // The listener returns true for every item, so the item shows as selected. An id that
        // tabFragment does not know reaches no presenter call.
        bottomNavigation.setOnItemSelectedListener { item ->
            tabFragment(item.itemId)?.let { presenter.clickBottomTab(it) }
            true
        }
        // The presenter picks the starting tab from the two extras.
        presenter.initNavigationTab(activeTab, comeFromWeb)
    }

    /**
     * Maps a menu id to its tab fragment; any other id gives null.
     */
    private fun tabFragment(itemId: Int): Fragment? = when (itemId) {
        R.id.navigation_shop -> incentivesFragment
        R.id.navigation_survey -> surveyFragment
        R.id.navigation_account -> accountFragment
        R.id.navigation_premium -> premiumFragment
        else -> null
    }

    /**
     * Marks the item and shows its fragment even when the item was already the selected one,
     * which the navigation's own listener would skip.
     */
    private fun selectTab(itemId: Int) {
        // Checking an item from code does not fire the item-selected listener, hence the direct
        // presenter call below.
        bottomNavigation.menu.findItem(itemId).isChecked = true
        tabFragment(itemId)?.let { presenter.clickBottomTab(it) }
    }

    override fun openShopTab() = selectTab(R.id.navigation_shop)

    override fun openSurveyTab() = selectTab(R.id.navigation_survey)

    override fun openAccountTab() = selectTab(R.id.navigation_account)

    override fun openPremiumTab() = selectTab(R.id.navigation_premium)

    /**
     * Tabs are added once and then only hidden and shown, so each keeps its views (the shop's
     * pages live in the shop fragment's own manager). Fragments left in the container by a restored
     * state are not this screen's tabs and are removed.
     */
    override fun showTabSelected(fragment: Fragment) {
        val tabs = listOf<Fragment>(incentivesFragment, surveyFragment, accountFragment, premiumFragment)
        val transaction = supportFragmentManager.beginTransaction()
        // Example: shop is showing and account is chosen for the first time. Shop is hidden, a
        // restored fragment that is not a tab is removed, and account is added; choosing shop
        // again later only shows it.
        supportFragmentManager.fragments
            .filter { it.id == R.id.frame_layout_dashboard && it !== fragment }
            .forEach { shown -> if (tabs.any { it === shown }) transaction.hide(shown) else transaction.remove(shown) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.frame_layout_dashboard, fragment)
        // Runs at once, so isAdded is current for the next switch. It does not throw after the
        // state is saved, though a change made then may be lost.
        transaction.commitNowAllowingStateLoss()
    }

    override fun showBottomNavigation() {
        bottomNavigation.visibility = View.VISIBLE
    }

    override fun showPremiumTab(showCoachMarkPremium: Boolean) {
        bottomNavigation.menu.findItem(R.id.navigation_premium).isVisible = true
        if (showCoachMarkPremium) showBadge(R.id.navigation_premium)
    }

    override fun hidePremiumTab() {
        bottomNavigation.menu.findItem(R.id.navigation_premium).isVisible = false
    }

    /**
     * menuItemIndex is used as a menu item id, as showPremiumTab passes one.
     */
    override fun showBadge(menuItemIndex: Int) {
        bottomNavigation.getOrCreateBadge(menuItemIndex).isVisible = true
    }

    override fun hideBadge(menuItemIndex: Int) {
        // removeBadge drops the badge object, so a later showBadge creates a new one.
        bottomNavigation.removeBadge(menuItemIndex)
    }

    override fun setColorStatusBar(color: Int) {
        // color is a color resource id, resolved here to the actual value.
        window.statusBarColor = ContextCompat.getColor(this, color)
    }

    fun clickConfigPremium(view: View) = presenter.clickConfigPremium()

    override fun startConfigPremiumActivity() {
        startActivity(Intent(this, PremiumConfigurationActivity::class.java))
    }

    override fun openPremiumProposalActivity(typePremium: Int) {
        // Launched through resultLauncher so that the proposal's request_code answer reaches the
        // presenter.
        resultLauncher.launch(
            Intent(this, PremiumProposalActivity::class.java)
                .putExtra(PremiumProposalActivity.CURRENT_STEP_PROPOSAL_PARAM, typePremium)
        )
    }

    override fun openAtlasProposalActivity() {
        // An accepted proposal answers 100, which clears the Atlas banner and reloads the status.
        resultLauncher.launch(Intent(this, AtlasProposalActivity::class.java))
    }

    override fun openAtlasConfiguration() {
        startActivity(Intent(this, AtlasConfigurationActivity::class.java))
    }

    override fun showFrozenActivity(isoCode: String) {
        // isoCode travels under PANELIST_NAME_PARAM, and a solved freeze comes back through
        // resultLauncher.
        resultLauncher.launch(
            Intent(this, FrozenActivity::class.java).putExtra(FrozenActivity.PANELIST_NAME_PARAM, isoCode)
        )
    }

    override fun showIsoSanctionActivity(shop: String) {
        resultLauncher.launch(
            Intent(this, ISOSanctionActivity::class.java).putExtra(ISOSanctionActivity.SHOP_PARAM, shop)
        )
    }

    override fun showMinorValidationPending(shop: String) {
        resultLauncher.launch(
            Intent(this, ISOSanctionUnderAge::class.java).putExtra(ISOSanctionUnderAge.SHOP_PARAM, shop)
        )
    }

    override fun openIncentiveDetail(incentiveItem: IncentiveItem) {
        startActivity(
            Intent(this, IncentiveDetailActivity::class.java)
                .putExtra(IncentiveDetailActivity.INCENTIVE_PARAM, incentiveItem)
        )
        // Must follow startActivity so it applies to this transition.
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
    }

    override fun startUserHistoryActivity(pendingIntent: Intent) {
        startActivity(pendingIntent)
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
    }

    /**
     * From Android 13 on, notifications need the user's permission.
     */
    override fun executeAskNotificationPermissionFlow() {
        // Before TIRAMISU, or when the permission is already granted, nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * The Play in-app review library is not part of this build, so only the request is recorded.
     */
    override fun executeInAppReview() {
        presenter.trackEventInAppReview()
    }

    // Location permission flow (the base class runs the requests and dialogs)
    override fun clickShowLocationPermission() {
        checkLocationPermission()
    }

    override fun areAllPermissionsGranted(areAllPermissionsGranted: Boolean) {
        // The presenter checks the location status with true, whatever the flag says.
        presenter.checkLocationStatus(true)
    }

    /**
     * 101 is the return from the app's permission settings, 102 from the location settings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Permissions are read afresh, since the user may have changed them in the settings
        // screen.
        if (requestCode == 101) {
            if (isLocationPermissionsGranted()) {
                presenter.checkLocationStatus(true)
            } else {
                showLocationPermissionDeniedMessage()
            }
        }
        if (requestCode == 102) {
            // Back from the location settings, the status is checked with false.
            presenter.checkLocationStatus(false)
        }
        // Called last, so the base class still sees every request code, these two included.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
