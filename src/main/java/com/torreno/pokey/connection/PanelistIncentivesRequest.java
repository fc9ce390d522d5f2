/*
 * Fetches incentives from the fixed /panelist/incentives endpoint and delivers them as
 * PanelistIncentive objects. The URL needs no parameters, so no state is kept: onLoginResponse
 * simply calls the public getPanelistIncentives again once a session-recovery login succeeds. On
 * success the listener hears onPanelistIncentivesResponse, then addPanelistIncentives, then
 * onPanelistIncentivesParsed.
 */
package com.torreno.pokey.connection;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.connection.volley.JsonArrayRequest;
import com.torreno.pokey.model.PanelistIncentive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.logging.Level;

import org.json.JSONArray;

public class PanelistIncentivesRequest extends AbstractStatefulRequest {

	private static LogManager mLogger = LogManager.getInstance();
	
	private OnPanelistIncentivesResponseListener mPanelistIncentivesRequestCallback;
	
	public interface OnPanelistIncentivesResponseListener {
		public void onPanelistIncentivesResponse();

		public void onPanelistIncentivesErrorResponse(int status);

		public void addPanelistIncentives(ArrayList<PanelistIncentive> list);
		
		public void onPanelistIncentivesParsed();
	}

	public PanelistIncentivesRequest(OnPanelistIncentivesResponseListener callback) {
		mPanelistIncentivesRequestCallback = callback;
	}
	
	public void getPanelistIncentives() {

		String panelistIncentivesURL = Constants.getApiBaseUrl() + "/panelist/incentives";

		JsonArrayRequest req = new JsonArrayRequest(panelistIncentivesURL,
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						logResponse(response);
						// onPanelistIncentivesResponse fires before parsing, so the listener
						// learns the call succeeded before the list exists. The Parsed call comes
						// after addPanelistIncentives.
						mPanelistIncentivesRequestCallback.onPanelistIncentivesResponse();
						parseAllPanelistIncentives(response);
						mPanelistIncentivesRequestCallback.onPanelistIncentivesParsed();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						final int status;
						// No HTTP response means status 0, so the listener cannot tell a timeout
						// from a lost connection.
						if (error.networkResponse == null) {
							status = 0;
						} else {
							status = error.networkResponse.statusCode;
						}
						// Status 460 triggers recoverSession instead of the error callback, and
						// the listener hears back only through the login outcome.
						if (status == 460) {
							recoverSession();
						} else {
							VolleyLog.e("Status: %d Error: %s", status,
									error.getMessage());
							mLogger.log(Level.SEVERE, PanelistIncentivesRequest.this.getClass(),
									"onErrorResponse", error.getMessage());
							mPanelistIncentivesRequestCallback.onPanelistIncentivesErrorResponse(status);
						}
					}
				});
		ApplicationController.getInstance().addToRequestQueue(req);	
	}

	private void parseAllPanelistIncentives(JSONArray jsonArrayResponse) {
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps ArrayList<PanelistIncentive> at runtime so Gson
		// knows the element type.
		Type typeArrayListPanelistIncentives = new TypeToken<ArrayList<PanelistIncentive>>() {}.getType();
		
		ArrayList<PanelistIncentive> arrayListPanelistIncentives = (ArrayList<PanelistIncentive>) gson.fromJson(jsonArrayResponse.toString(), typeArrayListPanelistIncentives);
		mPanelistIncentivesRequestCallback.addPanelistIncentives(arrayListPanelistIncentives);
	}

	@Override
	public void onLoginResponse() {
		getPanelistIncentives();
		updateProfile();
	}

	/**
	 * When recovery fails, the listener receives the login's status, not 460.
	 */
	@Override
	public void onLoginErrorResponse(int status) {
		mPanelistIncentivesRequestCallback.onPanelistIncentivesErrorResponse(status);
	}
}
