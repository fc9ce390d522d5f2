/*
 * Submits an incentive purchase to the API's /panelist/incentives/purchase endpoint and reports
 * the resulting IncentivePurchased to a listener. The public purchaseIncentive stores the URL and
 * the request body, converted from the IncentivePurchase model. The private overload posts those
 * stored fields, so onLoginResponse can resend the identical purchase after a 460 has started
 * session recovery. On success the listener gets onIncentivePurchaseResponse, then
 * setIncentivePurchase with the parsed result, then onIncentivePurchaseParsed. Other failures and
 * a failed recovery login end in onIncentivePurchaseErrorResponse.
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
import com.torreno.pokey.model.IncentivePurchase;
import com.torreno.pokey.model.IncentivePurchased;

import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to purchase an Incentive.
 */
public class IncentivePurchaseRequest extends AbstractStatefulRequest {

	/* ******************************************* 
	 * VARIABLES
	 ******************************************* */

	private static LogManager mLogger = LogManager.getInstance();

	private String mIncentivePurchaseURL;

	private OnIncentivePurchaseResponseListener mIncentivePurchaseRequestCallback;

	/**
	 * Holds the request body between the first attempt and any retry after login, and stays null
	 * if the conversion in purchaseIncentive fails on a new instance.
	 */
	private JSONObject mJsonParams = null;


	/* ******************************************* 
	 * CONSTRUCTOR
	 ******************************************* */
	/**
	 * Constructor
	 * Sets an instance where will be callback 
	 * @param incentivePurchaseRequestCallback
	 */
	public IncentivePurchaseRequest(final OnIncentivePurchaseResponseListener incentivePurchaseRequestCallback) {
		mIncentivePurchaseRequestCallback = incentivePurchaseRequestCallback;
	}


	/* ******************************************* 
	 * METHODS
	 ******************************************* */

	/**
	 * Method to make the IncentivePurchase request
	 */
	public void purchaseIncentive(IncentivePurchase incentivePurchase){

		// The URL is fixed, so the whole purchase is described by the JSON body alone.
		mIncentivePurchaseURL = Constants.getApiBaseUrl()+"/panelist/incentives/purchase";

		// do it this way in order to avoid adding a serializedName in the model class
		Gson gson = new Gson();
		// Gson writes the model's fields under their field names. The string is reparsed into a
		// JSONObject because the request takes its body in that form.
		String params = gson.toJson(incentivePurchase);
		// On JSONException the error is logged and the request is still sent, with mJsonParams
		// left at its previous value (null on a new instance).
		try {
			mJsonParams = new JSONObject(params);
		} catch (JSONException e) {
			mLogger.log(Level.SEVERE, getClass(), "purchaseIncentive", e.getMessage(), e);
		}		

		purchaseIncentive();
	}

	/**
	 * Method to make the IncentivePurchase request
	 */
	private void purchaseIncentive(){


		// Built from the stored URL and body, so the first attempt and the retry after login post
		// the same content.
		JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, mIncentivePurchaseURL, mJsonParams, 
				new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				logResponse(response);
				mIncentivePurchaseRequestCallback.onIncentivePurchaseResponse();
				parseIncentivePurchase(response);
				mIncentivePurchaseRequestCallback.onIncentivePurchaseParsed();
			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				NetworkResponse response=error.networkResponse;
				// 0 means the error carried no HTTP response.
				int responseCode = (response==null)?0:response.statusCode;
				// A 460 starts a login instead of reporting an error. If that login fails, the
				// listener receives the login's error status.
				if (responseCode == 460){
					// session can be expired
					recoverSession();
				} else {
					VolleyLog.e("Status: %d Error: %s", responseCode, error.getMessage());
					mLogger.log(Level.SEVERE, IncentivePurchaseRequest.this.getClass(), "onErrorResponse", error.getMessage());
					mIncentivePurchaseRequestCallback.onIncentivePurchaseErrorResponse(responseCode);
				}
			}
		});

		// Adding request to request queue
		ApplicationController.getInstance().addToRequestQueue(req);

	}


	private void parseIncentivePurchase(JSONObject jsonIncentivePurchased){
		Gson gson = new Gson();
		// Gson maps the response's JSON keys onto IncentivePurchased fields by name.
		IncentivePurchased incentivePurchased = gson.fromJson(jsonIncentivePurchased.toString(), IncentivePurchased.class);
		mIncentivePurchaseRequestCallback.setIncentivePurchase(incentivePurchased);
	}


	/*******************************************
	 * CALLBACKS
	 *******************************************/

	@Override
	public void onLoginResponse() {
		// Posts the stored purchase body again after the recovery login succeeds, and queues a
		// profile refresh alongside it.
		purchaseIncentive();
		updateProfile();
	}

	@Override
	public void onLoginErrorResponse(int statusCode) {
		// A failed recovery login is reported with the login's status code through the purchase
		// error callback.
		mIncentivePurchaseRequestCallback.onIncentivePurchaseErrorResponse(statusCode);
	}


	/*******************************************
	 * CALLBACKS INTERFACE
	 *******************************************/
	public interface OnIncentivePurchaseResponseListener{
		/**
		 * On success these are called in the order onIncentivePurchaseResponse,
		 * setIncentivePurchase, onIncentivePurchaseParsed. On failure only
		 * onIncentivePurchaseErrorResponse is called.
		 */
		public void onIncentivePurchaseResponse();
		public void onIncentivePurchaseParsed();		
		public void setIncentivePurchase(IncentivePurchased incentivePurchaseBean);
		public void onIncentivePurchaseErrorResponse(int statusCode);
	}

}
