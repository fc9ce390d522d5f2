/*
 * Decides how the special-device setup screen behaves on this phone. It passes the manufacturer
 * and SDK level from Build to CheckSpecialDeviceUseCase to get the settings action, the web view
 * URL and the button label. The action and URL reach the view as SpecialDeviceConfigStates posted
 * on state, while the label is returned directly as a localized string.
 */
package com.torreno.pokey.presentation.viewmodels.premium

import android.content.Context
import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.torreno.pokey.R
import com.torreno.pokey.domain.model.Action
import com.torreno.pokey.domain.usecases.premium.CheckSpecialDeviceUseCase
import com.torreno.pokey.presentation.viewmodels.CommonViewModel
import com.torreno.pokey.presentation.viewmodels.states.premium.SpecialDeviceConfigStates

import javax.inject.Inject

class SpecialDeviceConfigViewModel @Inject constructor(private val checkSpecialDeviceUseCase: CheckSpecialDeviceUseCase) : CommonViewModel() {

    val state = MutableLiveData<SpecialDeviceConfigStates>()

    /**
     * Only OPEN_SETTING leads to OpenSettings; OPEN_APP_DETAIL opens the app detail screen.
     */
    fun clickSetting() {
        val action = checkSpecialDeviceUseCase.execute(Build.MANUFACTURER, Build.VERSION.SDK_INT)
        when(action) {
            Action.OPEN_APP_DETAIL -> state.postValue(SpecialDeviceConfigStates.OpenDetailApp)
            Action.OPEN_SETTING -> state.postValue(SpecialDeviceConfigStates.OpenSettings)
            // Without a specific action, fall back to the app detail screen
            Action.NONE -> state.postValue(SpecialDeviceConfigStates.OpenDetailApp)
        }
    }

    fun loadWebViewUrl() {
        val url = checkSpecialDeviceUseCase.getWebViewUrl(Build.MANUFACTURER, Build.VERSION.SDK_INT)
        state.postValue(SpecialDeviceConfigStates.LoadWebView(url))
    }

    /**
     * Maps the case string to a resource: GO_TO_APP_DETAIL and GO_TO_APPS_INIT have their own
     * texts, and any other string falls to the generic config text. The Context is used only for
     * getString.
     */
    fun getButtonText(applicationContext: Context) : String {
        val textCase = checkSpecialDeviceUseCase.getButtonTextCase(Build.MANUFACTURER, Build.VERSION.SDK_INT)
        return when (textCase) {
            "GO_TO_APP_DETAIL" -> { applicationContext.getString(R.string.ORPHEUS_GO_TO_APP_INFO) }
            "GO_TO_APPS_INIT" -> { applicationContext.getString(R.string.ORPHEUS_GO_TO_APPS_INIT) }
            else -> { applicationContext.getString(R.string.ORPHEUS_GO_TO_CONFIG) }
        }
    }
}
