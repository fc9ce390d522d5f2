/*
 * Confirms a finished premium activation. It fills two texts with point amounts from the premium
 * config stored in ApplicationController, and shows the first text only while the stored premium
 * status is PROPOSAL. Both the config and the status must be stored before the view is created.
 */
package com.torreno.pokey.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.R;
import com.torreno.pokey.model.PremiumConfig;
import com.torreno.pokey.model.PremiumStatus;

public class PremiumActivationDoneFragment extends Fragment {

	/**
	 * Holds the most recent instance that newInstance created.
	 */
	private static PremiumActivationDoneFragment mPremiumActivationDoneFragment;

	public static PremiumActivationDoneFragment newInstance() {
		mPremiumActivationDoneFragment = new PremiumActivationDoneFragment();
		return mPremiumActivationDoneFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_premium_activation_done,
				container, false);

		PremiumConfig premiumConfig = ApplicationController.getInstance()
				.getPremiumConfig();

		TextView use = (TextView) rootView.findViewById(R.id.use);
		// Inserts the points awarded for becoming active into the string resource.
		use.setText(getResources().getString(R.string.nicestats_activation_done_info, premiumConfig.getPointsForBecomingActive()));

		TextView info = (TextView) rootView.findViewById(R.id.nicestats_info);
		// Html.fromHtml renders the markup in the string resource, which is formatted with the
		// points per active device.
		info.setText(Html.fromHtml(getResources().getString(R.string.nicestats_activation_done_remember, premiumConfig.getPointsPerActiveDevice())));


		PremiumStatus premiumStatus = ApplicationController.getInstance().getPremiumStatus();
		// Only the PROPOSAL status keeps this text visible. Any other status hides it.
		use.setVisibility(premiumStatus.getStatus() != PremiumStatus.Status.PROPOSAL ? View.GONE : View.VISIBLE );

		return rootView;
	}

}
