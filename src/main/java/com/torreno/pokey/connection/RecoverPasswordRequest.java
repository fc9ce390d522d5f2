/*
 * Sends a password-reset POST that carries the given address under the key "email" and reports the
 * outcome to a listener. It extends AbstractRequest and has no session-recovery branch. Every
 * error, including status 460, goes straight to onRecoverPasswordErrorResponse.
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

public class RecoverPasswordRequest extends AbstractRequest {

    private static LogManager mLogger = LogManager.getInstance();

    private OnRecoverPasswordResponseListener mRecoverPasswordRequestCallback;

    public RecoverPasswordRequest(OnRecoverPasswordResponseListener recoverPasswordRequestCallback) {
        mRecoverPasswordRequestCallback = recoverPasswordRequestCallback;
    }

    public void recoverPassword(String user) {
        HashMap<String, String> params = new HashMap<>();
        // The request body is the single-entry JSON object built from this map, such as
        // {"email":"a@b"}.
        params.put("email", user);

        String recoverURL = Constants.getApiBaseUrl() + "/passwd-reset";

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                recoverURL, new JSONObject(params),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        logResponse(response);
                        // The response body is only logged. The listener gets no data from it.
                        mRecoverPasswordRequestCallback.onRecoverPasswordResponse();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse volleyResponse = error.networkResponse;
                // 0 stands for an error with no network response, such as a timeout.
                int statusCode = volleyResponse == null ? 0 : volleyResponse.statusCode;
                VolleyLog.e("Status: %d Error: %s", statusCode, error.getMessage());
                mLogger.log(Level.SEVERE, RecoverPasswordRequest.this.getClass(), "onErrorResponse", error.getMessage());
                mRecoverPasswordRequestCallback.onRecoverPasswordErrorResponse(statusCode);
            }
        });

        ApplicationController.getInstance().addToRequestQueue(request);
    }

    /**
     * The caller implements this. A given recoverPassword call ends in either the success method
     * or the error method with the status code.
     */
    public interface OnRecoverPasswordResponseListener {
        void onRecoverPasswordResponse();
        void onRecoverPasswordErrorResponse(int statusCode);
    }
}
