/*
 * Drives the dashboard screen. It picks the starting tab, sends the logged-in panelist either to a
 * blocking screen or to a tab layout for their membership, and keeps the Atlas location feature in
 * step with its remote status. Each request goes through a use case with a CallbackWrapper bound
 * to the view. The onSuccess handlers update the view and start further use cases, so results
 * arrive as chained callbacks rather than as return values. Premium and Atlas banners are added
 * and removed by string key. The host calls onStop and onDestroy, which clear and dispose the
 * listed use cases.
 */
package com.torreno.pokey.presentation.presenters

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.torreno.pokey.BaseApplication
import com.torreno.pokey.R
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.model.atlas.AtlasStatus
import com.torreno.pokey.domain.model.atlas.LocationStatus
import com.torreno.pokey.domain.model.survey.SurveyInvitation
import com.torreno.pokey.domain.presenters.DashboardPresenter
import com.torreno.pokey.domain.usecases.AddUserInfoCrashlyticsUseCase
import com.torreno.pokey.domain.usecases.DashboardTab
import com.torreno.pokey.domain.usecases.GetNavigationTapSettingUseCase
import com.torreno.pokey.domain.usecases.NavigationTapSettings
import com.torreno.pokey.domain.usecases.ShouldAskNotificationPermissionUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.domain.usecases.atlas.GetAtlasStatusUseCase
import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase
import com.torreno.pokey.domain.usecases.atlas.StopAtlasUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.domain.usecases.banners.AddBannerUseCase
import com.torreno.pokey.domain.usecases.banners.DeleteBannerUseCase
import com.torreno.pokey.domain.usecases.inappreview.CheckInAppReviewUseCase
import com.torreno.pokey.domain.usecases.premium.ForceStatusMeterUseCase
import com.torreno.pokey.domain.usecases.premium.ShouldOpenPremiumProposalUseCase
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.HttpURLConnection

