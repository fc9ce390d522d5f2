package com.torreno.pokey.presentation.ui.activities.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import com.torreno.pokey.R
import com.torreno.pokey.presentation.extensions.WebViewLorvitecClient
import com.torreno.pokey.presentation.ui.activities.BaseActivity

/**
 * Password recovery page of the panel web site. When the page sends the user back to log in, the
 * email typed there returns to LoginActivity under EMAIL_PARAM with RECOVERY_PASSWORD_RESULT_CODE.
 */
class ForgotPasswordWebViewActivity : BaseActivity(), WebViewListener {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_web_view)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val webView = findViewById<WebView>(R.id.web_view_forgot_password)
        webView.webViewClient = WebViewLorvitecClient()
        // JavaScript must stay on, or the page could not call the Android bridge below.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The page calls Android.sendMessage(email) to go back to the login screen.
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        webView.loadUrl(getRecoveryUrl())
    }

    /**
     * The page hangs under the web host of the chosen environment (its base URL without "kyld/"),
     * in the device country's section, e.g. https://www.panel.example/es/recover-password.
     */
    private fun getRecoveryUrl(): String {
        // With no country in the locale, the path is just recover-password under the host.
        val country = resources.configuration.locale.country.lowercase()
        // orEmpty makes a null environment yield a relative path such as es/recover-password.
        return "${settings.environment.orEmpty().replace("kyld/", "")}$country/recover-password"
    }

    override fun clickBackToLoginView(email: String?) {
        // The email may be null; LoginActivity gets it as is, under its own keys.
        setResult(LoginActivity.RECOVERY_PASSWORD_RESULT_CODE, Intent().putExtra(LoginActivity.EMAIL_PARAM, email))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
