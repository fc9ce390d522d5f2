/*
 * Shows one web page inside the app, with a progress spinner while it loads. onCreate reads the
 * title and URL from the launching intent's extras, sets up the action bar, configures the WebView
 * through initWebView, shows the spinner and starts the load. The nested client hides the spinner
 * again from onPageFinished. showProgress cross-fades the WebView and the progress view so that
 * only one of them is visible, and the action bar's up button closes the activity.
 */
package com.torreno.pokey.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torreno.pokey.R;
import com.torreno.pokey.Utils;

public class WebViewActivity extends AbstractBootstrapActivity {

	private WebView mWebView;
	
	
	private View mProgressView;
	
	/**
	 * Intent extra keys that the caller must supply. onCreate calls getExtras() without a null
	 * check, so an intent started with no extras at all fails there.
	 */
	public final static String EXTRA_TITLE = "title";

	public final static String EXTRA_URL = "url";

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
		String title = getIntent().getExtras().getString(EXTRA_TITLE);
		String url = getIntent().getExtras().getString(EXTRA_URL);

		// Action bar
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		Utils.setActionBarTitle(this, actionBar, title, "cooper_std_black.ttf");
		
        setContentView(R.layout.fragment_webview);
        
    	mProgressView = findViewById(R.id.request_progress);
		mWebView = (WebView) findViewById(R.id.webview);
		// initWebView must run before loadUrl, so that the custom client is installed and its
		// onPageFinished hides the spinner for this first load.
		initWebView();
		
		// The spinner is only shown here, so later navigations inside the page run without it,
		// while each onPageFinished still fades it out.
		showProgress(true);
		mWebView.loadUrl(url);					
	    
	}
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled;

        switch(item.getItemId()) {
            case android.R.id.home:
                // Up closes this activity and returns to whatever is below it on the back stack,
                // rather than starting a parent activity.
                finish();
                isHandled = true;
                break;
            default:
                isHandled = super.onOptionsItemSelected(item);
                break;
        }

        return isHandled;
    }
    
	public void showProgress(final boolean show) {
		// Fade between the web view and the progress spinner.
		int shortAnimTime = getResources().getInteger(
				android.R.integer.config_shortAnimTime);

		// Visibility is switched at once and set again in onAnimationEnd. This leaves the view in
		// the requested state once its alpha fade, lasting config_shortAnimTime, has finished.
		mWebView.setVisibility(show ? View.GONE : View.VISIBLE);
		mWebView.animate().setDuration(shortAnimTime)
				.alpha(show ? 0 : 1)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mWebView.setVisibility(show ? View.GONE
								: View.VISIBLE);
					}
				});

		mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
		mProgressView.animate().setDuration(shortAnimTime)
				.alpha(show ? 1 : 0)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mProgressView.setVisibility(show ? View.VISIBLE
								: View.GONE);
					}
				});
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView(){
    	WebSettings webSettings = mWebView.getSettings();
    	webSettings.setJavaScriptEnabled(true);
    	webSettings.setGeolocationEnabled(true);
    	webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    	webSettings.setGeolocationDatabasePath(getFilesDir().getPath());
    	webSettings.setAppCacheEnabled(true);
    	webSettings.setDatabaseEnabled(true);
    	webSettings.setDomStorageEnabled(true);
    	webSettings.setAllowFileAccess(true);
    	// LOAD_NO_CACHE, together with clearCache(true) and the cleared history and form data
    	// below, makes each visit fetch from the network with nothing kept from an earlier page.
    	webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    	// Overview mode with a wide viewport zooms out so that a wide page first fits the screen
    	// width, and zoom support lets the user enlarge it.
    	webSettings.setLoadWithOverviewMode(true);
    	webSettings.setUseWideViewPort(true);
    	webSettings.setSupportZoom(true);
    	mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		mWebView.clearHistory();
		mWebView.clearFormData();
		mWebView.clearCache(true);
		mWebView.setWebViewClient(new MyWebViewClient());
	}	
	
	private class MyWebViewClient extends WebViewClient {

	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// mailto: links are consumed here and nothing opens for them. Any other URL is loaded
			// in this same view, so followed links stay inside the activity.
			if(url.startsWith("mailto:")) return true;
			view.loadUrl(url);
			return false;
	    }
	    
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			super.onReceivedSslError(view, handler, error);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Runs each time a page load finishes, fading the spinner out and the page in.
			showProgress(false);			
		}
	}

}
