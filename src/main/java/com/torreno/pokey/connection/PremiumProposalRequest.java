/*
 * Posts the user's answer to the premium proposal, then refreshes the profile and the premium
 * status before telling the listener the answer went through. The chain runs through this object's
 * callbacks: success of the POST calls updateProfile, onProfileResponse starts a
 * PremiumStatusRequest with this object as its listener, setPremiumStatus stores the result in
 * ApplicationController, and onPremiumStatusResponse reports the original accept flag. Errors
 * reported by the POST, the re-login, the profile and the premium status steps end in
 * onPremiumProposalErrorResponse with that step's status, and a 460 on the POST leads to a
 * re-login and a re-send.
 */
package com.torreno.pokey.connection;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.LogManager;
import com.torreno.pokey.connection.volley.JsonObjectRequest;
import com.torreno.pokey.model.PremiumStatus;

import java.util.HashMap;
import java.util.logging.Level;

import org.json.JSONObject;

/**
 * A class to send a HTTP request to propose the premium mode to the user.
 */
public class PremiumProposalRequest extends AbstractStatefulRequest
        implements PremiumStatusRequest.OnPremiumStatusResponseListener {

    public interface OnPremiumProposalResponseListener {
        void onPremiumProposalResponse(boolean accept);

        void onPremiumProposalErrorResponse(int errorCode);
    }


    /**
     * Kept for the whole chain: it is sent in the POST body, sent again on a retry, and echoed
     * back in onPremiumProposalResponse.
     */
    private boolean accept;
    private static LogManager mLogger = LogManager.getInstance();
    private OnPremiumProposalResponseListener mPremiumProposalRequestCallback;

    public PremiumProposalRequest(boolean accept,
                                  OnPremiumProposalResponseListener premiumProposalRequestCallback) {
        this.accept = accept;
        mPremiumProposalRequestCallback = premiumProposalRequestCallback;
    }

    /**
     * Get the premium proposal.
     */
    public void getPremiumProposal() {
        String premiumProposalURL = Constants.getApiBaseUrl() + "/panelist/accept-meter-proposal";

        // Body
        HashMap<String, Boolean> params = new HashMap<>();
        // For accept true the body is {"acceptProposal":true}.
        params.put("acceptProposal", accept);
        JSONObject jsonParams = new JSONObject(params);

        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
                premiumProposalURL,
                jsonParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                logResponse(response);
                // Success of the POST is not reported here; the listener hears of it only after
                // the profile and premium status have been refreshed.
                updateProfile();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                int status = (response == null) ? 0 : response.statusCode;
                if (status == 460) {
                    recoverSession();
                } else {
                    VolleyLog.e("Status: %d Error: %s", status, error.getMessage());
                    mLogger.log(Level.SEVERE, PremiumProposalRequest.this.getClass(), "onErrorResponse",
                            error.getMessage());
                    mPremiumProposalRequestCallback.onPremiumProposalErrorResponse(status);
                }
            }
        });

        ApplicationController.getInstance().addToRequestQueue(req);
    }

    /**
     * After re-login, the POST is sent again; its success refreshes the profile.
     */
    @Override
    public void onLoginResponse() {
        getPremiumProposal();
    }

    /**
     * A failed re-login reaches the listener with the login's error status.
     */
    @Override
    public void onLoginErrorResponse(int statusCode) {
        mPremiumProposalRequestCallback.onPremiumProposalErrorResponse(statusCode);
    }

    @Override
    public void onProfileResponse() {

        // A new PremiumStatusRequest is made for each profile response, with this object as its
        // listener, so its results come back to the methods below.
        PremiumStatusRequest request = new PremiumStatusRequest(this);
        request.getPremiumStatus();
    }

    @Override
    public void onProfileErrorResponse(int status) {
        mPremiumProposalRequestCallback.onPremiumProposalErrorResponse(status);
    }

    @Override
    public void onPremiumStatusResponse() {
        // PremiumStatusRequest calls this before it parses its reply, so when the listener hears
        // the answer, ApplicationController does not yet hold the new premium status;
        // setPremiumStatus stores it right after.
        mPremiumProposalRequestCallback.onPremiumProposalResponse(accept);
    }

    @Override
    public void onPremiumStatusErrorResponse(int statusCode) {
        mPremiumProposalRequestCallback.onPremiumProposalErrorResponse(statusCode);
    }

    @Override
    public void onPremiumStatusParsed() {
        // Not used
    }

    @Override
    public void setPremiumStatus(PremiumStatus premiumStatus) {
        ApplicationController.getInstance().setPremiumStatus(premiumStatus);
    }
}
