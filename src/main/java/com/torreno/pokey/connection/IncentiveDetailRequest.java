/*
 * Loads the details of one incentive by ID from the API and passes the Gson-parsed Incentive to a
 * listener. The public getIncentiveDetail stores the URL and the private overload queues the GET.
 * This lets onLoginResponse request the same URL again once a 460 has started session recovery. On
 * success the listener gets onResponse, then setIncentive, then onIncenticeDetailParsed. On
 * failure, or when the recovery login fails, it gets onErrorResponse with the status code.
 */
package com.torreno.pokey.connection;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.connection.volley.JsonObjectRequest;
import com.torreno.pokey.model.Incentive;

import java.util.logging.Level;

import org.json.JSONObject;

/**
 * Class to get the IncentiveDetail.
 */
public class IncentiveDetailRequest extends AbstractStatefulRequest {

	/* ******************************************* 
	 * VARIABLES
	 ******************************************* */
	
	private static LogManager mLogger = LogManager.getInstance();
	
	/**
	 * Set by the public getIncentiveDetail and reused unchanged by the retry after login.
	 */
	private String mIncentiveDetailURL;

	private OnIncentiveDetailResponseListener mIncentiveDetailRequestCallback;


	/* ******************************************* 
	 * CONSTRUCTOR
	 ******************************************* */
	/**
	 * Constructor
	 * Sets an instance where will be callback 
	 * @param incentiveDetailRequestCallback
	 */
	public IncentiveDetailRequest(final OnIncentiveDetailResponseListener incentiveDetailRequestCallback) {
		mIncentiveDetailRequestCallback = incentiveDetailRequestCallback;
	}


	/* ******************************************* 
	 * METHODS
	 ******************************************* */

	/**
	 * Method to make the IncentiveDetail request
	 */
	public void getIncentiveDetail(String incentiveId){

		// The ID is appended to the query string as given, with no URL encoding. For ID 42, the
		// request goes to the base URL followed by /incentives?id=42.
		mIncentiveDetailURL = Constants.getApiBaseUrl()+"/incentives?id="+incentiveId;

		getIncentiveDetail();
	}

	/**
	 * Method to make the IncentiveDetail request
	 */
	private void getIncentiveDetail(){


		// A GET with a null body, so only the URL carries the ID.
		JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, mIncentiveDetailURL, null, 
				new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				logResponse(response);
				mIncentiveDetailRequestCallback.onResponse();
				parseIncentiveDetail(response);
				mIncentiveDetailRequestCallback.onIncenticeDetailParsed();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				NetworkResponse response=error.networkResponse;
				// 0 means the error carried no HTTP response.
				int responseCode = (response==null)?0:response.statusCode;
				// A 460 triggers a login instead of an error callback. If that login fails, the
				// listener receives the login's error status.
				if (responseCode == 460){
					// session can be expired
					recoverSession();
				} else {
					VolleyLog.e("Status: %d Error: %s", responseCode, error.getMessage());
					mLogger.log(Level.SEVERE, IncentiveDetailRequest.this.getClass(), "onErrorResponse", error.getMessage());
					mIncentiveDetailRequestCallback.onErrorResponse(responseCode);
				}
			}
		});

		// Adding request to request queue
		ApplicationController.getInstance().addToRequestQueue(req);

	}


	private void parseIncentiveDetail(JSONObject jsonIncentive){
		Gson gson = new Gson();
		// Gson maps the JSON keys onto Incentive fields by name, and fields absent from the
		// response are left unset by Gson.
		Incentive incentive = gson.fromJson(jsonIncentive.toString(), Incentive.class);
		mIncentiveDetailRequestCallback.setIncentive(incentive);
	}


	/*******************************************
	 * CALLBACKS
	 *******************************************/

	@Override
	public void onLoginResponse() {
		// Repeats the stored request after a successful recovery login and queues a profile
		// refresh alongside it.
		getIncentiveDetail();
		updateProfile();
	}

	@Override
	public void onLoginErrorResponse(int statusCode) {
		// The listener sees the login's status code here, not one from the incentives endpoint.
		mIncentiveDetailRequestCallback.onErrorResponse(statusCode);
	}



	/*******************************************
	 * CALLBACKS INTERFACE
	 *******************************************/
	public interface OnIncentiveDetailResponseListener{
		/**
		 * On success these are called in the order onResponse, setIncentive,
		 * onIncenticeDetailParsed. On failure only onErrorResponse is called.
		 */
		public void onResponse();
		public void onIncenticeDetailParsed();
		public void setIncentive(Incentive incentive);
		public void onErrorResponse(int statusCode);
	}

}
