/*
 * Presents a three-page premium proposal in a ViewPager and sends the user's accept or refuse
 * choice to the server. The page listener replaces the Next button with Accept and Refuse on the
 * last page, and each of those shows a spinner and sends a PremiumProposalRequest. On a response
 * the choice is logged, PremiumActivationActivity is opened if it was accepted, the result is set
 * and the activity finishes; on an error the spinner is hidden and an alert is shown, so the user
 * can try again. The third page fills its texts from the app's PremiumConfig and links to a
 * privacy page for the profile's country.
 */
package com.torreno.pokey.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.R;
import com.torreno.pokey.SimplePageIndicator;
import com.torreno.pokey.connection.PremiumProposalRequest;
import com.torreno.pokey.model.PremiumConfig;
import com.torreno.pokey.model.Profile;

/**
 * The activity passes itself to each PremiumProposalRequest and receives the outcome through
 * OnPremiumProposalResponseListener.
 */
public class PremiumProposalActivity extends AbstractBootstrapFragmentActivity implements PremiumProposalRequest.OnPremiumProposalResponseListener {
	/**
     * The number of pages (wizard steps) to show.
     */
    private static final int NUM_PAGES = 3;
	
    private ViewPager mPager;
    private PagerAdapter mPagerAdapter;
    private SimplePageIndicator mIndicator;
    private Button mNextButton;
    private Button mAcceptButton;
    private Button mRefuseButton;
    
    private LinearLayout mStartLayout;
    private RelativeLayout mPageIndicatorLayout;
    
