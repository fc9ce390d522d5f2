/*
 * Asks the API to change the panelist's login email with a POST of the current address, the new
 * address and the repeated new address. The body and URL are kept in fields. When status 460 calls
 * recoverSession() from AbstractStatefulRequest and a login later completes, onLoginResponse can
 * resend the same request without the caller's arguments. A failed recovery login goes to the same
 * error callback as any other failure.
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

import java.util.HashMap;
import java.util.logging.Level;

import org.json.JSONObject;

public class UpdateLoginRequest extends AbstractStatefulRequest {

    private static LogManager mLogger = LogManager.getInstance();

    /**
     * Holds the last body. A second updateLogin call overwrites the same three keys, so only the
     * latest values are sent.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private String mUpdateLoginURL;

    private OnUpdateLoginResponseListener mUpdateLoginRequestCallback;

    public UpdateLoginRequest(OnUpdateLoginResponseListener updateLoginRequestCallback) {
        mUpdateLoginRequestCallback = updateLoginRequestCallback;
    }

    public void updateLogin(String currentEmail, String newEmail, String newEmailRepeated) {
        mParams.put("currentEmail",currentEmail);
        mParams.put("newEmail",newEmail);
        mParams.put("newEmailRepeated",newEmailRepeated);

        // Kept in a field rather than a local because the private updateLogin() also serves the
        // retry path.
        mUpdateLoginURL = Constants.getApiBaseUrl() + "/panelist/updateLogin";

        updateLogin();
    }

    private void updateLogin() {
        // A fresh JSONObject is built from mParams on each send, so a retry sends whatever the map
        // holds at that moment.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                mUpdateLoginURL, new JSONObject(mParams),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        logResponse(response);
                        mUpdateLoginRequestCallback.onUpdateLoginResponse();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse volleyResponse = error.networkResponse;
                // 0 means there was no network response, for example a timeout. It never matches
                // 460, so such errors go straight to the listener.
                int statusCode = volleyResponse == null ? 0 : volleyResponse.statusCode;
                // 460 starts session recovery; the listener hears nothing until the retried
                // request finishes or the recovery login fails.
                if(statusCode == 460) { //Recover the session with another login, then retry
                    recoverSession();
                } else {
                    VolleyLog.e("Status: %d Error: %s", statusCode, error.getMessage());
                    mLogger.log(Level.SEVERE, UpdateLoginRequest.this.getClass(), "onErrorResponse", error.getMessage());
                    mUpdateLoginRequestCallback.onUpdateLoginErrorResponse(statusCode);
                }
            }
        });

        ApplicationController.getInstance().addToRequestQueue(request);
    }

    public interface OnUpdateLoginResponseListener {
        void onUpdateLoginResponse();
        void onUpdateLoginErrorResponse(int statusCode);
    }

    @Override
    public void onLoginResponse() {
        updateLogin();
    }

    @Override
    public void onLoginErrorResponse(int statusCode) {
        mUpdateLoginRequestCallback.onUpdateLoginErrorResponse(statusCode);
    }
}
