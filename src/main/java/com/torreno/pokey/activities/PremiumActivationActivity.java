/*
 * Walks the user through activating premium tracking on this device, with the current step kept in
 * activationStatus: a form for device kind and usage, an optional done screen, and a permissions
 * screen. The single bottom button drives the flow. In the first step it passes the form choices
 * to TrackerManager for registration, and the success or error callback then swaps fragments and
 * hides the spinner. On Android M and later the activity also manages a local VPN while in the
 * foreground: onResume initializes it, onPause closes it, and onActivityResult together with
 * vpnReady starts it after the system consent dialog. VPN status changes refresh the permissions
 * fragment on the main thread.
 */
package com.torreno.pokey.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.R;
import com.torreno.pokey.Utils;
import com.torreno.pokey.fragments.PremiumActivationDoneFragment;
import com.torreno.pokey.fragments.PremiumActivationFragment;
import com.torreno.pokey.fragments.PremiumPermissionsFragment;
import com.torreno.pokey.tracker.TrackerManager;
import com.quatera.pokey.Tracker;
import com.quatera.pokey.TrackerService;
import com.quatera.vinny.LocalVPNStatus;

/**
 * Registered as TrackerManager's register-device listener and passed as the VPN listener to
 * initializeVpn, so both the registration flow and VPN events report back to this activity.
 */
public class PremiumActivationActivity extends AbstractBootstrapActivity implements TrackerManager.RegisterDeviceListener, Tracker.WkpVPNListener {
	/* Private 'class' fields and constants */
  	private final int PREMIUM_STATE_REGISTER_DEVICE = 0;
  	private final int PREMIUM_STATE_DEVICE_REGISTERED = 1;
  	private final int PREMIUM_STATE_CONFIGURE_DEVICE = 2;
	/**
	 * Both the done fragment and the permissions fragment are added under
	 * TAG_FRAGMENT_ACTIVATION_DONE, so a lookup by this tag finds whichever of the two is
	 * currently shown.
	 */
	private static final String TAG_FRAGMENT_ACTIVATION = "TAG_FRAGMENT_ACTIVATION";
	private static final String TAG_FRAGMENT_ACTIVATION_DONE = "TAG_FRAGMENT_ACTIVATION_DONE";

	// UI references.
	private ProgressBar mProgressView;
	/**
	 * Container for the current step's fragment; showProgress fades it out while registration
	 * runs.
	 */
	private FrameLayout mFragmentLayout;
	private Button mButton;
	private LinearLayout mButtonLayout;

	/**
	 * Current device activation status, one of 
	 * the {@link #PREMIUM_STATE_REGISTER_DEVICE},
	 * {@link #PREMIUM_STATE_DEVICE_REGISTERED}
	 * or {@link #PREMIUM_STATE_CONFIGURE_DEVICE}
	 */
	private int activationStatus;
	
