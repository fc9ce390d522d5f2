/*
 * Fetches the premium configuration with a GET, turns the JSON reply into a PremiumConfig with
 * Gson and passes it to one listener. A 460 reply starts the inherited session recovery, and its
 * outcome comes back through onLoginResponse or onLoginErrorResponse. Any other failure is logged
 * and reported with its HTTP status. No per-call state is kept, so the retry after a re-login
 * simply issues the same request again.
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
import com.torreno.pokey.model.PremiumConfig;

import java.util.logging.Level;

import org.json.JSONObject;

/**
 * A class to send a HTTP request to get the premium configuration.
 */
public class PremiumConfigRequest extends AbstractStatefulRequest {

    /**
     * On success the callbacks fire in a fixed order: onPremiumConfigResponse, then
     * setPremiumConfig with the parsed object, then onPremiumConfigParsed; a reported failure
     * fires only onPremiumConfigErrorResponse.
     */
    public interface OnPremiumConfigResponseListener {
        void onPremiumConfigResponse();

        void onPremiumConfigErrorResponse(int errorCode);

        void setPremiumConfig(PremiumConfig premiumConfig);

        void onPremiumConfigParsed();
    }


    private static LogManager mLogger = LogManager.getInstance();
    private OnPremiumConfigResponseListener mPremiumConfigRequestCallback;

    public PremiumConfigRequest(OnPremiumConfigResponseListener premiumConfigRequestCallback) {
        mPremiumConfigRequestCallback = premiumConfigRequestCallback;
    }

    /**
     * Get the premium configuration.
     */
    public void getPremiumConfig() {
        String premiumConfigURL = Constants.getApiBaseUrl() + "/premiumConfig";

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET,
                premiumConfigURL,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                logResponse(response);
                // The listener hears this before parsing, so the config is not yet set here; code
                // that needs the data belongs in onPremiumConfigParsed.
                mPremiumConfigRequestCallback.onPremiumConfigResponse();
                parsePremiumConfig(response);
                mPremiumConfigRequestCallback.onPremiumConfigParsed();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                // A failure that carries no network response is reported as status 0.
                int status = (response == null) ? 0 : response.statusCode;
                // A 460 is not passed to the listener; if the re-login succeeds, onLoginResponse
                // sends the request again.
                if (status == 460) {
                    recoverSession();
                } else {
                    VolleyLog.e("Status: %d Error: %s", status, error.getMessage());
                    mLogger.log(Level.SEVERE, PremiumConfigRequest.this.getClass(), "onErrorResponse",
                            error.getMessage());
                    mPremiumConfigRequestCallback.onPremiumConfigErrorResponse(status);
                }
            }
        });

        ApplicationController.getInstance().addToRequestQueue(req);
    }

    private void parsePremiumConfig(JSONObject jsonPremiumConfig) {
        Gson gson = new Gson();
        PremiumConfig premiumConfig = gson.fromJson(jsonPremiumConfig.toString(), PremiumConfig.class);
        mPremiumConfigRequestCallback.setPremiumConfig(premiumConfig);
    }

    @Override
    public void onLoginResponse() {
        // The retry re-queues the config request and also calls the inherited updateProfile; this
        // code does not order their replies.
        getPremiumConfig();
        updateProfile();
    }

    /**
     * A failed re-login reaches the listener with the login's error status.
     */
    @Override
    public void onLoginErrorResponse(int statusCode) {
        mPremiumConfigRequestCallback.onPremiumConfigErrorResponse(statusCode);
    }
}
