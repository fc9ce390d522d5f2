/*
 * Requests the locations of one level for a country, optionally narrowed by an id, and delivers
 * them as Location objects. Both public overloads only build the URL into mLocationsURL and call
 * the private getLocations, which logs the URL and queues the request. Keeping the URL in a field
 * lets onLoginResponse send it again after the session is recovered. Success runs
 * onLocationsResponse, addLocations and onLocationsParsed in order.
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
import com.torreno.pokey.model.Location;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.logging.Level;

import org.json.JSONArray;

public class LocationsRequest extends AbstractStatefulRequest {

	private static LogManager mLogger = LogManager.getInstance();
	
	private OnLocationsResponseListener mLocationsRequestCallback;
	private String mLocationsURL;
	
	public interface OnLocationsResponseListener {
		public void onLocationsResponse();

		public void onLocationsErrorResponse(int status);

		public void addLocations(ArrayList<Location> list);
		
		public void onLocationsParsed();
	}

	public LocationsRequest(OnLocationsResponseListener callback) {
		mLocationsRequestCallback = callback;
	}
	
	/**
	 * Example: country "DE" and level 2 give .../location?country=DE&level=2. Nothing is
	 * URL-encoded.
	 */
	public void getLocations(String country, int level) {
		
		mLocationsURL = Constants.getApiBaseUrl() + "/location?country=" + country + "&level=" + level;
		getLocations();
	
	}
	
	/**
	 * Adds id after level. For example, country "DE", level 3 and id 17 give
	 * .../location?country=DE&level=3&id=17.
	 */
	public void getLocations(String country, int level, int id) {
		
		mLocationsURL = Constants.getApiBaseUrl() + "/location?country=" + country + "&level=" + level + "&id=" + id;
		getLocations();
	
	}

	private void getLocations() {
		
		// Logged at INFO before sending, so each attempt leaves its URL in the log, including a
		// retry after login.
		mLogger.log(Level.INFO, getClass(), "getLocations", mLocationsURL);
		
		JsonArrayRequest req = new JsonArrayRequest(mLocationsURL,
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						logResponse(response);
						mLocationsRequestCallback.onLocationsResponse();
						parseAllLocations(response);
						mLocationsRequestCallback.onLocationsParsed();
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
						// A 460 starts a login instead of onLocationsErrorResponse; the same URL is
						// requested again after login, or the login's error status is reported.
						if (status == 460) {
							recoverSession();
						} else {
							// Unlike the other requests here, this error log includes the URL,
							// which shows which overload built it.
							VolleyLog.e("URL: %s Status: %d Error: %s", mLocationsURL, status,
									error.getMessage());
							mLogger.log(Level.SEVERE, LocationsRequest.this.getClass(),
									"onErrorResponse", error.getMessage());
							mLocationsRequestCallback.onLocationsErrorResponse(status);
						}
					}
				});
		ApplicationController.getInstance().addToRequestQueue(req);
	}

	private void parseAllLocations(JSONArray jsonArrayResponse) {
		Gson gson = new Gson();
		Type typeArrayListLocations = new TypeToken<ArrayList<Location>>() {}.getType();
		
		// An empty JSON array gives an empty list, and that list is still passed to addLocations.
		ArrayList<Location> arrayListLocations = (ArrayList<Location>) gson.fromJson(jsonArrayResponse.toString(), typeArrayListLocations);
		mLocationsRequestCallback.addLocations(arrayListLocations);
	}

	/**
	 * The retry reuses mLocationsURL. If another getLocations call runs before the login finishes,
	 * it changes what is retried.
	 */
	@Override
	public void onLoginResponse() {
		getLocations();
		updateProfile();
	}

	@Override
	public void onLoginErrorResponse(int status) {
		mLocationsRequestCallback.onLocationsErrorResponse(status);
	}
}