	 /**
	  * Set only when onActivityResult initializes the VPN after consent; vpnReady then starts the
	  * VPN once and clears the flag, so readiness that follows a plain onResume initialization
	  * does not start it.
	  */
	 private boolean forceStart = false;
     /**
      * True from an initializeVpn call until the next onPause; it stops onResume and
      * onActivityResult from initializing twice and tells onActivityResult to start the VPN
      * directly instead.
      */
     private boolean vpnAlreadyInitialized = false;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// When a standalone tracker app is installed, only the alert is shown and no layout is
		// built, so none of the view fields below are assigned.
		if(TrackerManager.isStandaloneSATrackerInstalled(this)) {
			TrackerManager.showAlertStandaloneTrackerRunningAndGoBack(this);
		} else {
						
			setContentView(R.layout.activity_premium_activation);
					
			mProgressView = (ProgressBar) findViewById(R.id.request_progress);
			mFragmentLayout = (FrameLayout) findViewById(R.id.fragment_container);
			mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
			
			mButton = (Button) findViewById(R.id.button);
			mButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The button's action depends on activationStatus, so every branch that swaps
					// the fragment must also set the status that matches the new screen.
					switch (activationStatus) {
					case PREMIUM_STATE_REGISTER_DEVICE:
						PremiumActivationFragment activationFragment = (PremiumActivationFragment) getFragmentManager().findFragmentByTag(TAG_FRAGMENT_ACTIVATION);
	
						if (activationFragment != null) {
							// Registration starts only when the form reports every option chosen;
							// the answer arrives in success() or error(), and both of them hide
							// the progress shown here.
							if (activationFragment.allOptionsSelected()) {
								showProgress(true);
								TrackerManager.getInstance().registerDeviceAndStartTracking(activationFragment.getDeviceKind(),activationFragment.getDeviceUsage() ,PremiumActivationActivity.this);
							} else {
								showCheckFieldsAlert();
							}
						}
						break;
					case PREMIUM_STATE_DEVICE_REGISTERED:
						// Below API 22 without usage-stats access there is no permissions step, so
						// the activity returns RESULT_OK and closes; otherwise it moves to the
						// permissions screen, the same way the else branch of success() does.
						if (android.os.Build.VERSION.SDK_INT < 22 && !TrackerService.isUsageStatsAvailable(PremiumActivationActivity.this, true)) {
							setResult(RESULT_OK, new Intent());
							finish();
						}
						else {
							activationStatus = PREMIUM_STATE_CONFIGURE_DEVICE;
							if (getActionBar() != null) {
								getActionBar().setTitle(getString(R.string.nicestats_not_configured_label));
							}
	
							FragmentTransaction transaction = getFragmentManager().beginTransaction();
							transaction.replace(R.id.fragment_container, PremiumPermissionsFragment.newInstance(), TAG_FRAGMENT_ACTIVATION_DONE).commit();
	
							// The permissions step hides the button bar; once showCompleteButton
							// brings it back, a press reaches the CONFIGURE case and finishes the
							// activity.
							mButtonLayout.setVisibility(View.GONE);
							mButton.setText(getString(R.string.ok));
						}
						break;
					case PREMIUM_STATE_CONFIGURE_DEVICE:
						finish();
						break;
					default:
						break;
					}
				}
			});
			
			// Default start is the registration form; the check below may move straight to the
			// permissions step instead.
			activationStatus = PREMIUM_STATE_REGISTER_DEVICE;
			
			// Go straight to the permissions step when started by the tracker
			if (android.os.Build.VERSION.SDK_INT >= 22 || TrackerService.isUsageStatsAvailable(this, true)){
				
				// Only the exact value WKP_TRACKER_START_APP under the wkpTrackerMessage extra
				// switches to the permissions step; a missing bundle, a missing key or any other
				// value keeps the form.
				Bundle extras = this.getIntent().getExtras();
				if (extras != null){
					String toNicestatsMessage = extras.getString("wkpTrackerMessage");
					if (toNicestatsMessage != null){
						if (toNicestatsMessage.equals("WKP_TRACKER_START_APP")){
							activationStatus = PREMIUM_STATE_CONFIGURE_DEVICE;
						}
					}
				}
			}
			
			if (activationStatus == PREMIUM_STATE_REGISTER_DEVICE) {
				FragmentManager fragmentManager = getFragmentManager();
				fragmentManager.beginTransaction().replace(R.id.fragment_container, PremiumActivationFragment.newInstance(), TAG_FRAGMENT_ACTIVATION).commit();
			}
			else if (activationStatus == PREMIUM_STATE_CONFIGURE_DEVICE){
				if (getActionBar() != null) {
					getActionBar().setTitle(getString(R.string.nicestats_not_configured_label));
				}

				FragmentTransaction transaction = getFragmentManager().beginTransaction();
				transaction.replace(R.id.fragment_container, PremiumPermissionsFragment.newInstance(), TAG_FRAGMENT_ACTIVATION_DONE).commit();

				mButtonLayout.setVisibility(View.GONE);
				mButton.setText(getString(R.string.ok));
			}
		}
	}
	
	/**
	 * For true the form and the button bar fade to alpha 0 and the spinner fades to 1, and the
	 * reverse for false; visibility is set at once and set again in each onAnimationEnd.
	 */
	public void showProgress(final boolean show) {
		int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

		mFragmentLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
		mFragmentLayout.animate()
				.setDuration(shortAnimTime)
				.alpha(show ? 0 : 1)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mFragmentLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
					}
				});
		
		mButtonLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
		mButtonLayout.animate()
				.setDuration(shortAnimTime)
				.alpha(show ? 0 : 1)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						mButtonLayout.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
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
     * The dialog is built only while the app reports an activity visible, so nothing is shown for
     * a backgrounded activity.
     */
    private void showCheckFieldsAlert() {

    	if (ApplicationController.isActivityVisible()) {
	    	AlertDialog alert = new AlertDialog.Builder(this).create();
	
	    	alert.setIcon(R.drawable.ic_alert_blue);
	        alert.setTitle(getResources().getString(R.string.attention));
	        alert.setMessage(getResources().getString(R.string.error_empty_fields));
	   	 	alert.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.ok), 
		             new DialogInterface.OnClickListener() {
		          		 
		          		public void onClick(android.content.DialogInterface dialog, int which) {
		          			dialog.dismiss();
		          		}
		         	}
		   	 );
	   	 	alert.show();
    	}
    }
	
	/**
	 * VpnService.prepare returns an Intent only while VPN consent is still needed, and the system
	 * dialog's outcome then arrives in onActivityResult with request code 0; a null Intent means
	 * consent already exists, so onActivityResult is called directly with RESULT_OK to follow the
	 * same path.
	 */
	@TargetApi(Build.VERSION_CODES.M)
    public void enableLocalVPN() {

        TrackerManager myTracker = TrackerManager.getInstance();
        if (myTracker != null) {
            Intent intent = VpnService.prepare(this);
            if (intent != null) {
                startActivityForResult(intent, 0);
            } else {
                //Intent a null, pasar a OK
                Intent auxIntent = new Intent(this, PremiumActivationActivity.class);
                onActivityResult(0, RESULT_OK, auxIntent);
            }
        }

    }
	
	/**
	 * Request code and data are not checked, so any RESULT_OK on M or later counts as VPN consent.
	 * If onResume has not initialized the VPN, it is initialized here and forceStart lets vpnReady
	 * start it; otherwise the VPN is started directly.
	 */
	@Override
    protected void onActivityResult(int request, int result, Intent data) {
        //Callback from VpnService.prepare method
        if ((result == RESULT_OK) && (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            if (!vpnAlreadyInitialized) {
            	//Only when vpnAlreadyInitialized == false
                final TrackerManager myTracker = TrackerManager.getInstance();
                if (myTracker != null) {
                    vpnAlreadyInitialized = true;
                    myTracker.initializeVpn(this, this);
                    //And set forceStart to true
                    //Indicating that we have to start the vpn when it's ready
                    forceStart = true;
                }
            } else {
                //Already initialized, so start the vpn now
                TrackerManager myTracker = TrackerManager.getInstance();
                if (myTracker != null) {
                    myTracker.startVpn();
                }
            }
        }
    }

    /**
     * Initializes without setting forceStart, so a readiness callback alone does not start the
     * VPN; starting waits for consent through enableLocalVPN.
     */
    @Override
    public void onResume() {
        super.onResume();
        //Initialize vpn if not done yet
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!vpnAlreadyInitialized) {
                TrackerManager myTracker = TrackerManager.getInstance();
                if (myTracker != null) {
                    vpnAlreadyInitialized = true;
                    myTracker.initializeVpn(this, this);
                }
            }
        }
    }

    /**
     * The flag is cleared together with closeVpn, so the next onResume initializes the VPN again.
     */
    @Override
    public void onPause() {
        super.onPause();
        //Close vpn
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TrackerManager myTracker = TrackerManager.getInstance();
            if (myTracker != null) {
                vpnAlreadyInitialized = false;
                myTracker.closeVpn(this);
            }
        }
    }
	
	/**
	 * Marks activation as done but not yet synced, then picks the next screen. Below API 22
	 * without usage-stats access it shows the done screen and moves to the REGISTERED step;
	 * otherwise it goes straight to the permissions screen. Both paths log the activation and hide
	 * the spinner started by the button press.
	 */
	@Override
	public void success() {
		TrackerManager.getInstance().setTrackerActivationDoneButStillNotSynced(true);
		
		if (android.os.Build.VERSION.SDK_INT < 22 && !TrackerService.isUsageStatsAvailable(this, true)) {
			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.replace(R.id.fragment_container, PremiumActivationDoneFragment.newInstance(), TAG_FRAGMENT_ACTIVATION_DONE).commit();
			mButton.setText(getResources().getString(R.string.nicestats_activation_go_nicestats));
			
			activationStatus = PREMIUM_STATE_DEVICE_REGISTERED;
		}
		else {
			if (getActionBar() != null) {
				getActionBar().setTitle(getString(R.string.nicestats_not_configured_label));
			}

			FragmentTransaction transaction = getFragmentManager().beginTransaction();
			transaction.replace(R.id.fragment_container, PremiumPermissionsFragment.newInstance(), TAG_FRAGMENT_ACTIVATION_DONE).commit();

			mButtonLayout.setVisibility(View.GONE);
			mButton.setText(getString(R.string.ok));
			
			activationStatus = PREMIUM_STATE_CONFIGURE_DEVICE;
		}
		
		AnalyticsAgent.logEvent(AnalyticsAgent.Type.ACTIVATE, AnalyticsAgent.Entity.DEVICE);
		showProgress(false);
	}
	
	/**
	 * Only restores the form; activationStatus stays at the register step, so the user can press
	 * the button again.
	 */
	@Override
	public void error() {
		showProgress(false);
	}
	
	/**
	 * Does nothing unless the container currently holds a PremiumPermissionsFragment.
	 */
	public void updatePermissionsFragment() {
		Fragment currFragment = getFragmentManager().findFragmentById(R.id.fragment_container);
		if (currFragment instanceof PremiumPermissionsFragment) {
			PremiumPermissionsFragment childFragment = (PremiumPermissionsFragment)currFragment;
			childFragment.refreshLayout();
		}
	}
	
	
	/**
	 * These change only the bar's visibility; activationStatus and the button text stay as they
	 * are.
	 */
	public void hideCompleteButton() {
		mButtonLayout.setVisibility(View.GONE);
	}
	public void showCompleteButton() {
		mButtonLayout.setVisibility(View.VISIBLE);
	}
	
	/**
	 * The battery-saver status shows a dialog while the activity is visible; enabled and disabled
	 * statuses post a refresh to the main looper, so it runs on the UI thread whichever thread
	 * reports the change; any other status is ignored.
	 */
	@Override
	public void onVPNStatusChange(LocalVPNStatus oldVPNStatus, LocalVPNStatus newVPNStatus) {

		if (newVPNStatus == LocalVPNStatus.VPN_DISABLED_BATTERY_ENABLED) {
			//A dialog pops up
			if (ApplicationController.isActivityVisible()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage(R.string.nicestats_battery_saver_enabled_error).setTitle(Utils.getApplicationName(this))	.setPositiveButton(android.R.string.ok, null);
				AlertDialog alert = builder.create();
				alert.show();
			}
		}
		else if (newVPNStatus == LocalVPNStatus.VPN_ENABLED ||
                newVPNStatus == LocalVPNStatus.VPN_DISABLED){
			//Refreshes the permissions fragment on the main thread
			Handler mainHandler = new Handler(Looper.getMainLooper());
			mainHandler.post(new Runnable(){
				@Override
				public void run() {
					updatePermissionsFragment();
				}
			});
		}



	}

	/**
	 * The state argument is not read; forceStart alone decides, and it is cleared even if no
	 * tracker exists, so later readiness callbacks do not start the VPN again.
	 */
	@Override
	public void vpnReady(boolean state) {
		if (forceStart) {
            TrackerManager myTracker = TrackerManager.getInstance();
            if (myTracker != null) {
                myTracker.startVpn();
            }
            forceStart = false;
        }
	}

}
