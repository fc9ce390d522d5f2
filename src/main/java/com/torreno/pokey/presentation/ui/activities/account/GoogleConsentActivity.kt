package com.torreno.pokey.presentation.ui.activities.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.torreno.pokey.R

/**
 * Opens a consent page that the privacy dashboard or detail hands over under the "URL" extra.
 */
class GoogleConsentActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_google_consent)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val webView = findViewById<WebView>(R.id.web_view_google_consent)
        // JavaScript and DOM storage are on for the loaded page, which is why the
        // SetJavaScriptEnabled lint check is suppressed above.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // With useWideViewPort, this zooms out to fit the page's full width on the screen.
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.isHorizontalScrollBarEnabled = false
        webView.setOnTouchListener(WebViewTouchListener())
        // Any set client keeps link navigation inside this WebView instead of handing it to a
        // browser.
        webView.webViewClient = WebViewClient()

        // Without the extra there is nothing to show.
        intent.getStringExtra("URL")?.let { webView.loadUrl(it) } ?: finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow acts exactly like the back button.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Lets a WebView scroll only vertically: every move keeps the x of the first touch, and
     * multi-touch gestures (zoom) are swallowed.
     */
    class WebViewTouchListener : View.OnTouchListener {

        private var downX = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.pointerCount > 1) {
                // Consuming every multi-pointer event keeps pinch zoom from reaching the WebView.
                return true
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> downX = event.x
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP ->
                    event.setLocation(downX, event.y)
            }
            // false lets the WebView still handle the adjusted event and scroll vertically.
            return false
        }
    }
}
