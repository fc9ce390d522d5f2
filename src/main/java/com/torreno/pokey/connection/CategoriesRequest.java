/*
 * Fetches the category list from the API's /categories endpoint and hands the parsed list to a
 * listener. getCategories queues a Volley array request. On success the listener gets
 * onCategoriesResponse, then setCategories with the Gson-parsed list, then onCategoriesParsed. A
 * 460 status starts recoverSession, whose result comes back through onLoginResponse or
 * onLoginErrorResponse, and a successful login repeats the request and refreshes the profile.
 * Other failures reach onCategoriesErrorResponse with the HTTP status.
 */
package com.torreno.pokey.connection;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.connection.volley.JsonArrayRequest;
import com.torreno.pokey.model.Category;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.logging.Level;

import org.json.JSONArray;

/**
 * Class to get the Categories.
 */
public class CategoriesRequest extends AbstractStatefulRequest {

	/* ******************************************* 
	 * VARIABLES
	 ******************************************* */

	private OnCategoriesResponseListener mCategoriesRequestCallback;


	/* ******************************************* 
	 * CONSTRUCTOR
	 ******************************************* */
	/**
	 * Constructor.
	 * Sets an instance where will be callback 
	 * @param categoriesRequestCallback
	 */
	public CategoriesRequest(final OnCategoriesResponseListener categoriesRequestCallback) {
		// The single listener for every outcome, kept for the life of this object, including any
		// retry after a recovery login.
		mCategoriesRequestCallback = categoriesRequestCallback;
	}


	/* ******************************************* 
	 * METHODS
	 ******************************************* */

	/**
	 * Method to make the Categories request
	 */
	public void getCategories(){

		String categoriesURL;
		categoriesURL = Constants.getApiBaseUrl()+"/categories";

		JsonArrayRequest req = new JsonArrayRequest(categoriesURL,
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						logResponse(response);
						mCategoriesRequestCallback.onCategoriesResponse();
						// parseCategories calls setCategories itself, so onCategoriesParsed runs
						// only after the list has been delivered.
						parseCategories(response);
						mCategoriesRequestCallback.onCategoriesParsed();
					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						NetworkResponse response=error.networkResponse;
						// 0 stands for an error that carried no HTTP response, so listeners must
						// treat 0 as a failure without a server status.
						int responseCode = (response==null)?0:response.statusCode;
						// A 460 is not reported to the listener. A login is started instead, and
						// onLoginResponse repeats the request. If that login fails, the listener
						// receives the login's error status.
						if (responseCode == 460){
							// session could be expired
							recoverSession();
						} else {
							VolleyLog.e("Status: %d Error: %s", responseCode, error.getMessage());
							mLogger.log(Level.SEVERE, CategoriesRequest.this.getClass(), "onErrorResponse", error.getMessage());
							mCategoriesRequestCallback.onCategoriesErrorResponse(responseCode);
						}
					}
				});

		// Adding request to request queue
		ApplicationController.getInstance().addToRequestQueue(req);
	}

	private void parseCategories(JSONArray jsonArrayResponse){
		Gson gson = new Gson();
		// The anonymous TypeToken subclass keeps the ArrayList<Category> element type at runtime,
		// which Gson needs in order to build Category objects. An empty JSON array yields an empty
		// list.
		Type typeArrayListCategories = new TypeToken<ArrayList<Category>>(){}.getType();
		ArrayList<Category> categories = gson.fromJson(jsonArrayResponse.toString(), typeArrayListCategories); 
		mCategoriesRequestCallback.setCategories(categories);
	}


	/*******************************************
	 * CALLBACKS
	 *******************************************/

	@Override
	public void onLoginResponse() {
		// Runs after the login started by recoverSession succeeds. The original request is issued
		// again and a profile refresh is queued alongside it.
		getCategories();
		updateProfile();		
	}

	@Override
	public void onLoginErrorResponse(int statusCode) {
		// The listener receives the login's status code here, not one from the categories
		// endpoint.
		mCategoriesRequestCallback.onCategoriesErrorResponse(statusCode);
	}



	/*******************************************
	 * CALLBACKS INTERFACE
	 *******************************************/
	public interface OnCategoriesResponseListener{
		/**
		 * On success these are called in the order onCategoriesResponse, setCategories,
		 * onCategoriesParsed. On failure only onCategoriesErrorResponse is called.
		 */
		public void onCategoriesResponse();
		public void onCategoriesParsed();
		public void setCategories(ArrayList<Category> categories);
		public void onCategoriesErrorResponse(int statusCode);
	}

}
