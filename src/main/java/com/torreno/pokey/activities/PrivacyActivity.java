/*
 * Shows the legal screen. onCreate reads the stored profile's country, titles the action bar and
 * wires two buttons. Each button opens WebViewActivity with a title extra and a url extra, built
 * from Constants' domain and webapp path plus a page path and the lowercased country. onResume
 * logs a page view each time the screen comes back to the foreground, and the action bar's home
 * item closes the screen.
 */
package com.torreno.pokey.activities;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.R;
import com.torreno.pokey.Utils;
import com.torreno.pokey.model.Profile;

public class PrivacyActivity extends AbstractBootstrapActivity {

	/**
	 * The lint suppression covers toLowerCase() without a locale, which lowercases the country
	 * code by the device's default locale.
	 */
	@SuppressLint("DefaultLocale")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Profile profile = ApplicationController.getInstance().getProfile();
		// Defaults to empty so that a missing profile or country still yields a URL, one that ends
		// in the page path's trailing slash: a country of "ES" gives ".../privacy_detail/es", none
		// gives ".../privacy_detail/".
		String country = "";
		if (profile != null && profile.getCountry() != null) {
			country = profile.getCountry().toLowerCase();
		}
		
		// Setup action bar
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		Utils.setActionBarTitle(this, actionBar, getString(R.string.profile_legal),
				"cooper_std_black.ttf");

		setContentView(R.layout.activity_privacy);
		
		// Terms of use button
		Button termsOfUseButton = (Button) findViewById(R.id.privacy_terms_of_use_button);
		// The anonymous listeners can only capture a final variable, and country may be reassigned
		// above, so its settled value is copied here for both buttons.
		final String finalCountry = country;
		termsOfUseButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PrivacyActivity.this, WebViewActivity.class);
				// The title and url extras are what WebViewActivity is handed; both buttons build
				// the URL the same way and differ only in the page path and title string.
				intent.putExtra("title", getResources().getString(R.string.privacy_terms_of_use));
				intent.putExtra("url", Constants.getDomain() + Constants.getSiteWebapp() + "/privacy_terms_of_use/" + finalCountry);
				startActivity(intent);
			}
		});
		
		// Detail button
		Button detailButton = (Button) findViewById(R.id.privacy_detail_button);
		detailButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PrivacyActivity.this, WebViewActivity.class);
				intent.putExtra("title", getResources().getString(R.string.privacy_detail));
				intent.putExtra("url", Constants.getDomain() + Constants.getSiteWebapp() + "/privacy_detail/" + finalCountry);
				startActivity(intent);
			}
		});
	}
	
	// =================================================================================================================================
	// Activity lifecycle
	// =================================================================================================================================
	
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.PRIVACY);
	}

	// =================================================================================================================================
	// Listeners
	// =================================================================================================================================
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
			// The action bar's up arrow reports android.R.id.home; finishing returns to the
			// activity below this one in the back stack instead of starting a new parent screen.
			case android.R.id.home:
				finish();
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
		}
		return result;
	}
}
