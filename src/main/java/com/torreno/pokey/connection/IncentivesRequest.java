/*
 * Fetches one page of incentives from the API as a JSON array, turns it into Incentive objects
 * with Gson and hands them to the listener. The public getIncentives builds the URL and stores it
 * in a field, so the private getIncentives can send the same page again when onLoginResponse runs
 * after session recovery. On success the listener hears onIncentivesResponse, then addIncentives,
 * then onIncenticesParsed, in that order.
 */
package com.torreno.pokey.connection;

import android.net.Uri;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.connection.volley.JsonArrayRequest;
import com.torreno.pokey.model.Incentive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.logging.Level;

import org.json.JSONArray;

public class IncentivesRequest extends AbstractStatefulRequest {

	private static LogManager mLogger = LogManager.getInstance();
	
	private OnIncentivesResponseListener mIncentivesRequestCallback;
	private String mIncentivesURL;
	
	public interface OnIncentivesResponseListener {
		public void onIncentivesResponse();

		public void onIncentivesErrorResponse(int status);

		public void addIncentives(ArrayList<Incentive> list);
		
		public void onIncenticesParsed();
	}
	
	public IncentivesRequest(OnIncentivesResponseListener callback) {
		mIncentivesRequestCallback = callback;
	}
	
	/**
	 * Only key is URL-encoded, and key must not be null; the other values go in as given. Example:
	 * category "a", priceMin "0", priceMax "100", offset "0", key "" gives
	 * .../incentives/mini?category=a&priceMin=0&priceMax=100&offset=0&length=50&key=
	 */
	public void getIncentives(String category, String priceMin, String priceMax, String offset, String key) {
		
		mIncentivesURL = Constants.getApiBaseUrl() + "/incentives/mini";
		mIncentivesURL += "?category=" + category;
		mIncentivesURL += "&priceMin=" + priceMin + "&priceMax=" + priceMax;
		mIncentivesURL += "&offset=" + offset;
		// Page size is fixed at 50, and offset chooses where the page starts.
		mIncentivesURL += "&length=" + "50";
		if (!key.equals("")) {
			key = Uri.encode(key);
		}
		mIncentivesURL += "&key=" + key;
		
		getIncentives();
	
	}

	private void getIncentives() {
		JsonArrayRequest req = new JsonArrayRequest(mIncentivesURL,
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						logResponse(response);
						mIncentivesRequestCallback.onIncentivesResponse();
						parseAllIncentives(response);
						mIncentivesRequestCallback.onIncenticesParsed();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						final int status;
						// When no HTTP response arrived, for example on a timeout or with no
						// connection, the status passed on is 0.
						if (error.networkResponse == null) {
							status = 0;
						} else {
							status = error.networkResponse.statusCode;
						}
						// 460 is handled as an expired session: no error callback fires, and the
						// listener hears nothing until the retry completes or the login fails.
						if (status == 460) {
							recoverSession();
						} else {
							VolleyLog.e("Status: %d Error: %s", status,
									error.getMessage());
							mLogger.log(Level.SEVERE, IncentivesRequest.this.getClass(),
									"onErrorResponse", error.getMessage());
							mIncentivesRequestCallback.onIncentivesErrorResponse(status);
						}
					}
				});
		ApplicationController.getInstance().addToRequestQueue(req);
	}

	private void parseAllIncentives(JSONArray jsonArrayResponse) {
		Gson gson = new Gson();
		// The TypeToken keeps the generic element type, so Gson builds Incentive objects instead
		// of untyped maps.
		Type typeArrayListIncentives = new TypeToken<ArrayList<Incentive>>() {}.getType();
		
		ArrayList<Incentive> arrayListIncentives = (ArrayList<Incentive>) gson.fromJson(jsonArrayResponse.toString(), typeArrayListIncentives);
		mIncentivesRequestCallback.addIncentives(arrayListIncentives);
	}

	/**
	 * Runs when the recovery login succeeds, and requests the stored URL again before
	 * updateProfile.
	 */
	@Override
	public void onLoginResponse() {
		getIncentives();
		updateProfile();
	}

	@Override
	public void onLoginErrorResponse(int status) {
		mIncentivesRequestCallback.onIncentivesErrorResponse(status);
	}
}
