/*
 * Registers the device with GCM on an AsyncTask background thread and saves the returned
 * registration id. The id is stored in ApplicationController's shared preferences under
 * "pushRegistrationId". The caller's callback then runs on the UI thread in onPostExecute. A
 * failed registration is only logged, and the callback still fires, so the caller cannot tell
 * success from failure through it.
 */
package com.torreno.pokey.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.LogManager;

import java.io.IOException;
import java.util.logging.Level;

public class GcmRegistration {

	/**
	 * Static, so constructing another GcmRegistration replaces the context that every instance,
	 * including a running task, uses.
	 */
	private static Context mContext;
	private LogManager mLogger;

	public GcmRegistration(Context context) {
		mLogger = LogManager.getInstance();
		mContext = context;
	}

	private void storeRegistrationId(String regId) {
		final String REG_ID = "pushRegistrationId";
		mLogger.log(Level.FINE, getClass(), "storeRegistrationId", "Saving regId");
		SharedPreferences prefs = ApplicationController.getInstance().getSharedPreferences();
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(REG_ID, regId);
		// commit writes synchronously, which is acceptable because this runs inside
		// doInBackground.
		editor.commit();
	}

	public void registerWithGCMInBackground(final GcmRegistrationCallback callback) {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				String msg = "";
				try {

					GoogleCloudMessaging gcm;
					gcm = GoogleCloudMessaging.getInstance(mContext);
					// register is a blocking network call, which is why it runs inside
					// doInBackground.
					String regid = gcm.register("YOUR_GCM_SENDER_ID");
					mLogger.log(Level.INFO, GcmRegistration.this.getClass(), "registerInBackground", "Device registered, registration ID=" + regid);

					// Persist the regID - no need to register again.
					storeRegistrationId(regid);
				} catch (IOException ex) {
					mLogger.log(Level.INFO, GcmRegistration.this.getClass(), "registerInBackground", "Error :" + ex.getMessage());
				}
				return msg;
			}

			@Override
			protected void onPostExecute(String msg) {
				// Runs on the UI thread after doInBackground returns, whether registration
				// succeeded or threw IOException.
				callback.done();
			}
		}.execute(null, null, null);
	}

	public interface GcmRegistrationCallback {
		void done();
	}

}
