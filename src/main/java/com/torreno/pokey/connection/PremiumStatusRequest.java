/*
 * Fetches the user's premium status with a GET and passes the Gson-parsed PremiumStatus to one
 * listener, which ParticipationEndedRequest and PremiumProposalRequest store in
 * ApplicationController. Success fires onPremiumStatusResponse, setPremiumStatus and
 * onPremiumStatusParsed in that order, so a caller that acts on the first sees it before the
 * status is stored. A 460 starts the inherited session recovery, whose outcome returns through the
 * login callbacks. Other failures are logged and reported with their status, or with 0 when there
 * is no network response.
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
import com.torreno.pokey.model.PremiumStatus;

import java.util.logging.Level;

import org.json.JSONObject;

/**
 * A class to send a HTTP request to get the premium status.
 */
public class PremiumStatusRequest extends AbstractStatefulRequest {

    public interface OnPremiumStatusResponseListener {
        void onPremiumStatusResponse();

        void onPremiumStatusErrorResponse(int errorCode);

        void setPremiumStatus(PremiumStatus premiumStatus);

        void onPremiumStatusParsed();
    }


    private static LogManager mLogger = LogManager.getInstance();
    private OnPremiumStatusResponseListener mPremiumStatusRequestCallback;

    public PremiumStatusRequest(OnPremiumStatusResponseListener premiumStatusRequestCallback) {
        mPremiumStatusRequestCallback = premiumStatusRequestCallback;
    }

    /**
     * Get the premium status.
     */
    public void getPremiumStatus() {
        String premiumStatusURL = Constants.getApiBaseUrl() + "/panelist/premiumStatus";

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET,
                premiumStatusURL,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                logResponse(response);
                // Fires before parsing; the status is available only once setPremiumStatus has
                // run.
                mPremiumStatusRequestCallback.onPremiumStatusResponse();
                parsePremiumStatus(response);
                mPremiumStatusRequestCallback.onPremiumStatusParsed();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                int status = (response == null) ? 0 : response.statusCode;
                // The listener is not told of a 460; if the re-login succeeds, onLoginResponse
                // requests the status again.
                if (status == 460) {
                    recoverSession();
                } else {
                    VolleyLog.e("Status: %d Error: %s", status, error.getMessage());
                    mLogger.log(Level.SEVERE, PremiumStatusRequest.this.getClass(), "onErrorResponse",
                            error.getMessage());
                    mPremiumStatusRequestCallback.onPremiumStatusErrorResponse(status);
                }
            }
        });

        ApplicationController.getInstance().addToRequestQueue(req);
    }

    /**
     * The reply goes through its string form because Gson reads JSON text, not org.json objects.
     */
    private void parsePremiumStatus(JSONObject jsonPremiumStatus) {
        Gson gson = new Gson();
        PremiumStatus premiumStatus = gson.fromJson(jsonPremiumStatus.toString(), PremiumStatus.class);
        mPremiumStatusRequestCallback.setPremiumStatus(premiumStatus);
    }

    @Override
    public void onLoginResponse() {
        // The retry re-queues this request and also calls the inherited updateProfile; this code
        // does not order their replies.
        getPremiumStatus();
        updateProfile();
    }

    /**
     * A failed re-login reaches the listener with the login's error status.
     */
    @Override
    public void onLoginErrorResponse(int statusCode) {
        mPremiumStatusRequestCallback.onPremiumStatusErrorResponse(statusCode);
    }
}
