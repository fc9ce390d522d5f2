/*
 * Displays a consent policy page in a WebView with a custom client, with JavaScript and DOM
 * storage enabled. The address is built from the configured environment with "kyld/" removed,
 * followed by the lowercased shop panelist value from the injected UserRepository as a path
 * segment, and then a fixed static path.
 */
package com.torreno.pokey.presentation.ui.activities.account

import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.torreno.pokey.R
import com.torreno.pokey.domain.repositories.UserRepository
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.extensions.WebViewLorvitecClient
import com.torreno.pokey.presentation.ui.activities.BaseActivity

import javax.inject.Inject

class InfoAboutPrivacyActivity : BaseActivity(){

    @Inject lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_about_privacy)

        val newWebViewClient = WebViewLorvitecClient()
        findViewById<WebView>(R.id.web_view_info_privacy).webViewClient = newWebViewClient
        findViewById<WebView>(R.id.web_view_info_privacy).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view_info_privacy).settings.domStorageEnabled = true
        // For example, environment "E/kyld/" with panelist "ES" loads
        // "E/es/static/facebook-consent-policy".
        findViewById<WebView>(R.id.web_view_info_privacy).loadUrl("${settings.environment.replace("kyld/", "")}${getLocale()}/static/facebook-consent-policy")


    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    private fun getLocale(): String {
        return userRepository.shopPanelist.lowercase()
    }

    /**
     * The View parameter matches a click-handler signature. The method only goes back.
     */
    fun clickButtonClose(view: View) {
        onBackPressed()
    }
}
