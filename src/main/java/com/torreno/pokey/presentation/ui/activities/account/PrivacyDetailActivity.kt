/*
 * Shows one privacy detail page whose URL arrives in the "URL" extra. It clears cookies, picks the
 * action bar title from the URL and loads the page zoomed to fit the screen width. As on the
 * dashboard, link clicks are cancelled and opened in GoogleConsentActivity.
 */
package com.torreno.pokey.presentation.ui.activities.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.torreno.pokey.R

import kotlinx.android.synthetic.main.activity_privacy_detail.*

class PrivacyDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_privacy_detail)

        cleanCookies()

        // This may be null: setDetailTitle then leaves the title alone, but the !! on loadUrl
        // below throws.
        val path = intent.getStringExtra("URL")

        setDetailTitle(path)
        web_view_privacy_detail.settings.javaScriptEnabled = true
        web_view_privacy_detail.settings.domStorageEnabled = true
        web_view_privacy_detail.isHorizontalScrollBarEnabled = false
        // Reuses GoogleConsentActivity's touch listener for this view.
        web_view_privacy_detail.setOnTouchListener(GoogleConsentActivity.WebViewTouchListener())
        // Together with a wide viewport, the page is laid out at its own width and zoomed out to
        // fit the screen.
        web_view_privacy_detail.settings.loadWithOverviewMode = true
        web_view_privacy_detail.settings.useWideViewPort = true

        web_view_privacy_detail.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                startActivity(Intent(applicationContext, GoogleConsentActivity::class.java).apply {
                    putExtra("URL", url)
                })

                return true
            }
        }

        web_view_privacy_detail.loadUrl(path!!)
    }

    override fun onResume() {
        super.onResume()
        // Calls the page's handleOnFocus on every resume, as the dashboard does.
        web_view_privacy_detail.loadUrl("javascript:window.handleOnFocus()")
    }

    private fun setDetailTitle(path: String?) {
        path?.let {
            // A URL containing "adExposure" gets the ad exposure title, while any other non-null
            // URL gets the advertising data validation title.
            if (it.contains("adExposure"))
                supportActionBar?.title =
                        getString(R.string.adExposure_revoke_confirm_title)
            else
                supportActionBar?.title =
                        getString(R.string.advertisingDataValidationAndReporting_revoke_confirm_title)
        }

    }

    private fun cleanCookies() {
        val cookieManager = CookieManager.getInstance()
        // Removal is asynchronous, and the callback logs whether anything was removed.
        cookieManager.removeAllCookies(::logCookieRemoved)
    }
    companion object {
        private fun logCookieRemoved(isRemoved: Boolean?) {
            Log.d("FragmentActivity.TAG", "Cookie removed: $isRemoved")
        }
    }
}
