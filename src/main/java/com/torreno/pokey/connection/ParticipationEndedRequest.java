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
import com.torreno.pokey.model.ParticipationEnded;
import com.torreno.pokey.model.PremiumStatus;
import com.torreno.pokey.model.Profile;

import java.util.logging.Level;

import org.json.JSONObject;

/**
 * A class to send a HTTP request to get the participation ended message.
 */
public class ParticipationEndedRequest extends AbstractStatefulRequest
        implements PremiumStatusRequest.OnPremiumStatusResponseListener {

    public interface OnParticipationEndedResponseListener {
        void onResponse();

        void onErrorResponse(int statusCode);

        void setParticipationEnded(ParticipationEnded participationEnded);

        void onParticipationEndedParsed();
    }

    private String mParticipationEndedURL;
    private static LogManager mLogger = LogManager.getInstance();
    private OnParticipationEndedResponseListener mParticipationEndedRequestCallback;

    public ParticipationEndedRequest(OnParticipationEndedResponseListener participationEndedRequestCallback) {
        mParticipationEndedRequestCallback = participationEndedRequestCallback;
    }

    /**
     * Get the participation ended message.
     *
     * @param projectCode The code of the project to be checked if it is finished.
     * @param moduleCode  The code of the module to be checked if it is finished.
     * @param accessCode  The access code sent with the request.
     */
    public void getParticipationEnded(String projectCode, String moduleCode, String accessCode) {
        // The URL is rebuilt on every call and kept in a field so a retry after re-login sends the
        // same query.
        mParticipationEndedURL = Constants.getApiBaseUrl() + "/panelist/participationEnded";
        if (projectCode != null) {
            // Only this parameter opens the query with "?". If projectCode is null but moduleCode
            // is not, the URL gets "&e=" with no "?" before it.
            mParticipationEndedURL += "?p=" + projectCode;
        }
        if (moduleCode != null) {
            mParticipationEndedURL += "&e=" + moduleCode;
        }
        if (accessCode != null) {
            mParticipationEndedURL += "&acceso_codigo=" + accessCode;
        }

        // This path is shared with onLoginResponse, which reissues the request from the stored
        // URL.
        getParticipationEnded();
    }

    private void getParticipationEnded() {
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET,
                mParticipationEndedURL,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                // Callback order on success: onResponse, then setParticipationEnded, then the
                // profile refresh. onParticipationEndedParsed comes only once the profile (and
                // maybe premium status) chain ends.
                logResponse(response);
                mParticipationEndedRequestCallback.onResponse();
                parseParticipationEnded(response);
                updateProfile();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                int status = (response == null) ? 0 : response.statusCode;
                // Status 460 starts a session recovery instead of reporting an error. The listener
                // hears nothing until the recovered flow finishes or the login fails. A missing network
                // response is reported as status 0.
                if (status == 460) {
                    recoverSession();
                } else {
                    VolleyLog.e("Status: %d Error: %s", status, error.getMessage());
                    mLogger.log(Level.SEVERE, ParticipationEndedRequest.this.getClass(), "onErrorResponse",
                            error.getMessage());
                    mParticipationEndedRequestCallback.onErrorResponse(status);
                }
            }
        });

        ApplicationController.getInstance().addToRequestQueue(req);
    }

    private void parseParticipationEnded(JSONObject jsonParticipationEnded) {
        Gson gson = new Gson();
        ParticipationEnded participationEnded =
                gson.fromJson(jsonParticipationEnded.toString(), ParticipationEnded.class);
        mParticipationEndedRequestCallback.setParticipationEnded(participationEnded);
    }

    /**
     * Runs after session recovery: it repeats the request, whose success refreshes the profile.
     */
    @Override
    public void onLoginResponse() {
        getParticipationEnded();
    }

    /**
     * A failed re-login reaches the listener as onErrorResponse with the login's status.
     */
    @Override
    public void onLoginErrorResponse(int statusCode) {
        mParticipationEndedRequestCallback.onErrorResponse(statusCode);
    }

    @Override
    public void onProfileResponse() {

        // The profile read here is whatever ApplicationController holds after the refresh.
        Profile profile = ApplicationController.getInstance().getProfile();

        // The premium status is only requested for users that are not basic informants
        if (profile.getPremium() == Profile.Premium.BASIC_INFORMANT) {
            // Basic informants finish here, with no premium status request.
            mParticipationEndedRequestCallback.onParticipationEndedParsed();
        } else {
            PremiumStatusRequest request = new PremiumStatusRequest(this);
            request.getPremiumStatus();
        }
    }

    @Override
    public void onProfileErrorResponse(int status) {
        mParticipationEndedRequestCallback.onErrorResponse(status);
    }

    @Override
    public void onPremiumStatusResponse() {
        // The listener is told parsing is done before setPremiumStatus has stored the new status,
        // so it should not read the premium status from this callback.
        mParticipationEndedRequestCallback.onParticipationEndedParsed();
    }

    @Override
    public void onPremiumStatusErrorResponse(int statusCode) {
        mParticipationEndedRequestCallback.onErrorResponse(statusCode);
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
