/*
 * Adds special device setup requests to the cases inherited from CommonStates.
 */
package com.torreno.pokey.presentation.viewmodels.states.premium

import com.torreno.pokey.presentation.viewmodels.states.CommonStates

sealed class SpecialDeviceConfigStates : CommonStates() {

    object OpenDetailApp : SpecialDeviceConfigStates()

    object OpenSettings : SpecialDeviceConfigStates()

    /**
     * This is a plain class, not a data class, so two instances with the same url are not equal.
     */
    class LoadWebView(val url: String) : SpecialDeviceConfigStates()
}
