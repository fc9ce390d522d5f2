/*
 * Loads the location levels for the given country as a JSON array and delivers them as
 * LocationLevel objects. The URL is kept in a field so the private getLocationLevels can repeat
 * the call unchanged after a session-recovery login. A success triggers onLocationLevelsResponse,
 * addLocationLevels and onLocationLevelsParsed in that order, and any failure other than status
 * 460 reaches onLocationLevelsErrorResponse.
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
import com.torreno.pokey.model.LocationLevel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.logging.Level;

import org.json.JSONArray;

public class LocationLevelsRequest extends AbstractStatefulRequest {

	private static LogManager mLogger = LogManager.getInstance();
	
	private OnLocationLevelsResponseListener mLocationLevelsRequestCallback;
	private String mLocationLevelsURL;
	
	public interface OnLocationLevelsResponseListener {
		public void onLocationLevelsResponse();

		public void onLocationLevelsErrorResponse(int status);

		public void addLocationLevels(ArrayList<LocationLevel> list);
		
		public void onLocationLevelsParsed();
	}

	public LocationLevelsRequest(OnLocationLevelsResponseListener callback) {
		mLocationLevelsRequestCallback = callback;
	}
	
	public void getLocationLevels(String country) {
		
		// country is appended without URL encoding, so it must already be valid in a query string.
		// For example, "DE" gives .../location?country=DE.
		mLocationLevelsURL = Constants.getApiBaseUrl() + "/location?country=" + country;

		getLocationLevels();
	
	}

	private void getLocationLevels() {
		JsonArrayRequest req = new JsonArrayRequest(mLocationLevelsURL,
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						logResponse(response);
						mLocationLevelsRequestCallback.onLocationLevelsResponse();
						parseAllLocationLevels(response);
						mLocationLevelsRequestCallback.onLocationLevelsParsed();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						final int status;
						// status stays 0 when no HTTP response arrived, so listeners see 0 for
						// network failures.
						if (error.networkResponse == null) {
							status = 0;
						} else {
							status = error.networkResponse.statusCode;
						}
						// A 460 is not reported here: recoverSession runs, and the listener only
						// hears back through onLoginResponse or onLoginErrorResponse.
						if (status == 460) {
							recoverSession();
						} else {
							VolleyLog.e("Status: %d Error: %s", status,
									error.getMessage());
							mLogger.log(Level.SEVERE, LocationLevelsRequest.this.getClass(),
									"onErrorResponse", error.getMessage());
							mLocationLevelsRequestCallback.onLocationLevelsErrorResponse(status);
						}
					}
				});
		ApplicationController.getInstance().addToRequestQueue(req);
	}

	private void parseAllLocationLevels(JSONArray jsonArrayResponse) {
		Gson gson = new Gson();
		Type typeArrayListLocationLevels = new TypeToken<ArrayList<LocationLevel>>() {}.getType();
		
		ArrayList<LocationLevel> arrayListLocationLevels = (ArrayList<LocationLevel>) gson.fromJson(jsonArrayResponse.toString(), typeArrayListLocationLevels);
		mLocationLevelsRequestCallback.addLocationLevels(arrayListLocationLevels);
	}

	@Override
	public void onLoginResponse() {
		getLocationLevels();
		updateProfile();
	}

	/**
	 * A failed recovery login reaches the listener as a location-levels error that carries the
	 * login's status.
	 */
	@Override
	public void onLoginErrorResponse(int status) {
		mLocationLevelsRequestCallback.onLocationLevelsErrorResponse(status);
	}
}
