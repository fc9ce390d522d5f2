/*
 * Sends a contact message from the panelist to the API's /panelist/contact endpoint, with device
 * and app details appended to the text. The public contact method fills the params map and the
 * URL. The private contact() then queues a POST built from those stored fields, which lets
 * onLoginResponse resend the same message after a 460 has started session recovery. Success is
 * reported through onContactResponse without parsing the body. Other failures, and a failed
 * recovery login, reach onContactErrorResponse with a status code, which is 0 when there was no
 * HTTP response.
 */
package com.torreno.pokey.connection;

import android.content.SharedPreferences;
import android.os.Build;
import android.util.DisplayMetrics;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.GsonBuilder;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.connection.volley.JsonObjectRequest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * Class to contact.
 */
public class ContactRequest extends AbstractStatefulRequest {

	/* ******************************************* 
	 * VARIABLES
	 ******************************************* */

	private static LogManager mLogger = LogManager.getInstance();

	/**
	 * The URL and params are kept on the instance so that a retry after login sends exactly the
	 * same request.
	 */
	private String mContactURL;

	private OnContactResponseListener mContactRequestCallback;

	private HashMap<String, String> mParams = new HashMap<String, String>();


	/* ******************************************* 
	 * CONSTRUCTOR
	 ******************************************* */
	/**
	 * Constructor.
	 * Sets an instance where will be callback 
	 * @param contactRequestCallback
	 */
	public ContactRequest(final OnContactResponseListener contactRequestCallback) {
		mContactRequestCallback = contactRequestCallback;
	}


	/* ******************************************* 
	 * METHODS
	 ******************************************* */

	/**
	 * Method to make the Contact request
	 */
	public void contact(String subject, String project, String incentive, String body){

		// Fill params
		mParams.put("subject", subject);
		// project and incentive must be non-null. An empty string leaves its key out of the body
		// instead of sending an empty value.
		if(!project.equals("")) mParams.put("projects", project);
		if(!incentive.equals("")) mParams.put("incentives", incentive);
		// The device block is appended here and not in the private contact(), so a retry after
		// login does not append it a second time.
		mParams.put("message", body+buildDeviceInfo());

		mContactURL = Constants.getApiBaseUrl()+"/panelist/contact";

		contact();
	}

	private void contact(){

		// The body is built from the map's current entries each time a request is created.
		JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, mContactURL, new JSONObject(mParams), 
				new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				logResponse(response);				
				mContactRequestCallback.onContactResponse();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				NetworkResponse response=error.networkResponse;
				int responseCode = (response==null)?0:response.statusCode;
				// Only 460 is treated as an expired session. Every other code, 0 included, goes
				// straight to the listener.
				if (responseCode == 460){
					// session expired
					recoverSession();
				} else {
					VolleyLog.e("Status: %d Error: %s", responseCode, error.getMessage());
					mLogger.log(Level.SEVERE, ContactRequest.this.getClass(), "onErrorResponse", error.getMessage());
					mContactRequestCallback.onContactErrorResponse(responseCode);
				}
			}
		});

		// Adding request to request queue
		ApplicationController.getInstance().addToRequestQueue(req);

	}


	/*******************************************
	 * CALLBACKS
	 *******************************************/

	@Override
	public void onLoginResponse() {
		// Resends the stored message after the recovery login and refreshes the profile. Both
		// requests are queued, and nothing here orders their completion.
		contact();
		updateProfile();
	}

	@Override
	public void onLoginErrorResponse(int statusCode) {
		mContactRequestCallback.onContactErrorResponse(statusCode);
	}

	private String buildDeviceInfo(){
		ApplicationController ac = ApplicationController.getInstance();
		String appVersionName = ac.getApplicationVersionName();
		String appVersionCode = ac.getApplicationVersionCode();
		DisplayMetrics displaymetrics = ac.getApplicationContext().getResources().getDisplayMetrics();
		int width = displaymetrics.widthPixels;
		int height = displaymetrics.heightPixels;
		String deviceBrand = Build.BRAND;
		String deviceModel = Build.MODEL;
		int sdkVersion = android.os.Build.VERSION.SDK_INT;

		// Both preference reads fall back when their key is absent: the app ID to an empty string,
		// and the push registration ID to "DUMMY" in emulator mode or to an empty string
		// otherwise.
		SharedPreferences prefs = ac.getSharedPreferences();
		String appId = prefs.getString("appId", "");
		String gcmRegId = prefs.getString("pushRegistrationId", Constants.isEmulatorMode()?"DUMMY":"");


		// LinkedHashMap keeps insertion order, so the pretty-printed JSON lists the fields in the
		// order written here. Numeric values such as OS Version and the screen size stay unquoted
		// JSON numbers.
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("Platform", "android");
		map.put("OS Version",sdkVersion);
		map.put("Manufacturer",deviceBrand);
		map.put("Model",deviceModel);
		map.put("Screen width",width);
		map.put("Screen height",height);
		map.put("Application version name",appVersionName);
		map.put("Application version code",appVersionCode);
		map.put("Application ID",appId);
		map.put("GCM registration ID",gcmRegId);

		String json = new GsonBuilder().setPrettyPrinting().create().toJson(map);

		// For example, a body of "Hi" is sent as "Hi", then two line breaks, then "Config: "
		// followed by an indented JSON object that starts with "Platform": "android".
		return "\n\nConfig: "+json;
	}


	/*******************************************
	 * CALLBACKS INTERFACE
	 *******************************************/
	public interface OnContactResponseListener{
		/**
		 * onContactResponse carries no data, because the response body is only logged.
		 */
		public void onContactResponse();
		public void onContactErrorResponse(int statusCode);
	}

}
