/*
 * Contract for the premium screen: setup, special-device alerts, configuration help per device
 * kind and incentivization policy. It extends CompoundButton.OnCheckedChangeListener, so
 * implementations also receive switch toggle events directly.
 */
package com.torreno.pokey.domain.presenters

import android.widget.CompoundButton
import com.torreno.pokey.domain.model.premium.Device
import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicyUi

interface PremiumPresenter : CompoundButton.OnCheckedChangeListener {
    fun initPremiumView()
    fun clickConfigSpecialDevice()
    fun clickMoreInfoSpecialDevice()
    fun clickCloseSpecialDeviceAlert()
    fun onDestroyView()
    fun onDestroy()
    fun clickHowToConfig(kind: Device.Kind)
    fun initIncentivizationPolicy()
    /**
     * May return null when no policy is available.
     */
    fun getPremiumPolicy(): IncentivizationPolicyUi?
    fun pauseMeterActive()
}
