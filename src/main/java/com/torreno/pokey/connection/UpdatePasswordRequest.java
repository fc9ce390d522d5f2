/*
 * Changes the panelist's password with a POST of the current password, the new password and the
 * repeated new password. The body and URL live in fields. Status 460 calls recoverSession() from
 * AbstractStatefulRequest, and after a recovery login onLoginResponse resends the stored request.
 * Success and every non-460 failure go to the listener. A failed recovery login ends in the same
 * error callback, carrying the login's status code.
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

public class UpdatePasswordRequest extends AbstractStatefulRequest {

    private static LogManager mLogger = LogManager.getInstance();

    /**
     * Keeps the three password values for the life of this object so that a retry can send them
     * again without the caller.
     */
    private HashMap<String, String> mParams = new HashMap<>();
    private String mUpdatePasswordURL;

    private OnUpdatePasswordResponseListener mUpdatePasswordRequestCallback;

    public UpdatePasswordRequest(OnUpdatePasswordResponseListener updatePasswordRequestCallback) {
        mUpdatePasswordRequestCallback = updatePasswordRequestCallback;
    }

    public void updatePassword(String currentPassword, String newPassword, String newPasswordRepeated) {
        mParams.put("currentPassword",currentPassword);
        mParams.put("newPassword",newPassword);
        mParams.put("newPasswordRepeated",newPasswordRepeated);

        // Set before the first send, because the private updatePassword() reads it on both the
        // first try and the retry.
        mUpdatePasswordURL = Constants.getApiBaseUrl() + "/panelist/updatePassword";

        updatePassword();
    }

    private void updatePassword() {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                mUpdatePasswordURL, new JSONObject(mParams),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        logResponse(response);
                        mUpdatePasswordRequestCallback.onUpdatePasswordResponse();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse volleyResponse = error.networkResponse;
                // A missing network response becomes 0, which is reported to the listener like any
                // other non-460 status.
                int statusCode = volleyResponse == null ? 0 : volleyResponse.statusCode;
                if(statusCode == 460) { //Recover the session with another login, then retry
                    recoverSession();
                } else {
                    VolleyLog.e("Status: %d Error: %s", statusCode, error.getMessage());
                    mLogger.log(Level.SEVERE, UpdatePasswordRequest.this.getClass(), "onErrorResponse", error.getMessage());
                    mUpdatePasswordRequestCallback.onUpdatePasswordErrorResponse(statusCode);
                }
            }
        });

        ApplicationController.getInstance().addToRequestQueue(request);
    }

    public interface OnUpdatePasswordResponseListener {
        void onUpdatePasswordResponse();
        void onUpdatePasswordErrorResponse(int statusCode);
    }

    @Override
    public void onLoginResponse() {
        // Resends the stored body and URL, so updatePassword(String, String, String) must have run
        // before a recovery login can end here.
        updatePassword();
    }

    @Override
    public void onLoginErrorResponse(int statusCode) {
        mUpdatePasswordRequestCallback.onUpdatePasswordErrorResponse(statusCode);
    }
}