    private ProgressBar mProgressView;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_premium_proposal);
        
        mProgressView = (ProgressBar) findViewById(R.id.request_progress);
        
        // Instantiate a ViewPager and a PagerAdapter.
        mPager = (ViewPager) findViewById(R.id.pager);
        // The adapter builds each page from its index alone, so the index is all the page
        // fragments need.
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);        
        mIndicator = ((SimplePageIndicator)this.findViewById(R.id.page_indicator));
        mIndicator.setViewPager(mPager);
        mIndicator.notifyDataSetChanged();
        // Accept and Refuse become visible only through this listener; without it the last page
        // would keep Next and the choice could not be sent.
        mIndicator.setOnPageChangeListener(PageChangeListener);
        
        mPageIndicatorLayout = (RelativeLayout) findViewById(R.id.page_indicator_layout);
        
        mStartLayout = (LinearLayout) findViewById(R.id.start_layout);

        mNextButton = (Button) findViewById(R.id.next_button);
        mNextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Moves forward one page with a smooth scroll; Next is hidden on the last page, so
				// it is not pressed there.
				mPager.setCurrentItem(mPager.getCurrentItem()+1, true);
			}
		});
        
        mAcceptButton = (Button) findViewById(R.id.accept_button);
        // Accept and Refuse stay hidden until the page listener selects page 2.
        mAcceptButton.setVisibility(View.GONE);
        mAcceptButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
		        showProgress(true);
		        // The boolean carries the choice (true here, false in the refuse handler); the
		        // reply comes back in onPremiumProposalResponse or onPremiumProposalErrorResponse.
		        PremiumProposalRequest proposalRequest = new PremiumProposalRequest(true, PremiumProposalActivity.this);
		        proposalRequest.getPremiumProposal();
			}
		});

        
        mRefuseButton = (Button) findViewById(R.id.refuse_button);
        mRefuseButton.setVisibility(View.GONE);
        mRefuseButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
		        showProgress(true);
		        PremiumProposalRequest proposalRequest = new PremiumProposalRequest(false, PremiumProposalActivity.this);
		        proposalRequest.getPremiumProposal();
			}
		});
	}
	
	/**
	 * Starts activation without waiting for a result; onPremiumProposalResponse finishes this
	 * activity right after.
	 */
	void goPremiumActivation() {
		
		Intent intent = new Intent(this, PremiumActivationActivity.class); 
        startActivity(intent);
	}
	
	/**
	 * Expects a profile with a non-null country. The URL is domain plus webapp path plus
	 * /privacy_detail/ plus the lowercased country, so a country of ES ends in /privacy_detail/es.
	 */
	private void goPrivacy() {
		Profile profile = ApplicationController.getInstance().getProfile();
		
		String country = profile.getCountry().toLowerCase();

		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("title", getResources().getString(R.string.privacy_detail));
		intent.putExtra("url", Constants.getDomain() + Constants.getSiteWebapp() + "/privacy_detail/" + country);
		startActivity(intent);
	}
    
    ViewPager.OnPageChangeListener PageChangeListener = new ViewPager.OnPageChangeListener() {
		public void onPageScrollStateChanged(int state) {
		}
		
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {					
		}
		
		// Pages 0 and 1 show only Next and page 2 shows only Accept and Refuse; with NUM_PAGES at
		// 3 the default branch is never reached.
		public void onPageSelected(int position) {
			switch (position) {
			case 0:
				mNextButton.setVisibility(View.VISIBLE);
				mAcceptButton.setVisibility(View.GONE);
				mRefuseButton.setVisibility(View.GONE);
				break;
			case 1:
				mNextButton.setVisibility(View.VISIBLE);
				mAcceptButton.setVisibility(View.GONE);
				mRefuseButton.setVisibility(View.GONE);
				break;
			case 2:
				mNextButton.setVisibility(View.GONE);
				mAcceptButton.setVisibility(View.VISIBLE);
				mRefuseButton.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * For true the pager, the indicator and the start area fade to alpha 0 and the spinner fades
	 * to 1, and the reverse for false; visibility is set at once and set again when each fade
	 * ends.
	 */
	public void showProgress(final boolean show) {
		int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

		mPager.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
		mPager.animate()
				.setDuration(shortAnimTime)
				.alpha(show ? 0 : 1)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mPager.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
					}
				});
		
		mPageIndicatorLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
		mPageIndicatorLayout.animate()
				.setDuration(shortAnimTime)
				.alpha(show ? 0 : 1)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mPageIndicatorLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
					}
				});
		
		mStartLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
		mStartLayout.animate()
				.setDuration(shortAnimTime)
				.alpha(show ? 0 : 1)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mStartLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
					}
				});

		mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
		mProgressView.animate()
				.setDuration(shortAnimTime)
				.alpha(show ? 1 : 0)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
					}
				});
	}
	
	/**
	 * The dialog is shown only while the app reports an activity visible; otherwise the error is
	 * dropped without notice.
	 */
	private void showErrorAlert(String error) {
    	
		if (ApplicationController.isActivityVisible()) {
	    	AlertDialog alert = new AlertDialog.Builder(this).create();
	    	alert.setIcon(R.drawable.ic_alert_blue);
	        alert.setTitle(getResources().getString(R.string.error));
	        alert.setMessage(error);
	        alert.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.ok), 
		             new DialogInterface.OnClickListener() {		          		 
		          		public void onClick(DialogInterface dialog, int id) {
		         		    dialog.dismiss();
		 	          	}
		          	}
		        );
	        alert.show();
    	}
    }
	
	
	/**
     * A simple pager adapter that represents 3 ScreenSlidePageFragment objects, in
     * sequence.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each page is a new fragment that gets its index in its arguments, which the state
         * adapter keeps when it recreates pages.
         */
        @Override
        public Fragment getItem(int position) {
        	ScreenSlidePageFragment ssf = new ScreenSlidePageFragment();
        	Bundle args = new Bundle();
        	args.putInt("position", position);
        	ssf.setArguments(args);
        	return ssf;
        }

        @Override
        public int getCount() {
            // Must match the slide cases handled in ScreenSlidePageFragment.onCreateView.
            return NUM_PAGES;
        }
    }
    
    /**
     * Public and static, so the framework can recreate it through its empty constructor.
     */
    public static class ScreenSlidePageFragment extends Fragment {
        
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        	// A position outside 0 to 2 leaves rootView null, and the page then has no view.
        	int position = getArguments().getInt("position");

        	ViewGroup rootView = null;
        	
        	// Inflate the layout for this slide.
        	switch (position) {
			case 0:
				rootView = (ViewGroup) inflater.inflate(R.layout.view_proposal_slide_1, container, false);
				break;
			case 1:
				rootView = (ViewGroup) inflater.inflate(R.layout.view_proposal_slide_2, container, false);
				break;
			case 2:
	        	rootView = (ViewGroup) inflater.inflate(R.layout.view_proposal_slide_3, container, false);
	        	
	        	// Expects the premium config to be loaded already. The second text also shows the
	        	// maximum reward as max devices times points per device; for example, 5 devices at
	        	// 100 points give 500.
	        	PremiumConfig premiumConfig = ApplicationController.getInstance().getPremiumConfig();
	        	
	        	TextView response1 = (TextView) rootView.findViewById(R.id.what_response_1);
	        	response1.setText(getResources().getString(R.string.proposal_slide_3_what_response_1, premiumConfig.getPointsForBecomingActive()));
	        	
	        	TextView response2 = (TextView) rootView.findViewById(R.id.what_response_2);
	        	response2.setText(getResources().getString(R.string.proposal_slide_3_what_response_2, premiumConfig.getPointsPerActiveDevice(), (premiumConfig.getMaxActiveDevicesForIncentivisation()*premiumConfig.getPointsPerActiveDevice())));
	        	
	        	Button acceptPrivacy = (Button) rootView.findViewById(R.id.accept_privacy);
	        	// Html.fromHtml renders the markup in the string resource as styled button text.
	        	acceptPrivacy.setText(Html.fromHtml(getString(R.string.proposal_slide_3_accept_privacy)));
	        	// The click goes through the host activity cast to PremiumProposalActivity, so
	        	// this fragment works only inside that activity.
	        	acceptPrivacy.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						((PremiumProposalActivity)getActivity()).goPrivacy();
					}
				});
				break;
			default:
				break;
			}
        	
            return rootView;
        }
    }

	/**
	 * Both outcomes finish the activity, so the caller gets RESULT_OK after an acceptance, which
	 * also opens activation, or RESULT_CANCELED after a refusal.
	 */
	@Override
	public void onPremiumProposalResponse(boolean accept) {
		showProgress(false);
		if (accept) {
			AnalyticsAgent.logEvent(AnalyticsAgent.Type.ACCEPT, AnalyticsAgent.Entity.PROPOSAL);
			goPremiumActivation();
			setResult(RESULT_OK, new Intent());
		}
		else {
			AnalyticsAgent.logEvent(AnalyticsAgent.Type.DENY, AnalyticsAgent.Entity.PROPOSAL);
			setResult(RESULT_CANCELED, new Intent());
		}
		
		finish();
	}
	
	@Override
	public void onPremiumProposalErrorResponse(int statusCode) {
		showProgress(false);
		
        // Status code 0 shows the unknown-host message and any other code the generic error; the
        // activity stays open, so Accept or Refuse can be pressed again.
        switch (statusCode) {
            
        	case 0:
        		showErrorAlert(getString(R.string.error_unknown_host));
                break;
        	default:
        		showErrorAlert(getString(R.string.error_global));
        		break;
        }
	}
}