class DashboardPresenterImpl(private val view: DashboardView,
                             private val getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
                             private val getNavigationTapSettingUseCase: GetNavigationTapSettingUseCase,
                             private val getSurveysUseCase: UseCase<List<SurveyInvitation>, Nothing?>,
                             private val getPremiumRemoteStatusPanelistStateUseCase: UseCase<String, Nothing?>,
                             private val shouldOpenPremiumProposalUseCase: ShouldOpenPremiumProposalUseCase,
                             private val shouldShowPremiumBadgeUseCase: UseCase<Boolean, Nothing?>,
                             private val shouldShowSpecialDevicePopUpUseCase: UseCase<Boolean, Nothing?>,
                             private val forceStatusMeterUseCase: ForceStatusMeterUseCase,
                             private val getAtlasStatusUseCase: GetAtlasStatusUseCase,
                             private val initAndStartScopesiUseCase: InitAndStartScopesiUseCase,
                             private val getLocationStatusUseCase: UseCase<LocationStatus, Nothing?>,
                             private val addBannerUseCase: AddBannerUseCase,
                             private val deleteBannerUseCase: DeleteBannerUseCase,
                             private val stopAtlasUseCase: StopAtlasUseCase,
                             private val addUserInfoCrashlyticsUseCase: AddUserInfoCrashlyticsUseCase,
                             private val checkInAppReviewUseCase: CheckInAppReviewUseCase,
                             private val shouldAskNotificationPermissionUseCase: ShouldAskNotificationPermissionUseCase,
                             private val trackEventUseCase: TrackEventUseCase) : DashboardPresenter {

    // Holds the subscription made by forceStopAtlas.
    private val compositeDisposable = CompositeDisposable()

    // Starts the panelist lookup and the tab-setting request one after the other. A null
    // initialTab becomes "", which toDashboardTap maps to SHOP.
    override fun initNavigationTab(initialTab: String?, forceRefreshPanelist: Boolean) {
        getPanelistLogged(forceRefreshPanelist)
        getNavigationTapSetting(initialTab ?: "")
    }

    private fun getNavigationTapSetting(initialTab: String) {
        // The mapped tab is passed as the use case's parameter. For example, "PREMIUM" asks for
        // PREMIUM, and an unknown string asks for SHOP. The tab that opens is the one in the
        // result.
        getNavigationTapSettingUseCase.execute(object : CallbackWrapper<NavigationTapSettings>(view) {
            override fun onSuccess(t: NavigationTapSettings) {
                // The survey badge is shown only when the setting asks for it. Nothing here hides
                // it.
                if (t.badgeSurvey) {
                    view.showBadge(R.id.navigation_survey)
                }

                when (t.tap) {
                    DashboardTab.SHOP -> view.openShopTab()
                    DashboardTab.SURVEY -> view.openSurveyTab()
                    DashboardTab.PREMIUM -> view.openPremiumTab()
                    DashboardTab.ACCOUNT -> view.openAccountTab()
                }
            }

            override fun onError(throwable: Throwable) {
                // On failure the shop tab opens first, so the screen always has a tab, and then
                // the error goes to the wrapper's handling.
                view.openShopTab()
                onErrorWithOutForbidden(throwable)
            }

        }, initialTab.toDashboardTap())
    }

    @Deprecated("Remove on pr approval ")
    override fun getPendingSurveys() {
        getSurveysUseCase.execute(object : CallbackWrapper<List<SurveyInvitation>>(view) {
            // The badge is shown only for a non-empty list. An empty list leaves the badge as it
            // is.
            override fun onSuccess(surveyList: List<SurveyInvitation>) {
                if (surveyList.isNotEmpty()) {
                    view.showBadge(R.id.navigation_survey)
                }
            }

            override fun onError(throwable: Throwable) {
                onErrorWithOutForbidden(throwable)
            }
        }, null)
    }

    override fun getPanelistLogged(forceRefresh: Boolean) {
        // Runs in this order: the status tracker and crash-report info are set for every panelist,
        // and only then is the panelist checked for a blocking screen and routed by membership.
        getLoggedInPanelistUseCase.execute(object : CallbackWrapper<PanelistUi>(view) {
            override fun onSuccess(panelist: PanelistUi) {
                checkStatusTracker(panelist)
                addUserInfoCrashlytics(panelist)
                // Because && short-circuits, the sanction check is skipped once the frozen screen
                // has opened, so at most one blocking screen opens. When either check blocks, no
                // tab layout is set and showBottomNavigation is not called.
                if (!panelistIsFrozen(panelist.name) && !panelistSanctioned(panelist)) {
                    // Membership strings are matched exactly. A value not listed matches no branch
                    // and leaves the navigation untouched.
                    when (panelist.membership) {
                        "STANDARD" -> panelistStandard()
                        "METER" -> panelistPremium()
                        "PREMIUM_CANDIDATE" -> {
                            // A premium candidate needs a second request for their remote premium
                            // state. NOT_INIT and ACCEPTED get the premium layout, PROPOSAL and
                            // REMINDER get the proposal layout, and any other value falls back to
                            // standard.
                            getPremiumRemoteStatusPanelistStateUseCase.execute(object : CallbackWrapper<String>(view) {
                                override fun onSuccess(panelistPremiumStatus: String) {
                                    when (panelistPremiumStatus) {
                                        "NOT_INIT" -> panelistPremium()
                                        "ACCEPTED" -> panelistPremium()
                                        "PROPOSAL", "REMINDER" -> {
                                            panelistProposalOrReminder()
                                            // The proposal screen opens on its own only when this
                                            // use case allows it. The banner and layout are set
                                            // either way.
                                            val hasToOpenPremiumAutomaticallyProposal = shouldOpenPremiumProposalUseCase.execute()
                                            if (hasToOpenPremiumAutomaticallyProposal) {
                                                view.openPremiumProposalActivity(1)
                                            }
                                        }
                                        else -> panelistStandard()
                                    }
                                }

                            }, null)
                        }
                        "PREMIUM" -> panelistPremium()
                    }
                }
            }
        }, GetLoggedInPanelistUseCase.Params.forLoggedUser(forceRefresh))
    }

    // Checks a one-shot preference flag and has side effects. When the flag is set and the name is
    // non-null, it opens the frozen screen, clears the flag and returns true, so the screen shows
    // only once. With a null name the flag stays set for a later call.
    private fun panelistIsFrozen(panelistName: String?): Boolean {
        BaseApplication.getApp().sharedPreferences.let {
            return if (it.getBoolean("HAS_TO_SHOW_UNFROZEN_MESSAGE", false)
                    && panelistName != null) {
                view.showFrozenActivity(panelistName)
                it.edit().putBoolean("HAS_TO_SHOW_UNFROZEN_MESSAGE", false).apply()
                true
            } else return false
        }
    }

    private fun panelistSanctioned(panelist: PanelistUi): Boolean {
        // A null or empty situations list means the panelist is not blocked. When both situations
        // are present, ISO_SANCTIONED is checked first and wins.
        panelist.situations?.let {
            if (it.isNotEmpty()) {
                if (it.contains("ISO_SANCTIONED")) {
                    view.showIsoSanctionActivity(panelist.shop)
                    return true
                } else if (it.contains("MINOR_VALIDATION_PENDING")) {
                    view.showMinorValidationPending(panelist.shop)
                    return true
                }
            }
        }
        return false
    }

    private fun addUserInfoCrashlytics(panelist: PanelistUi) {
        // The result is not used. The call only passes the panelist to the crash-reporting use
        // case.
        addUserInfoCrashlyticsUseCase.execute(object : CallbackWrapper<Void>(view) {
            override fun onSuccess(t: Void) {
                //no need for anything
            }

        }, panelist)
    }

    private fun checkStatusTracker(panelist: PanelistUi) {
        forceStatusMeterUseCase.checkStatus(panelist)
    }

    override fun clickBottomTab(fragment: Fragment) {
        view.showTabSelected(fragment)
    }

    // Proposal or reminder state: the premium tab is hidden and the premium banner is added
    // instead.
    private fun panelistProposalOrReminder() {
        view.hidePremiumTab()
        addPremiumBanner()
        view.showBottomNavigation()
    }

    // Standard state: the premium tab is hidden and the premium banner is removed.
    private fun panelistStandard() {
        view.hidePremiumTab()
        deletePremiumBanner()
        view.showBottomNavigation()
    }

    // Premium state: the banner is removed and the bottom navigation shows at once. The premium
    // tab appears only later, when checkPremiumBadge's request succeeds.
    private fun panelistPremium() {
        checkPremiumBadge()
        deletePremiumBanner()
        view.showBottomNavigation()
    }

    private fun checkPremiumBadge() {
        // The premium tab is shown only from this success callback, with or without its badge, so
        // a failed request leaves the tab as it was.
        shouldShowPremiumBadgeUseCase.execute(object : CallbackWrapper<Boolean>(view) {
            override fun onSuccess(hasToShowPremiumBadge: Boolean) {
                view.showPremiumTab(hasToShowPremiumBadge)
            }
        }, null)
    }

    override fun deletePremiumBanner() {
        // The "PREMIUM" key must match the one used in addPremiumBanner for the delete to remove
        // that banner.
        deleteBannerUseCase.delete("PREMIUM")
    }

    override fun deleteAtlasBanner() {
        // Removes the banner added under "ATLAS" in getAtlasStatus.
        deleteBannerUseCase.delete("ATLAS")
    }

    override fun addPremiumBanner() {
        addBannerUseCase.add("PREMIUM")
    }

    override fun tryToShowInAppReview() {
        // The review flow starts only when the use case says it is due. Otherwise nothing happens.
        if (checkInAppReviewUseCase.hasToExecuteInAppReview()) {
            view.executeInAppReview()
        }
    }

    override fun trackEventInAppReview() {
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("inAppRequestReview", null))
    }

    override fun trackDevEventInAppReview(successful: Boolean) {
        // The outcome of the review flow is sent under the key "RESULT".
        val bundle = Bundle()
        bundle.putBoolean("RESULT", successful)
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("DEV_inAppReview", bundle))
    }

    override fun shouldAskNotificationPermission() {
        if (shouldAskNotificationPermissionUseCase.execute()) {
            view.executeAskNotificationPermissionFlow()
        }
    }

    override fun clickConfigPremium() {
        // The setup screen opens before the click event is tracked. Tracking does not block
        // navigation.
        view.startConfigPremiumActivity()
        trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("clickPremiumSetupButton", null))
    }

    override fun getAtlasStatus() {
        getAtlasStatusUseCase.execute(object : CallbackWrapper<AtlasStatus>(view) {
            override fun onSuccess(atlasStatus: AtlasStatus) {
                // ENABLED checks location quietly, passing false so no settings dialog opens, or
                // shows an account badge when permissions are missing. INVITED adds the Atlas
                // banner. Any other status removes the banner and stops the service.
                when (atlasStatus.status) {
                    AtlasStatus.ENABLED -> {
                        if (view.isLocationPermissionsGranted()) {
                            checkLocationStatus(false)
                        } else {
                            view.showBadge(R.id.navigation_account)
                        }
                    }
                    AtlasStatus.INVITED -> {
                        addBannerUseCase.add("ATLAS")
                    }
                    else -> {
                        deleteAtlasBanner()
                        forceStopAtlas()
                    }
                }
            }

            override fun handleLocalError(code: Int) {
                // Only an HTTP 204 code shows a message here. Other local codes are ignored by
                // this override.
                if (code == HttpURLConnection.HTTP_NO_CONTENT) {
                    view.showMessage("USUARIO NO ATLAS")
                }
            }

        }, null)
    }

    override fun initAtlasService(openConfiguration: Boolean) {
        // The service is started before the configuration screen can open.
        initAndStartScopesi()
        if (openConfiguration) {
            view.openAtlasConfiguration()
        }
    }

    private fun initAndStartScopesi() {
        initAndStartScopesiUseCase.execute(false)
    }

    private fun forceStopAtlas(): Boolean {
        // Stops Atlas with both the work and the callbacks on the io scheduler, so the tracking
        // calls run off the main thread. A false result is not tracked. Only true results and
        // errors send events.
        return compositeDisposable.add(stopAtlasUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(
                        { success ->
                            if (success) {
                                trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("DEV_stop_atlas_success", null))
                            }

                        },
                        { error ->
                            val bundle = Bundle()
                            // The error's localized message goes into the event bundle under
                            // "error" and may be null.
                            bundle.putString("error", error.localizedMessage)
                            trackEventUseCase.trackEventWithGeneric(TrackEventUseCase.Params.forTrackEvent("DEV_stop_atlas_error", bundle))
                        }
                ))
    }

    override fun checkLocationStatus(forceOpenSetting: Boolean) {
        getLocationStatusUseCase.execute(object : CallbackWrapper<LocationStatus>(view) {
            override fun onSuccess(locationStatus: LocationStatus) {
                // Location is ready only when high accuracy and background access are both on.
                // Then the badge and any disclosure are cleared, Atlas starts, and
                // forceOpenSetting decides whether its configuration opens.
                if (locationStatus.highAccuracy && locationStatus.backgroundGranted) {
                    view.hideBadge(R.id.navigation_account)
                    view.dismissAnyProminentDisclosure()
                    initAtlasService(forceOpenSetting)
                } else {
                    view.showBadge(R.id.navigation_account)

                    // When background access is missing and the background disclosure flag is set,
                    // the permission request takes priority over the dialog. For example,
                    // highAccuracy false with background granted and forceOpenSetting true opens
                    // the location activation dialog, while the same case with forceOpenSetting
                    // false shows only the badge.
                    if (!locationStatus.backgroundGranted && locationStatus.backgroundDisclosure) {
                        view.checkLocationPermission()
                    } else if (forceOpenSetting) {
                        view.openLocationActivationDialog()
                    }
                }
            }
        }, null)
    }

    override fun onDestroy() {
        // Disposes the same eight use cases that onStop clears.
        getLoggedInPanelistUseCase.dispose()
        getSurveysUseCase.dispose()
        getPremiumRemoteStatusPanelistStateUseCase.dispose()
        shouldShowPremiumBadgeUseCase.dispose()
        shouldShowSpecialDevicePopUpUseCase.dispose()
        getAtlasStatusUseCase.dispose()
        getLocationStatusUseCase.dispose()
        addUserInfoCrashlyticsUseCase.dispose()
    }

    override fun onStop() {
        // Clears the eight use cases that onDestroy later disposes.
        getLoggedInPanelistUseCase.clear()
        getSurveysUseCase.clear()
        getPremiumRemoteStatusPanelistStateUseCase.clear()
        shouldShowPremiumBadgeUseCase.clear()
        shouldShowSpecialDevicePopUpUseCase.clear()
        getAtlasStatusUseCase.clear()
        getLocationStatusUseCase.clear()
        addUserInfoCrashlyticsUseCase.clear()
    }
}

/**
 * Matches case-sensitively and exactly. Any other string, such as "" or "survey", falls back to
 * SHOP.
 */
private fun String.toDashboardTap(): DashboardTab {
    return when (this) {
        "SURVEY" -> DashboardTab.SURVEY
        "ACCOUNT" -> DashboardTab.ACCOUNT
        "SHOP" -> DashboardTab.SHOP
        "PREMIUM" -> DashboardTab.PREMIUM
        else -> DashboardTab.SHOP
    }
}
