/*
 * A title-less dialog that loads a given URL in a WebView sized to the activity's screen
 * dimensions. A progress view is shown until the first page finishes loading. Its body uses a
 * different background when the stored profile is PREMIUM_INFORMANT. showTitleProgress cross-fades
 * between the progress view and the WebView; it is called with true before loading and with false
 * from the client's onPageFinished.
 */
package com.torreno.pokey;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.torreno.pokey.model.Profile;

public class DrawBasesDialog extends Dialog {
	WebView mDrawBasesWebView;
	Context mContext;
	Activity mActivity;
	String mUrl;

	View mProgressDetailView;

	/**
	 * The activity is kept separately from the dialog context and is used for resources and screen
	 * size.
	 */
	public DrawBasesDialog(Context context, Activity activity, String url) {
		super(context);
		mActivity = activity;
		mContext = context;
		mUrl = url;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_draw_bases);

		Profile profile = ApplicationController.getInstance().getProfile();
		if (profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT) {
			RelativeLayout bodyContainer = (RelativeLayout) findViewById(R.id.draw_bases_body);
			bodyContainer.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.curve_shape_premium));
		}

		mProgressDetailView = findViewById(R.id.getincentivedetail_progress);

		mDrawBasesWebView = (WebView) findViewById(R.id.draw_bases_webview);
		mDrawBasesWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		showTitleProgress(true);

		// The window is sized to the screen height and width, each reduced by a margin converted
		// from 0 dp through Utils.
		int height = Utils.getScreenDeviceHeight(mActivity);
		int width = Utils.getScreenDeviceWidth(mActivity);

		int sizeInDpY = Utils.convertDpToPixel(0.0F, mActivity);
		int sizeInDpX = Utils.convertDpToPixel(0.0F, mActivity);

		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.height = height - sizeInDpY;
		params.width = width - sizeInDpX;
		this.getWindow().setAttributes(params);

		mDrawBasesWebView.setWebViewClient(new WebViewClient());
		// dismiss does not leave onCreate, so the loadUrl call below still runs.
		if (mUrl.isEmpty()) {
			this.dismiss();
		}

		mDrawBasesWebView.loadUrl(mUrl);

		// This client replaces the plain one set earlier. Loading happens asynchronously, so this
		// replacement is in place before onPageFinished can be called for the page just requested.
		mDrawBasesWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				showTitleProgress(false);
			}
		});
	}

	/**
	 * Visibility is set at once and again when each fade ends. This keeps the final state right
	 * even if a later call starts a new animation part way through. With show true, the WebView is
	 * gone and faded to alpha 0 while the progress view becomes visible at alpha 1; false reverses
	 * both.
	 */
	private void showTitleProgress(final boolean show) {
		int shortAnimTime = mActivity.getResources().getInteger(android.R.integer.config_shortAnimTime);

		mDrawBasesWebView.setVisibility(show ? View.GONE : View.VISIBLE);
		mDrawBasesWebView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mDrawBasesWebView.setVisibility(show ? View.GONE : View.VISIBLE);
			}
		});

		mProgressDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
		mProgressDetailView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mProgressDetailView.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}
}
