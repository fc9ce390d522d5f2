/*
 * JavaScript bridge for a WebView; sendMessage calls arrive off the main thread and are reposted
 * to the main thread before the listener is notified.
 */
package com.torreno.pokey.presentation.ui.activities.login

import android.webkit.JavascriptInterface
import io.reactivex.android.schedulers.AndroidSchedulers

class WebAppInterface {

    internal var mListener: WebViewListener

    constructor(mListener: WebViewListener) {
        this.mListener = mListener
    }

    @JavascriptInterface
    fun sendMessage(email: String?) {
        AndroidSchedulers.mainThread().scheduleDirect {
            mListener.clickBackToLoginView(email)
        }
    }
}
