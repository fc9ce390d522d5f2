package com.torreno.pokey.presentation.ui.activities.account

import android.webkit.JavascriptInterface

/**
 * Methods annotated with JavascriptInterface can be called from page scripts once the object is
 * added to a WebView.
 */
internal class JavaScriptInterface(internal var mListener: ClickDetailListener) {

    //Obtenemos la URL de consentimiento seleccionada por el usuario desde la WebView
    @JavascriptInterface
    fun openConsentDetail(url: String) {
        // The URL comes from the page and is passed on unchecked.
        mListener.openDetail(url)
    }

}
