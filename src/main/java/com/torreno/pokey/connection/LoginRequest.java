/*
 * Logs the user in by POSTing their credentials, together with device and app details, to the
 * login endpoint. The credentials come either from CredentialsManager or from the caller, and both
 * paths meet in login, which builds the body through getLogin. Only a successful reply stores the
 * credentials and calls onLoginResponse. Any failure, including status 460, goes straight to
 * onLoginErrorResponse, and this class does no session recovery of its own.
 */
package com.torreno.pokey.connection;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.connection.volley.JsonObjectRequest;
import com.torreno.pokey.model.Login;
import com.torreno.pokey.security.Credentials;
import com.torreno.pokey.security.CredentialsManager;

import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends AbstractRequest{

	private static LogManager mLogger = LogManager.getInstance();
	
	public interface OnLoginResponseListener {
		public void onLoginResponse();

		public void onLoginErrorResponse(int status);

	}

	private OnLoginResponseListener mLoginRequestCallback;

	public LoginRequest(OnLoginResponseListener callback) {
		mLoginRequestCallback = callback;
	}

	/**
	 * Gathers what the login body carries: brand, model, platform "android", SDK level as text,
	 * app version name and code, screen width and height in pixels, the stored appId and push
	 * registration id, and whether the password is encrypted.
	 */
	private Login getLogin(String user, String password, boolean encrypted) {
		String appVersion = ApplicationController.getInstance().getApplicationVersionName();
		int appVersionCode = ApplicationController.getInstance().getApplicationVersionCode();
		DisplayMetrics metrics = ApplicationController.getInstance().getApplicationContext().getResources().getDisplayMetrics();
		SharedPreferences prefs = ApplicationController.getInstance().getSharedPreferences();
		String prefId = prefs.getString("appId", "");
		// When no push id is stored, emulator mode sends "DUMMY" and a device sends an empty
		// string.
		String pushRegistrationId = prefs.getString("pushRegistrationId",  Constants.isEmulatorMode() ? "DUMMY" : "");

		return new Login(user
				,password
				,Build.BRAND
				,Build.MODEL
				,"android"
				,Integer.toString(android.os.Build.VERSION.SDK_INT)
				,appVersion
				,appVersionCode
				,metrics.widthPixels
				,metrics.heightPixels
				,prefId
				,pushRegistrationId
				,encrypted
				);
	}

	public void loginWithStoredCredentials() {
		Credentials credentials = CredentialsManager.getInstance().loadCredentials();
		
		login(credentials);
	}

	public void loginWithNewCredentials(Credentials credentials) {
		login(credentials);
	}
	
	/**
	 * credentials is final so the success listener can store exactly the set that was sent.
	 */
	private void login(final Credentials credentials) {
		JSONObject jsonLoginInfo = null;

		String user = credentials.getUser();
		
		Gson gson = new Gson();
		String json = gson.toJson(getLogin(user,credentials.getPassword().getPassword(),credentials.getPassword().isEncrypted()));
		
		try {
			jsonLoginInfo = new JSONObject(json);
		} catch (JSONException e) {
			mLogger.log(Level.SEVERE, getClass(), "login", e.getMessage(), e);
		}
		
		String loginURL = Constants.getApiBaseUrl() + "/login";
		
		JsonObjectRequest jor = new JsonObjectRequest(Request.Method.POST, loginURL,
				jsonLoginInfo, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						logResponse(response);

						// Stored before the callback runs, so the credentials are saved before any
						// retry started from onLoginResponse.
						CredentialsManager.getInstance().storeCredentials(credentials);

						mLoginRequestCallback.onLoginResponse();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						final int status;
						// A failure without an HTTP response, such as no connection or a timeout,
						// is reported as status 0.
						if (error.networkResponse == null) {
							status = 0;
						} else {
							status = error.networkResponse.statusCode;
						}
						VolleyLog.e("Status: %d Error: %s", status,
								error.getMessage());
						mLogger.log(Level.SEVERE, LoginRequest.this.getClass(), "onErrorResponse", error.getMessage());
						mLoginRequestCallback.onLoginErrorResponse(status);
					}
				});
		ApplicationController.getInstance().addToRequestQueue(jor);		
	}
}
