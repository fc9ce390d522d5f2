/*
 * Sends one log message to the server's logging endpoint as a JSON POST. doLog converts the
 * message with Gson into a JSONObject kept in mJsonLogInfo, and doLogRequest posts that field.
 * Because the body is kept, onLoginResponse can post it again after a 460 response. There is no
 * listener, so outcomes are only written to the local log.
 */
package com.torreno.pokey.connection;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.connection.volley.JsonObjectRequest;
import com.torreno.pokey.model.LogMessage;

import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public class LoggingRequest extends AbstractStatefulRequest {

	private static LogManager mLogger = LogManager.getInstance();
	
	private JSONObject mJsonLogInfo = null;
	
	public void doLog(LogMessage message) {
		
		Gson gson = new Gson();
		String json = gson.toJson(message);
		try {
			mJsonLogInfo = new JSONObject(json);
			doLogRequest();
		} catch (JSONException e) {
			mLogger.log(Level.SEVERE, getClass(), "doLog", e.getMessage(), e);
		}
		
	}

	private void doLogRequest() {
		
		String mLoggingUrl = Constants.getApiBaseUrl() + "/logging";
				
		JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, mLoggingUrl, mJsonLogInfo,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						// The reply is only logged at FINE, and no caller is told that the upload
						// succeeded.
						mLogger.log(Level.FINE, LoggingRequest.this.getClass(), "onResponse",
								response.toString());
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						final int status;
						if (error.networkResponse == null) {
							status = 0;
						} else {
							status = error.networkResponse.statusCode;
						}
						if (status == 460) {
							recoverSession();
						} else {
							VolleyLog.e("Status: %d Error: %s", status,
									error.getMessage());
							mLogger.log(Level.SEVERE, LoggingRequest.this.getClass(),
									"onErrorResponse", error.getMessage());
						}
					}
				});
		ApplicationController.getInstance().addToRequestQueue(req);
	}

	@Override
	public void onLoginResponse() {
		doLogRequest();
		updateProfile();
	}

	/**
	 * Nothing happens when the recovery login fails, so the message is dropped without notice.
	 */
	@Override
	public void onLoginErrorResponse(int status) {
	}
}
