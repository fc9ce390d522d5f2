/*
 * Launch screen that picks where the user lands. It checks Google Play Services and registers for
 * push messages, then logs in and loads the profile, the premium status and the premium config,
 * and finally opens the main screen, the tour or the login screen. Control moves through a chain
 * of asynchronous callbacks: GCM registration done, then either a stored-credentials login or a
 * device pincode registration that fetches credentials, then the profile, and for non-basic
 * profiles the premium status followed by the premium config. Each successful step stores its
 * result in the ApplicationController singleton, and each error response ends in a final error
 * alert or the login screen. Flags read from the launching intent are kept in fields and forwarded
 * to MainActivity.
 */
package com.torreno.pokey.activities;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.R;
import com.torreno.pokey.connection.LoginRequest;
import com.torreno.pokey.connection.NukeSSLCerts;
import com.torreno.pokey.connection.PremiumConfigRequest;
import com.torreno.pokey.connection.PremiumStatusRequest;
import com.torreno.pokey.connection.ProfileRequest;
import com.torreno.pokey.connection.RetrieveLoginDataByPanelistCodeRequest;
import com.torreno.pokey.gcm.GcmRegistration;
import com.torreno.pokey.model.PremiumConfig;
import com.torreno.pokey.model.PremiumStatus;
import com.torreno.pokey.model.Profile;
import com.torreno.pokey.security.CredentialsManager;
import com.torreno.pokey.tracker.TrackerManager;

import java.util.HashMap;
import java.util.UUID;
import java.util.logging.Level;

/**
 * Implements every listener of its own request chain, because each request is built with this
 * activity and reports back here. The order in which these callbacks arrive drives the whole
 * startup.
 */
public class StartupActivity extends AbstractActivity implements LoginRequest.OnLoginResponseListener, PremiumStatusRequest.OnPremiumStatusResponseListener, PremiumConfigRequest.OnPremiumConfigResponseListener, ProfileRequest.OnProfileResponseListener, RetrieveLoginDataByPanelistCodeRequest.OnRetrieveLoginDataByPanelistCodeResponseListener, TrackerManager.RegisterDeviceByPincodeListener {

	// Log
	private static LogManager mLogger;
	
	// Play services warning state
	private boolean mPlayServicesWarningShowed = false;

	// Constants
	private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

	/**
	 * Set only inside the GCM callback, and only when the extras carry a recognised push type.
	 * goMain then forwards mPushNotificationType to MainActivity.
	 */
	private boolean mFromPushNotification = false;
	private String mPushNotificationType;
	/**
	 * Set either by the WKP_TRACKER_START_APP extra or by a VIEW link ending in nicestats for a
	 * premium informant. goMain then passes the message on and starts MainActivity in a fresh
	 * task.
	 */
	private boolean mToNicestats = false;
	private String mToNicestatsMessage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationController.getInstance().setupLocale();
		// Android requires window features to be requested before content is set, so this call
		// must stay above setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_startup);
		
		// Debug
		if (Constants.isIgnoreSslCerts()) {
			NukeSSLCerts.nuke();
		}

		// Log
		mLogger = LogManager.getInstance();

		// NicestatsIntent
		Bundle bundle = getIntent().getExtras();
		// Extras are null when the activity is launched without any, so the tracker message is
		// read only when a bundle exists.
		if (bundle != null) {
			mToNicestatsMessage = bundle.getString("wkpTrackerMessage");
			if (mToNicestatsMessage != null) {
				if (mToNicestatsMessage.equals("WKP_TRACKER_START_APP")) {
					mToNicestats = true;
				}
			} 
		}
		
		String uriPath = getIntent().getDataString();
		if(Intent.ACTION_VIEW.equals(getIntent().getAction()) && uriPath!=null){
			// Takes the last path segment. For example, a data string ending in /nicestats yields
			// nicestats; with no slash, lastIndexOf gives -1 and the whole string is used.
			String code = uriPath.substring(uriPath.lastIndexOf("/") + 1);
			Profile profile = ApplicationController.getInstance().getProfile();
			// At a cold start the profile may still be null, and then the deep link is ignored
			// because isPremium is false.
			boolean isPremium = profile != null && profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT;
			if (code.equals("nicestats") && isPremium) {
				mToNicestatsMessage = "WKP_TRACKER_START_APP";
				mToNicestats = true;
			}
		}

