/*
 * Reads the user's profile with a GET or writes one with a PUT, and handles an expired session
 * itself by logging in again with stored credentials and repeating the last operation. The mIsGet
 * and mProfile fields record which operation ran last, so onLoginResponse knows whether to fetch
 * again or send again; an instance used for both reflects only the latest call. A successful GET
 * also sends a connector keep-alive in the background when a connector API key is set. Unlike the
 * other request classes, the GET reports a 460 to the listener as an error even while recovery
 * runs.
 */
package com.torreno.pokey.connection;

import android.os.AsyncTask;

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
import com.torreno.pokey.model.Profile;

import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A class to send a HTTP request to get and set the configuration profile.
 */
public class ProfileRequest extends AbstractRequest
        implements LoginRequest.OnLoginResponseListener, GfkConnectorRequest.OnGfkConnectorResponseListener {

    /**
     * For a GET the order is onProfileResponse, setProfile with the parsed profile, then
     * onProfileParsed; a PUT calls setProfile with the sent profile and then onProfileResponse,
     * and never onProfileParsed.
     */
    public interface OnProfileResponseListener {
        void onProfileResponse();

        void onProfileErrorResponse(int errorCode);

        void setProfile(Profile profile);

        void onProfileParsed();
    }

    private String mProfileURL;
    /**
     * True after getProfile and false after setProfile; onLoginResponse and onLoginErrorResponse
     * read it to choose the retry and the error path.
     */
    private boolean mIsGet;
    /**
     * The profile of the last PUT, sent again if that PUT hits a 460 and the re-login succeeds.
     */
    private Profile mProfile;
    private static LogManager mLogger = LogManager.getInstance();
    private OnProfileResponseListener mProfileRequestCallback;

    public ProfileRequest(OnProfileResponseListener profileRequestCallback) {
        mProfileRequestCallback = profileRequestCallback;
    }

    /**
     * Get the profile.
     */
    public void getProfile() {
        mIsGet = true;
        mProfileURL = Constants.getApiBaseUrl() + "/panelist/profile";
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET,
                mProfileURL,
                null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                logResponse(response);
                // onProfileResponse fires before parsing, so the profile reaches the listener only
                // in setProfile and is complete by onProfileParsed.
                mProfileRequestCallback.onProfileResponse();
                parseProfile(response);
                mProfileRequestCallback.onProfileParsed();

                // Send Keep-Alive if Connector Api-Key exists
                if (!Constants.getGfkConnectorApiKey().isEmpty()) {
                    // This runs after the listener already has the profile, and this class ignores
                    // the connector callbacks.
                    sendGfkConnectorInfo();
                }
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
                    mLogger.log(Level.SEVERE, ProfileRequest.this.getClass(), "onErrorResponse",
                            error.getMessage());
                }
                // This call sits outside the else, so a 460 is reported to the listener as well as
                // starting recovery; a successful re-login then fetches again and may later
                // deliver onProfileResponse too.
                mProfileRequestCallback.onProfileErrorResponse(status);
            }
        });

        ApplicationController.getInstance().addToRequestQueue(req);
    }

    /**
     * Set the current profile.
     */
    public void setProfile() {
        setProfile(ApplicationController.getInstance().getProfile());
    }

    /**
     * Set a customized profile.
     */
    public void setProfile(final Profile profile) {
        // Marks the operation as a PUT for onLoginResponse. That retry sends the profile passed
        // here.
        mIsGet = false;
        mProfile = profile;
        mProfileURL = Constants.getApiBaseUrl() + "/panelist/profile";

        Gson gson = new Gson();
        String params = gson.toJson(profile);
        JSONObject jsonParams = null;
        try {
            jsonParams = new JSONObject(params);
        } catch (JSONException e) {
            mLogger.log(Level.SEVERE, getClass(), "setProfile", e.getMessage(), e);
        }
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.PUT,
                mProfileURL,
                jsonParams, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                logResponse(response);
                // The listener gets the profile that was sent, not the server reply, which is only
                // logged.
                mProfileRequestCallback.setProfile(profile);
                mProfileRequestCallback.onProfileResponse();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                int status = (response == null) ? 0 : response.statusCode;
                if (status == 460) {
                    // Unlike the GET, a 460 here is not reported; the outcome comes through
                    // onLoginResponse, which sends mProfile again, or through
                    // onLoginErrorResponse.
                    recoverSession();
                } else {
                    VolleyLog.e("Status: %d Error: %s", status, error.getMessage());
                    mLogger.log(Level.SEVERE, ProfileRequest.this.getClass(), "onErrorResponse",
                            error.getMessage());
                    mProfileRequestCallback.onProfileErrorResponse(status);
                }
            }
        });

        ApplicationController.getInstance().addToRequestQueue(req);
    }

    private void parseProfile(JSONObject jsonProfile) {
        Gson gson = new Gson();
        Profile profile = gson.fromJson(jsonProfile.toString(), Profile.class);
        mProfileRequestCallback.setProfile(profile);
    }

    /**
     * The re-login uses this object as its LoginRequest listener, so its result lands in
     * onLoginResponse or onLoginErrorResponse below.
     */
    protected final void recoverSession() {
        LoginRequest loginRequest = new LoginRequest(this);
        loginRequest.loginWithStoredCredentials();
    }

    @Override
    public void onLoginResponse() {
        if (mIsGet) {
            getProfile();
        } else {
            setProfile(mProfile);
        }
    }

    @Override
    public void onGfkConnectorResponse() {
        // Not used
    }

    @Override
    public void onGfkConnectorErrorResponse(int statusCode) {
        // Not used
    }

    /**
     * A failed re-login is reported for a PUT. For a GET, the listener has already received the
     * 460 error.
     */
    @Override
    public void onLoginErrorResponse(int statusCode) {
        if (!mIsGet) {
            mProfileRequestCallback.onProfileErrorResponse(statusCode);
        }
    }

    private void sendGfkConnectorInfo() {
        // The keep-alive is started from doInBackground on an AsyncTask worker, not inside the
        // Volley response callback itself.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                GfkConnectorRequest connectorRequest = new GfkConnectorRequest(ProfileRequest.this);
                connectorRequest.sendKeepAlive();
                return null;
            }
        };
        task.execute();
    }
}
