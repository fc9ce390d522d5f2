/*
 * Opens one fixed web page, with JavaScript on, in this activity's WebView.
 */
package com.torreno.pokey

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

class WebViewTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_more_info)

        val myWebView: WebView = findViewById(R.id.web_view_more_info)

        myWebView.settings.javaScriptEnabled = true
        // Setting a client keeps followed links inside this view rather than opening an outside
        // browser.
        myWebView.webViewClient = WebViewClient()
        myWebView.loadUrl("https://www.wiki-menu-app")
    }
}
