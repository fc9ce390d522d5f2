/*
 * Posts a keep-alive record for the current panelist and device to a connector service, whose URL
 * and API key come from Constants. getKeepAlive assembles the payload from the stored profile and
 * from device utilities. sendKeepAlive converts it to JSON through Gson, adds the key and JSON
 * headers, and queues the request on a separate request queue. Unlike the session-aware requests,
 * no status here starts a login: each failure goes to onGfkConnectorErrorResponse with the HTTP
 * status, or 0 when there was no response.
 */
package com.torreno.pokey.connection;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.Utils;
import com.torreno.pokey.connection.volley.JsonObjectRequest;
import com.torreno.pokey.model.GfkKeepAlive;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to send keep-alive requests to the GfK connector.
 */
public class GfkConnectorRequest extends AbstractRequest{

	/* ******************************************* 
	 * VARIABLES
	 ******************************************* */

	private static LogManager mLogger = LogManager.getInstance();

	private OnGfkConnectorResponseListener mGfkConnectorRequestCallback;

	/* ******************************************* 
	 * CONSTRUCTOR
	 ******************************************* */
	/**
	 * Constructor
	 * Sets an instance where will be callback 
	 * @param loginRequestCallback
	 */
	public GfkConnectorRequest(final OnGfkConnectorResponseListener loginRequestCallback) {
		mGfkConnectorRequestCallback = loginRequestCallback;
	}


	/* ******************************************* 
	 * METHODS
	 ******************************************* */

	/**
	 * Builds the GfkKeepAlive payload for the current panelist and device
	 */
	private GfkKeepAlive getKeepAlive(){
		Context context = ApplicationController.getInstance().getApplicationContext();
		// A profile must already be set in ApplicationController, because getId() is called on it
		// directly.
		String panelistId = ApplicationController.getInstance().getProfile().getId();
		String appId = Utils.getApplicationPackageName(context);
		// The payload encodes the device type as 1 for a smartphone and 2 for any other device, as
		// judged by Utils.isSmartphone.
		int deviceType = Utils.isSmartphone(context)?1:2;
		String deviceId = Utils.getAdvertiserId(context);
		return new GfkKeepAlive(panelistId, "Torreno", "Torreno", appId, deviceType, deviceId);

	}

	public void sendKeepAlive(){

		// do it this way in order to avoid adding a serializedName in the model class
		Gson gson = new Gson();
		// Gson writes the model's fields under their field names. The string is then reparsed into
		// a JSONObject, because the request takes its body in that form.
		String params = gson.toJson(getKeepAlive());
		JSONObject jsonParams = null;
		// If the reparse throws, the error is logged and jsonParams stays null, and that null is
		// passed on as the request body.
		try {
			jsonParams = new JSONObject(params);
		} catch (JSONException e) {
			mLogger.log(Level.SEVERE, getClass(), "login", e.getMessage(), e);
		}

		String keepAliveURL = Constants.getGfkConnectorKeepAliveUrl();
		
		JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, keepAliveURL, jsonParams, 
				new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				logResponse(response);
				Log.d("GfkKeepAlive", "Response: " + response.toString());
				mGfkConnectorRequestCallback.onGfkConnectorResponse();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				NetworkResponse response=error.networkResponse;
				// 0 means the error carried no HTTP response.
				int responseCode = (response==null)?0:response.statusCode;
				VolleyLog.e("Status: %d Error: %s", responseCode, error.getMessage());
				mLogger.log(Level.SEVERE, GfkConnectorRequest.this.getClass(), "onErrorResponse", error.getMessage());
				mGfkConnectorRequestCallback.onGfkConnectorErrorResponse(responseCode);
			}
		}) {

			/**
			 * Passing some request headers
			 */
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				// Volley calls this when it sends the request. The returned map supplies the API
				// key and declares JSON for both the request body and the expected reply.
				Map<String, String> params = new HashMap<String, String>();
				params.put("x-api-key", Constants.getGfkConnectorApiKey());
				params.put("Content-Type", "application/json");
				params.put("Accept", "application/json");
				Log.d("GfkKeepAlive", "Modifying request headers");

				return params;
			}
		};

		// Adding request to request queue
		ApplicationController.getInstance().addToGfkRequestQueue(req);
	}
	
	/*******************************************
	 * CALLBACKS INTERFACE
	 *******************************************/
	public interface OnGfkConnectorResponseListener{
		/**
		 * Called exactly once per sendKeepAlive: onGfkConnectorResponse on success, or
		 * onGfkConnectorErrorResponse with the status on failure.
		 */
		public void onGfkConnectorResponse();
		public void onGfkConnectorErrorResponse(int statusCode);
	}

}
