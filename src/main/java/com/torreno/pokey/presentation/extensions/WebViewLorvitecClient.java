package com.torreno.pokey.presentation.extensions;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps navigation inside the WebView and, once a page has loaded, hands its HTML to the page's
 * "HTMLOUT" JavaScript interface when the screen registered one (the draw rules screen reads the
 * rules page this way).
 */
public class WebViewLorvitecClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished load. The window.HTMLOUT check makes it a no-op on screens
        // that registered no interface.
        view.loadUrl("javascript:if (window.HTMLOUT) { window.HTMLOUT.processHTML("
            + "'<head>' + document.getElementsByTagName('html')[0].innerHTML + '</head>'); }");
    }
}
