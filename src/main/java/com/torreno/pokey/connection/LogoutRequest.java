/*
 * Ends the server session for one application id by POSTing it to the logout endpoint, and reports
 * the result to a single listener. Unlike the data requests, it does not react to status 460, so a
 * rejected logout goes straight to onLogoutErrorResponse.
 */
package com.torreno.pokey.connection;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.connection.volley.JsonObjectRequest;

import java.util.HashMap;
import java.util.logging.Level;

import org.json.JSONObject;

public class LogoutRequest extends AbstractRequest{

	private static LogManager mLogger = LogManager.getInstance();
	
	public interface OnLogoutResponseListener {
		public void onLogoutResponse();

		public void onLogoutErrorResponse(int status);

	}

	private OnLogoutResponseListener mLogoutRequestCallback;

	public LogoutRequest(OnLogoutResponseListener callback) {
		mLogoutRequestCallback = callback;
	}

	public void logout(String prefId) {
		// The body has one field. For example, prefId "abc" gives {"applicationId":"abc"}.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("applicationId", prefId);
		JSONObject jsonLogoutInfo = new JSONObject(params);
		
		String logoutURL = Constants.getApiBaseUrl() + "/logout";
		
		JsonObjectRequest jor = new JsonObjectRequest(Request.Method.POST, logoutURL,
				jsonLogoutInfo, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// The reply body is only logged, and the listener gets no data from it.
						logResponse(response);

						mLogoutRequestCallback.onLogoutResponse();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						final int status;
						// Status 0 stands for a failure without any HTTP response.
						if (error.networkResponse == null) {
							status = 0;
						} else {
							status = error.networkResponse.statusCode;
						}
						VolleyLog.e("Status: %d Error: %s", status,
								error.getMessage());
						mLogger.log(Level.SEVERE, LogoutRequest.this.getClass(), "onErrorResponse", error.getMessage());
						mLogoutRequestCallback.onLogoutErrorResponse(status);
					}
				});
		ApplicationController.getInstance().addToRequestQueue(jor);		
	}
}
