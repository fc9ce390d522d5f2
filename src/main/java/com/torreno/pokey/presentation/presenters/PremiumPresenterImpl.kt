/*
 * Drives the premium dashboard screen by loading the current device state and the panelist's
 * incentivization policy through use cases and pushing the results to a PremiumFragmentView.
 * initPremiumView picks one screen per device status. ACTIVE, PENDING and INACTIVE go through
 * initNormalView, which fills in the device icon, status labels, badge, pause controls and policy
 * description. The policy description only appears if initIncentivizationPolicy has already
 * succeeded, because initNormalView reads the shared incentivizationPolicy field, which stays null
 * until then. Click and switch handlers react to user actions, and onDestroyView and onDestroy
 * clear or dispose the asynchronous use cases.
 */
package com.torreno.pokey.presentation.presenters

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.CompoundButton

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torreno.pokey.R
import com.torreno.pokey.domain.CallbackWrapper
import com.torreno.pokey.domain.mappers.TrackerManager
import com.torreno.pokey.domain.model.Action
import com.torreno.pokey.domain.model.Action.OPEN_APP_DETAIL
import com.torreno.pokey.domain.model.Action.OPEN_SETTING
import com.torreno.pokey.domain.model.premium.Device
import com.torreno.pokey.domain.model.premium.Device.Status.ACTIVE
import com.torreno.pokey.domain.model.premium.Device.Status.DELETED
import com.torreno.pokey.domain.model.premium.Device.Status.INACTIVE
import com.torreno.pokey.domain.model.premium.Device.Status.KILLED
import com.torreno.pokey.domain.model.premium.Device.Status.PENDING
import com.torreno.pokey.domain.model.premium.Device.Status.TUTORIAL
import com.torreno.pokey.domain.model.premium.UserDevices
import com.torreno.pokey.domain.presenters.PremiumPresenter
import com.torreno.pokey.domain.usecases.GetSpecialDeviceHelpCenterUrlUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase.Params
import com.torreno.pokey.domain.usecases.UseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.domain.usecases.premium.CheckSpecialDeviceUseCase
import com.torreno.pokey.domain.usecases.premium.GetPremiumDeviceStateUseCase
import com.torreno.pokey.domain.usecases.premium.PauseMeterUseCase
import com.torreno.pokey.domain.usecases.premium.ShouldShowPartiallyActiveLabelUseCase
import com.torreno.pokey.presentation.model.panelist.ClassicPolicyUi
import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicyUi
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.model.panelist.PayrollPolicyUi
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView

class PremiumPresenterImpl(
    private val view: PremiumFragmentView,
    private val getPremiumStateUseCase: GetPremiumDeviceStateUseCase,
    private val shouldShowPremiumBadgeUseCase: UseCase<Boolean, Void?>,
    private val shouldShowPartiallyActiveLabelUseCase: ShouldShowPartiallyActiveLabelUseCase,
    private val trackEventUseCase: TrackEventUseCase,
    private val getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
    private val pauseMeterUseCase: PauseMeterUseCase,
    private val getSpecialDeviceHelpCenterUrlUseCase: GetSpecialDeviceHelpCenterUrlUseCase,
    private val checkSpecialDeviceUseCase: CheckSpecialDeviceUseCase
) : PremiumPresenter {

    /**
     * Holds the policy from the last successful panelist load; it is null until then and is read
     * by initNormalView and getPremiumPolicy.
     */
    var incentivizationPolicy: IncentivizationPolicyUi? = null
    /**
     * Crashlytics custom key names that are written at the end of every successful premium state
     * load.
     */
    private val TRACKER_STATUS = "TACKER-STATUS"
    private val TRACKER_IS_RUNNING = "TACKER-IS-RUNNING"

    /**
     * Method to obtain the loggedInPanelist data and show it
     */
    override fun initIncentivizationPolicy() {
        // onError is not overridden here, so failures go to CallbackWrapper's own handling, and
        // onComplete is a no-op.
        getLoggedInPanelistUseCase.execute(
            object : CallbackWrapper<PanelistUi>(view) {
                override fun onSuccess(t: PanelistUi) {
                    // The policy is stored before it is passed to the view, so later calls to
                    // initNormalView and getPremiumPolicy see the same value.
                    incentivizationPolicy = t.incentivizationPolicy
                    view.setIncentivizationPolicy(incentivizationPolicy, t.isDam)
                }

                override fun onComplete() {}
            },
            GetLoggedInPanelistUseCase.Params.forLoggedUser(false)
        )
    }

    override fun initPremiumView() {
        view.showProgress()
        getPremiumStateUseCase.execute(
            object : CallbackWrapper<UserDevices>(view) {
                override fun onSuccess(userDevices: UserDevices) {
                    // The when takes the first matching branch. The tracking check is reached only
                    // when the status is none of the six listed. If that check is also false,
                    // nothing is shown for the current device.
                    when {
                        userDevices.currentDevice.status == KILLED -> {
                            view.showKilledView()
                        }

                        userDevices.currentDevice.status == TUTORIAL -> {
                            view.showTour()
                            // The walkthrough event is sent twice: once under its own name with no
                            // bundle, and once as generic_event with the name carried in
                            // event_name.
                            trackEventUseCase.trackEventWithGeneric(
                                Params.forTrackEvent("premiumWalkthroughView", null)
                            )
                            trackEventUseCase.trackEventWithGeneric(
                                Params.forTrackEvent("generic_event", Bundle().apply {
                                    putString("event_name", "premiumWalkthroughView")
                                })
                            )
                        }

                        userDevices.currentDevice.status == DELETED -> {
                            view.showDeletedView()
                        }

                        userDevices.currentDevice.status == ACTIVE -> {
                            initNormalView(userDevices.currentDevice)
                        }

                        userDevices.currentDevice.status == PENDING -> {
                            initNormalView(userDevices.currentDevice)
                        }

                        userDevices.currentDevice.status == INACTIVE -> {
                            initNormalView(userDevices.currentDevice)
                        }

                        TrackerManager.getInstance().isTrackingEnabled -> {
                            view.showTour()
                        }
                    }

                    // The title appears if either source has content. For example, no other
                    // devices with declaredDevices.pending = 2 still shows the title, and the
                    // declared header below then shows the total rather than the pending count.
                    if (userDevices.otherDevices.isNotEmpty() || userDevices.declaredDevices.pending > 0) {
                        view.showOtherDevicesTitle()
                    }

                    if (userDevices.otherDevices.isNotEmpty()) {
                        view.showOtherDevices(userDevices.otherDevices)
                    }

                    if (userDevices.declaredDevices.pending > 0) {
                        view.showDeclaredDevicesHeader(userDevices.declaredDevices.total)
                    }

                    if (userDevices.declaredDevices.pending > 0) {
                        view.showDeclaredDevicesList(userDevices.declaredDevices.list)
                    }

                    // Runs after the view updates on every successful load and tags crash reports
                    // with the status name and whether tracking is enabled.
                    with(FirebaseCrashlytics.getInstance()){
                        setCustomKey(TRACKER_STATUS, userDevices.currentDevice.status.name)
                        setCustomKey(TRACKER_IS_RUNNING, TrackerManager.getInstance().isTrackingEnabled)
                    }
                }
            },
            null
        )
    }

    /**
     * Method to init the view with data of premium status
     */
    private fun initNormalView(device: Device) {
        // Switches to the normal layout before any of its fields are filled.
        view.showNormalPremium()
        view.initNormalView()

        checkDeviceWithProblem()

        view.setLastUpdate(device.lastActivity)

        // Any kind other than SMARTPHONE gets the tablet icon.
        view.setDeviceType(
            if (device.kind == Device.Kind.SMARTPHONE)
                R.drawable.ic_smartphone
            else
                R.drawable.ic_tablet
        )

        setStatusDevice(device.status)

        setUseTypeDevice(device.usageType)

        setBadge()

        // An active temporary pause takes precedence and shows the paused state. Otherwise the
        // pause switch is enabled only when usage-stats access is set.
        if (TrackerManager.getInstance().isTemporaryPaused) {
            view.pauseMeterActive()
        } else {
            view.setPauseMeterEnabled(TrackerManager.getInstance().isUsageStatsSet)
        }

        //Cartel explicativo (cuánto gana por aparato)
        incentivizationPolicy?.let {
            if (it is PayrollPolicyUi) {
                setPayrollPolicyDescription(it)
            } else {
                setClassicPolicyDescription(it as ClassicPolicyUi)
            }
        }
        // Reports the dashboard view with the status name, for example ACTIVE.
        trackShowNormalView(device.status.toString())
    }

    private fun checkDeviceWithProblem() {
        // Asks whether this manufacturer and SDK level need the access-configuration alert.
        // OPEN_APP_DETAIL and OPEN_SETTING both show the same alert and differ only in
        // hasToShowBottomAlert.
        val specialDevice =
            checkSpecialDeviceUseCase.hasToShowAccessConfig(Build.MANUFACTURER, Build.VERSION.SDK_INT)
        when (specialDevice.action) {
            OPEN_APP_DETAIL -> view.showSpecialDevice(specialDevice.hasToShowBottomAlert)
            OPEN_SETTING -> view.showSpecialDevice(specialDevice.hasToShowBottomAlert)
            Action.NONE -> view.hideSpecialDevice()
        }
    }

    private fun setClassicPolicyDescription(classicPolicyUi: ClassicPolicyUi) {
        view.setPremiumDescriptionClassic(classicPolicyUi.surveyPaymentPerDevice)
    }

    private fun setPayrollPolicyDescription(payrollPolicyUi: PayrollPolicyUi) {
        // Only the exact string WEEKLY selects the weekly text; every other period length falls
        // back to the monthly text.
        if (payrollPolicyUi.periodLength == "WEEKLY") {
            view.setPremiumDescriptionPayrollWeek(payrollPolicyUi.periodPaymentPerDevice)
        } else {
            view.setPremiumDescriptionPayrollMonth(payrollPolicyUi.periodPaymentPerDevice)
        }
    }

    private fun trackShowNormalView(status: String) {
        trackEventUseCase.trackEventWithGeneric(
            Params.forTrackEvent("premiumDashboardView", Bundle().apply {
                putString("premiumDeviceStatus", status)
            })
        )
    }

    private fun setBadge() {
        // The result arrives through the callback, and the same flag drives both the configuration
        // badge and the premium tab badge.
        shouldShowPremiumBadgeUseCase.execute(object : CallbackWrapper<Boolean>(view) {
            override fun onSuccess(showBadge: Boolean) {
                view.setBadgeConfigurationView(showBadge)
                view.setBadgePremiumTab(showBadge)
            }
        }, null)
    }

    private fun setUseTypeDevice(usageType: Device.UsageType?) {
        // Only WORK maps to professional use; null and every other usage type show personal use.
        if (usageType == Device.UsageType.WORK) {
            view.setProfessionalUseType()
        } else {
            view.setPersonalUseType()
        }
    }

    private fun setStatusDevice(status: Device.Status?) {
        // ACTIVE shows the pause section, while INACTIVE and all other statuses, including PENDING
        // and null, hide it. For ACTIVE, the synchronous use case result chooses between the
        // partial and full active label.
        when (status) {
            ACTIVE -> {
                if (shouldShowPartiallyActiveLabelUseCase.execute()) {
                    view.setPartiallyActiveMeterLabel()
                } else {
                    view.setActiveMeterLabel()
                }
                view.setActiveMeterHint()
                view.showPauseSection()
            }
            INACTIVE -> {
                view.setInactiveMeterLabel()
                view.setInactiveMeterHint()
                view.hidePauseSection()
            }

            else -> {
                view.setPendingMeterLabel()
                view.setPendingMeterHint()
                view.hidePauseSection()
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A new pause starts only when the switch turns on and no pause is already running. In
        // every other case the else branch resumes tracking and hides the remaining-time reminder.
        if (isChecked && !TrackerManager.getInstance().isTemporaryPaused) {
            // execute starts the pause and returns the resume time that the reminder displays.
            val timeToResume = pauseMeterUseCase.execute()
            view.setPauseTimeRemind(timeToResume)
            view.showPauseTimeRemind()
            view.setPauseLabelsDisable()
            trackEventUseCase.trackEventWithGeneric(
                Params.forTrackEvent("clickPremiumDashboardPause", null)
            )
        } else {
            TrackerManager.getInstance().resumeTracking()
            view.setPauseLabelsEnable()
            view.hidePauseTimeRemind()
        }
    }

    override fun getPremiumPolicy(): IncentivizationPolicyUi? {
        return incentivizationPolicy
    }

    override fun pauseMeterActive() {
        // Shows the UI for a pause that is already running, reading its remaining time instead of
        // starting a new pause.
        val timeToResume = pauseMeterUseCase.getTimeToResume()
        view.setPauseTimeRemind(timeToResume)
        view.showPauseTimeRemind()
        view.setPauseLabelsDisable()
    }

    override fun clickHowToConfig(kind: Device.Kind) {
        // Maps the kind to the key passed to the how-to screen. Any kind besides SMARTPHONE and
        // TABLET opens the DESKTOP instructions.
        when (kind) {
            Device.Kind.SMARTPHONE -> {
                view.openHowToConfigActivity("MOBILE")
            }
            Device.Kind.TABLET -> {
                view.openHowToConfigActivity("TABLET")
            }
            else -> {
                view.openHowToConfigActivity("DESKTOP")
            }
        }
    }

    override fun clickCloseSpecialDeviceAlert() {
        // Hides the alert right away and also tells the use case that the alert was closed.
        view.hideSpecialDevice()
        checkSpecialDeviceUseCase.closeSpecialDeviceAlert()
    }

    override fun clickMoreInfoSpecialDevice() {
        // Wraps the help-center URL from the use case in an ACTION_VIEW intent and hands it to the
        // view to open.
        val uri = Uri.parse(getSpecialDeviceHelpCenterUrlUseCase.execute())
        val intent = Intent(Intent.ACTION_VIEW, uri)
        view.openMoreInfoSpecialDevice(intent)
    }

    override fun clickConfigSpecialDevice() {
        view.openConfigSpecialDevice()
    }

    override fun onDestroy() {
        // Disposes the same three asynchronous use cases that onDestroyView clears. The other use
        // cases held here are not released by this class.
        getPremiumStateUseCase.dispose()
        shouldShowPremiumBadgeUseCase.dispose()
        getLoggedInPanelistUseCase.dispose()
    }

    override fun onDestroyView() {
        getPremiumStateUseCase.clear()
        shouldShowPremiumBadgeUseCase.clear()
        getLoggedInPanelistUseCase.clear()
    }
}