		// Check for Google Play Services before GCM registration
		if (checkPlayServices()) {

			// GCM registration
			GcmRegistration gcmRegistration = new GcmRegistration(this);
			// Everything after this point, including login, runs only once registration reports
			// done. If the Play Services check fails, startup waits for onActivityResult to
			// recreate the activity.
			gcmRegistration.registerWithGCMInBackground(new GcmRegistration.GcmRegistrationCallback() {
				
				@Override
				public void done() {

					// AppId
					SharedPreferences sp = ApplicationController.getInstance().getSharedPreferences();
					// The appId is generated only when missing, and firstExecution is written only
					// on the run that creates it. commit writes synchronously before login starts.
					if (!sp.contains("appId")) {
						SharedPreferences.Editor editor = sp.edit();
						editor.putString("appId", UUID.randomUUID().toString());
						editor.putBoolean("firstExecution", true);
						editor.commit();
					}

					// Push Notification
					Bundle bundle = getIntent().getExtras();
					if (bundle != null) {
						mPushNotificationType = bundle.getString("pushNotificationType");
						if (mPushNotificationType != null) {
							if (isValidPushNotificationType(mPushNotificationType)) {
								mFromPushNotification = true;
								// Drops the project list cached in ApplicationController when the
								// app is started from a recognised push.
								ApplicationController.getInstance().setProjects(null);
							}
						}
					}

					// Check credentials
					if (CredentialsManager.getInstance().areCredentialsStored()) {
						LoginRequest loginRequest = new LoginRequest(StartupActivity.this);
						loginRequest.loginWithStoredCredentials();
					} else {
						// The pincode path runs at most once per stored preferences, because
						// retrieveLoginDataByPanelistCodeDone persists loginByPincodeAttempted
						// whatever the outcome.
						if(shouldTryLoginByPincode()){
							String uniqueCode = getDevicePincode();
							TrackerManager.getInstance().registerDeviceByPincode(uniqueCode, StartupActivity.this);
						}else{
							goLogin();
						}
					}
				}
			});
		} else {
			// Nothing else is started here; the user is left with the dialog or alert that
			// checkPlayServices raised.
			mLogger.log(Level.SEVERE, getClass(), "onCreate", getString(R.string.google_play_services_warning));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Skips one check after a dialog was shown. For example, onCreate shows the dialog and
		// sets the flag, and the onResume that follows resets the flag instead of showing a second
		// dialog.
		if (mPlayServicesWarningShowed) {
			mPlayServicesWarningShowed = false;
		} else {
			checkPlayServices();
		}
		// Clear notifications
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Clears every notification this app has posted, each time the screen returns to the
		// foreground.
		notificationManager.cancelAll();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Back from the Play Services error dialog: start again, so that registration and login run
		if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
			recreate();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	// =================================================================================================================================
	// Util
	// =================================================================================================================================

	private void goLogin() {
		Intent intent = new Intent(StartupActivity.this, LoginActivity.class);
		startActivity(intent);
		// finish removes this screen so that Back does not return to startup.
		finish();
	}

	private void goTour() {
		Intent intent = new Intent(StartupActivity.this, StartTourActivity.class);
		startActivity(intent);
		finish();
	}

	private void goMain() {
		// On a first execution the tour opens instead, and the push and tracker extras are not
		// passed on.
		if (ApplicationController.getInstance().isFirstExecution()) {
			goTour();
		} else {
			Intent intent = new Intent(StartupActivity.this, MainActivity.class);
			// Push
			if (mFromPushNotification) {
				intent.putExtra("pushNotificationType", mPushNotificationType);
			}
			// Nicestats intent
			if (mToNicestats) {
				intent.putExtra("wkpTrackerMessage", mToNicestatsMessage);
				// With these flags MainActivity starts in a new task and any existing task is
				// cleared.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			}
			startActivity(intent);
			finish();
		}
	}

	private boolean isValidPushNotificationType(String pushNotificationType) {
		// The match ignores case, so reminder is accepted while REMINDER_X is rejected.
		if ((pushNotificationType.equalsIgnoreCase("NEW_PROJECT") || pushNotificationType.equalsIgnoreCase("REMINDER") || pushNotificationType.equalsIgnoreCase("REMINDER_DYNAMIC"))) {
			return true;
		} else {
			return false;
		}
	}

	// =================================================================================================================================
	// LoginResponse callbacks
	// =================================================================================================================================

	@Override
	public void onLoginResponse() {
		ProfileRequest profileRequest = new ProfileRequest(this);
		profileRequest.getProfile();
	}

	@Override
	public void onLoginErrorResponse(int status) {
		// Status 0 and any unlisted code show the unknown-host alert. Codes 410 and 412 to 415
		// return to the login screen, 417, 418, 421 and 422 end in alerts, and 463 shows the
		// unsupported-version alert.
		switch (status) {
		case 0:
			showFinalErrorAlert(getString(R.string.error_unknown_host));
			break;
		case 410:
		case 412:
		case 413:
		case 414:
		case 415:
			goLogin();
			break;
		case 417:
			showFinalErrorAlert(getString(R.string.error_not_logged_temporary));
			break;
		case 422:
			showFinalErrorAlert(getString(R.string.error_panelist_exceptional_situation));
			break;
		case 421:
			showFinalErrorAlert(getString(R.string.error_panelist_exceptional_situation));
			break;
		case 418:
			showFinalErrorAlert(getString(R.string.error_panelist_exceptional_situation));
			break;
		case 463:
			showUnsupportedVersionAlert();
			break;
		default:
			showFinalErrorAlert(getString(R.string.error_unknown_host));
			break;
		}
	}

	/**
	 * Returns true in emulator mode or when services are available. On a recoverable error it
	 * shows the resolution dialog and returns false; on any other error it logs the problem and
	 * shows a final alert, also returning false.
	 */
	private boolean checkPlayServices() {
		boolean result = true;
		if (!Constants.isEmulatorMode()) {
			int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
			if (resultCode != ConnectionResult.SUCCESS) {
				if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
					// When the activity is not visible, it returns false at once, without a dialog
					// and without setting the flag.
					if (ApplicationController.isActivityVisible()) {
						GooglePlayServicesUtil.getErrorDialog(resultCode, this, PLAY_SERVICES_RESOLUTION_REQUEST).show();
						mPlayServicesWarningShowed = true;
					} else {
						return false;
					}
				} else {
					mLogger.log(Level.SEVERE, getClass(), "checkPlayServices", getString(R.string.google_play_services_error));
					showFinalErrorAlert(getString(R.string.google_play_services_error));
				}
				result = false;
			}
		}
		return result;
	}

	// =================================================================================================================================
	// ProfileResponse callbacks
	// =================================================================================================================================

	@Override
	public void onProfileResponse() {
	}

	@Override
	public void onProfileErrorResponse(int status) {
		switch (status) {
		case 0:
			showFinalErrorAlert(getString(R.string.error_unknown_host));
			break;
		default:
			showFinalErrorAlert(getString(R.string.error_global));
			break;
		}
	}

	@Override
	public void onProfileParsed() {
	}

	@Override
	public void setProfile(Profile profile) {
		// The profile is stored first, so that later steps and goMain can read it from
		// ApplicationController.
		ApplicationController.getInstance().setProfile(profile);

		// Report a profile without country; otherwise stop or start tracking on each login
		if (profile.getCountry() == null) {
			HashMap<String, String> customParameters = new HashMap<String, String>();
			customParameters.put("profile", new Gson().toJson(profile));
			AnalyticsAgent.logEvent(AnalyticsAgent.Type.BUG, AnalyticsAgent.Entity.STARTUP, customParameters);
		} else if (profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT || (profile.getPremium() == Profile.Premium.PREMIUM_CANDIDATE && TrackerManager.getInstance().isTrackerActivationDoneButStillNotSynced())) {
			TrackerManager.getInstance().startTrackingIfEnabled(203);
		} else {
			TrackerManager.getInstance().stopTracking(111);
		}
		
		// Basic informants skip the premium requests. Every other profile goes on to the premium
		// status and then the config before goMain.
		if (profile.getPremium() == Profile.Premium.BASIC_INFORMANT) {
			goMain();
		} else {
			PremiumStatusRequest premiumStatusRequest = new PremiumStatusRequest(this);
			premiumStatusRequest.getPremiumStatus();
		}
		
	}

	// =================================================================================================================================
	// PremiumStatusResponse callbacks
	// =================================================================================================================================

	@Override
	public void onPremiumStatusResponse() {
	}

	@Override
	public void onPremiumStatusErrorResponse(int status) {
		switch (status) {
		case 0:
			showFinalErrorAlert(getString(R.string.error_unknown_host));
			break;
		default:
			showFinalErrorAlert(getString(R.string.error_global));
			break;
		}
	}

	@Override
	public void onPremiumStatusParsed() {
		// The config is requested only after the status has been parsed, which keeps the two
		// premium requests in sequence.
		PremiumConfigRequest premiumConfigRequest = new PremiumConfigRequest(this);
		premiumConfigRequest.getPremiumConfig();
	}

	@Override
	public void setPremiumStatus(PremiumStatus premiumStatus) {
		ApplicationController.getInstance().setPremiumStatus(premiumStatus);
	}

	// =================================================================================================================================
	// PremiumConfigResponse callbacks
	// =================================================================================================================================

	@Override
	public void onPremiumConfigResponse() {
	}

	@Override
	public void onPremiumConfigErrorResponse(int status) {
		switch (status) {
		case 0:
			showFinalErrorAlert(getString(R.string.error_unknown_host));
			break;
		default:
			showFinalErrorAlert(getString(R.string.error_global));
			break;
		}
	}

	@Override
	public void onPremiumConfigParsed() {
		// This is the last step for premium profiles; only after this does the main screen open.
		goMain();
	}

	@Override
	public void setPremiumConfig(PremiumConfig premiumConfig) {
		ApplicationController.getInstance().setPremiumConfig(premiumConfig);
	}

	private boolean shouldTryLoginByPincode() {
		// The pincode is tried only if it has not been attempted before and the tracker holds one.
		return !isLoginByPincodeAttempted() && getDevicePincode() != null;
	}

	private String getDevicePincode() {
		return TrackerManager.getInstance().getPincode();
	}

	private boolean isLoginByPincodeAttempted(){
		SharedPreferences sp = ApplicationController.getInstance().getSharedPreferences();
		return sp.getBoolean("loginByPincodeAttempted", false);
	}

	private void retrieveLoginDataByPanelistCodeDone(){
		SharedPreferences sp = ApplicationController.getInstance().getSharedPreferences();
		SharedPreferences.Editor editor = sp.edit();
		// The attempt is recorded before any retry, so a failing pincode cannot loop back into
		// this path on later starts.
		editor.putBoolean("loginByPincodeAttempted", true);
		editor.commit();
		// Check credentials
		if (CredentialsManager.getInstance().areCredentialsStored()) {
			LoginRequest loginRequest = new LoginRequest(this);
			loginRequest.loginWithStoredCredentials();
		} else {
			goLogin();
		}
	}

	@Override
	public void onRetrieveLoginDataByPanelistCodeError(int statusCode) {
		retrieveLoginDataByPanelistCodeDone();
	}

	@Override
	public void onRetrieveLoginDataByPanelistCodeSuccess() {
		retrieveLoginDataByPanelistCodeDone();
	}

	@Override
	public void success(String participantId) {
		// Tracker registration succeeded, so the returned participant id is used to ask for the
		// panelist's login data.
		RetrieveLoginDataByPanelistCodeRequest retrieveLoginRequest = new RetrieveLoginDataByPanelistCodeRequest(this);
		retrieveLoginRequest.getPanelistCredentials(participantId);
	}

	@Override
	public void error() {
		// A failed registration still counts as an attempt and falls through to the normal
		// credentials check.
		retrieveLoginDataByPanelistCodeDone();
	}
}
