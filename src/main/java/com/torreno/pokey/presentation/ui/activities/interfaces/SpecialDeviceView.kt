/*
 * Screen contract setting a button label and web view URL, and opening app detail or settings.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

interface SpecialDeviceView : BaseView {
    fun setButtonText(text: String)
    fun loadWebViewUrl(url: String)
    fun openDetailApp()
    fun openSettings()
}
