/*
 * Shows a configuration screen with a JavaScript-enabled WebView and a button, both filled from
 * the injected view model. The activity observes the view model's state and turns each state into
 * an action: opening the vendor auto-start screen, opening the system app details screen, or
 * loading a URL. A progress animation is shown when a load starts and hidden when a page finishes.
 */
package com.torreno.pokey.presentation.ui.activities.premium

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.AutoStartPermissionHelper
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.SpecialDeviceView
import com.torreno.pokey.presentation.viewmodels.premium.SpecialDeviceConfigViewModel
import com.torreno.pokey.presentation.viewmodels.states.premium.SpecialDeviceConfigStates
import javax.inject.Inject

class SpecialDevicesConfigActivity : BaseActivity(), SpecialDeviceView {

    /**
     * Fills viewModel through the screen's Dagger subcomponent, and viewModel cannot be used until
     * this has run.
     */
    override fun onInject(appComponent: AppComponent) = appComponent.specialDeviceConfigComponent.inject(this)

    @Inject
    lateinit var viewModel: SpecialDeviceConfigViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveData delivers to an observer only once the activity is started, so the layout set
        // below exists before updateState touches any views.
        viewModel.state.observe(this, Observer { state -> updateState(state) })
        setContentView(R.layout.activity_special_devices_config)
        initView()
    }

    private fun initView() {
        findViewById<WebView>(R.id.web_view_special_device).settings.javaScriptEnabled = true
        viewModel.loadWebViewUrl()
        // apply passes the returned label to setButtonText as its argument, and the label itself
        // is then discarded.
        viewModel.getButtonText(baseContext).apply(::setButtonText)
    }

    private fun updateState(state: SpecialDeviceConfigStates?) {
        // A null state, or any other subtype, is ignored.
        when (state) {
            is SpecialDeviceConfigStates.OpenDetailApp -> openDetailApp()
            is SpecialDeviceConfigStates.OpenSettings -> openSettings()
            is SpecialDeviceConfigStates.LoadWebView -> loadWebViewUrl(state.url)
            else -> {}
        }
    }

    fun clickSettings(view: View) = viewModel.clickSetting()

    override fun openDetailApp() {
        // Opens the system details screen for this app's own package, in a new task.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    override fun openSettings() {
        // Falls back to the app details screen when no vendor auto-start screen could be opened
        if (!AutoStartPermissionHelper.getInstance().getAutoStartPermission(this)) openDetailApp()
    }

    override fun loadWebViewUrl(url: String) {
        showProgress()
        findViewById<WebView>(R.id.web_view_special_device).loadUrl(url)
        findViewById<WebView>(R.id.web_view_special_device).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                hideProgress()
            }
        }
    }

    override fun setButtonText(text: String) {
        findViewById<Button>(R.id.button_config).text = text
    }

    fun clickBackButton(view: View) = onBackPressed()

    override fun showProgress() {
        findViewById<LottieAnimationView>(R.id.progress).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // INVISIBLE keeps the animation's layout space, so the page does not shift.
        findViewById<LottieAnimationView>(R.id.progress).visibility = View.INVISIBLE
    }
}
