/*
 * Premium tab contract that also listens to DeclaredDevicesAdapter, so declared-device row events
 * reach the same implementer that renders the list. Members cover payment-scheme descriptions,
 * badges, the special device panel, meter status, other devices, killed and deleted states, and a
 * pause section. Inactive, active and pending meter states each have a Hint and a Label method,
 * while the partially active state has only a label.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import android.content.Intent
import com.torreno.pokey.domain.model.premium.DeclaredDevice
import com.torreno.pokey.domain.model.premium.Device
import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicyUi
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView
import com.torreno.pokey.presentation.ui.adapters.DeclaredDevicesAdapter

interface PremiumFragmentView: BaseView,
        DeclaredDevicesAdapter.DeclaredDeviceListener {

    fun clickCloseSpecialDeviceBottomView()
    fun clickConfigSpecialDevice()
    fun clickMoreInfoSpecialDevice()
    /**
     * Each of the three description setters covers one payment scheme. Classic is per device, and
     * both payroll variants take a parameter named paymentPerWeek.
     */
    fun setPremiumDescriptionClassic(paymentPerDevice: Int)
    fun setPremiumDescriptionPayrollMonth(paymentPerWeek: Int)
    fun setPremiumDescriptionPayrollWeek(paymentPerWeek: Int)
    /**
     * policy may be null. showPointsConvertion comes in separately, so the caller decides whether
     * the points conversion is shown.
     */
    fun setIncentivizationPolicy(policy: IncentivizationPolicyUi?, showPointsConvertion: Boolean)

    fun initNormalView()
    fun showNormalPremium()
    fun setBadgePremiumTab(setVisible: Boolean)
    fun setBadgeConfigurationView(setVisible: Boolean)
    fun hideSpecialDevice()
    fun setPersonalUseType()
    fun setProfessionalUseType()
    fun showSpecialDevice(show: Boolean)
    fun showTour()
    fun showDeclaredDevicesList(devices: List<DeclaredDevice>)
    fun showDeclaredDevicesHeader(number: Int)
    /**
     * Open the configuration of the special device
     */
    fun openConfigSpecialDevice()
    /**
     * Open the activity explaining how to configure the given kind of meter
     */
    fun openHowToConfigActivity(kind: String)
    /**
     * Like openHowToConfigActivity, this opens a screen, but it receives a prebuilt Intent instead
     * of a kind string.
     */
    fun openMoreInfoSpecialDevice(intent: Intent)
    /**
     * Set the drawable of the device type
     */
    fun setDeviceType(drawable: Int)
    /**
     * time is a Long, and this interface does not fix its unit, so check the implementer before
     * changing what is passed.
     */
    fun setLastUpdate(time: Long)
    fun setInactiveMeterHint()
    fun setInactiveMeterLabel()
    fun setActiveMeterHint()
    fun setActiveMeterLabel()
    fun setPendingMeterHint()
    fun setPendingMeterLabel()
    fun setPartiallyActiveMeterLabel()
    fun showOtherDevices(otherDevices: List<Device>)
    fun showOtherDevicesTitle()
    fun showKilledView()
    fun showDeletedView()

    /**
     * Pause controls: separate calls set the visibility of the section and of the remaining-time
     * text, and the enabled state of the pause control and its labels. setPauseTimeRemind takes
     * already-formatted text.
     */
    fun hidePauseSection()
    fun showPauseSection()
    fun setPauseMeterEnabled(isEnable: Boolean)
    fun pauseMeterActive()
    fun setPauseTimeRemind(time: String)
    fun hidePauseTimeRemind()
    fun showPauseTimeRemind()
    fun setPauseLabelsEnable()
    fun setPauseLabelsDisable()
}
