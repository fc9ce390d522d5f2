/*
 * Shows the privacy dashboard web page in a WebView and keeps every navigation away from it.
 * Cookies are cleared and JavaScript, DOM storage and pop-up windows are enabled before the URL
 * from the injected view model is loaded. Links the page follows are cancelled and opened in
 * GoogleConsentActivity instead, passed as the "URL" extra. Pop-ups get a child WebView whose
 * links go the same way. openDetail turns a path into a detail URL and opens PrivacyDetailActivity
 * with it, and onResume tells the page it has focus again.
 */
package com.torreno.pokey.presentation.ui.activities.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.MenuItem
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.viewmodels.account.PrivacyConsentDetailViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_privacy_consent_detail.*

class PrivacyDashboardActivity : BaseActivity(), ClickDetailListener {

    // Supplies the dashboard URL and builds detail URLs from paths; as a lateinit it throws if
    // read before onInject has filled it.
    @Inject
    lateinit var viewModel: PrivacyConsentDetailViewModel

    override fun onInject(appComponent: AppComponent) {
        appComponent.privacyDashBoardComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_privacy_consent_detail)

        // The removal is requested before the first loadUrl, so the dashboard is not meant to see
        // cookies from an earlier visit.
        cleanCookies()

        supportActionBar?.title = getString(R.string.PROFILE_MENU_PRIVACY)

        web_view_privacy_dashboard.settings.javaScriptEnabled = true
        web_view_privacy_dashboard.settings.domStorageEnabled = true

        // Both flags are needed for window.open: without multiple-window support onCreateWindow
        // below is never called and the pop-up replaces the dashboard in this view.
        web_view_privacy_dashboard.settings.javaScriptCanOpenWindowsAutomatically = true
        web_view_privacy_dashboard.settings.setSupportMultipleWindows(true)

        // Page scripts reach the interface object as window.Android.
        web_view_privacy_dashboard.addJavascriptInterface(JavaScriptInterface(this), "Android")

        web_view_privacy_dashboard.webViewClient = object : WebViewClient() {

            // Returning true cancels loading in this view, so the dashboard stays on screen while
            // each followed link opens in GoogleConsentActivity.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                // The same URL is also placed on the system clipboard.
                copyToClipBoardUrl(url)

                startActivity(Intent(applicationContext, GoogleConsentActivity::class.java).apply {
                    putExtra("URL", url)
                })

                return true
            }
        }

        copyToClipBoardUrl(viewModel.dashboardWebViewUrl)

        // The !! throws a NullPointerException if the view model has no dashboard URL.
        web_view_privacy_dashboard.loadUrl(viewModel.dashboardWebViewUrl!!)
        web_view_privacy_dashboard.webChromeClient = object : WebChromeClient() {
            // WebView only loads a pop-up once a new view is set on the WebViewTransport carried
            // by resultMsg and the message is sent. The child view is also added inside the
            // dashboard view.
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                val newWebView = WebView(this@PrivacyDashboardActivity)
                newWebView.settings.javaScriptEnabled = true
                newWebView.settings.setSupportMultipleWindows(true)
                view?.addView(newWebView)
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                // The child's client is set after sendToTarget. Any link the pop-up follows is
                // cancelled and opened in GoogleConsentActivity.
                newWebView.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        startActivity(Intent(applicationContext, GoogleConsentActivity::class.java).apply {
                            putExtra("URL", url)
                        })
                        return true
                    }
                }

                // True reports that a window was created; false would make WebView drop the
                // pop-up.
                return true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the page's own handleOnFocus function each time the activity returns to the
        // foreground; if the page does not define it, the error stays inside the page.
        web_view_privacy_dashboard.loadUrl("javascript:window.handleOnFocus()")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition( R.anim.enter_activity_on_back, R.anim.exit_activity_on_back)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed, so it gets the same exit animation
            // as the back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // Builds the detail URL from the path, copies it to the clipboard and sends it to
    // PrivacyDetailActivity under the same "URL" key that activity reads.
    override fun openDetail(path: String) {
        copyToClipBoardUrl(viewModel.detailWebViewUrl(path))
        startActivity(Intent(this, PrivacyDetailActivity::class.java).apply {
            putExtra("URL", viewModel.detailWebViewUrl(path))
        })
    }

    private fun copyToClipBoardUrl(url: String?) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("dashboard", url)
        clipboard.setPrimaryClip(clip)
    }

    private fun cleanCookies() {
        val cookieManager = CookieManager.getInstance()
        // From Lollipop on, removal runs asynchronously and the callback logs its result. Older
        // versions use the synchronous call, which reports nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) cookieManager.removeAllCookies(::logCookieRemoved) else cookieManager.removeAllCookie()
    }
    companion object {
        private fun logCookieRemoved(isRemoved: Boolean?) {
            Log.d("FragmentActivity.TAG", "Cookie removed: $isRemoved")
        }
    }
}
