/*
 * Looks up a panelist's login data by panelist code with a GET. Gson maps the JSON reply onto the
 * private PanelistCredentials holder, and the result is saved as a Credentials object through the
 * CredentialsManager singleton. The success callback runs only after the credentials are stored,
 * so the listener can read them back right away. Errors carry the HTTP status, or 0 when there was
 * no network response. There is no session-recovery path here.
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
import com.torreno.pokey.security.Credentials;
import com.torreno.pokey.security.CredentialsManager;

import java.util.logging.Level;

import org.json.JSONObject;

public class RetrieveLoginDataByPanelistCodeRequest extends AbstractRequest {

    private static LogManager mLogger = LogManager.getInstance();

    private OnRetrieveLoginDataByPanelistCodeResponseListener mRetrieveLoginDataByPanelistCodeRequestCallback;

    public RetrieveLoginDataByPanelistCodeRequest
            (OnRetrieveLoginDataByPanelistCodeResponseListener retrieveLoginDataByPanelistCodeRequestCallback) {
        mRetrieveLoginDataByPanelistCodeRequestCallback = retrieveLoginDataByPanelistCodeRequestCallback;
    }

    public void getPanelistCredentials(String panelistCode) {
        // The code is appended to the path as given, so for code "123" the URL ends in
        // "/retrieveLoginDataByCodPanelista/123".
        String premiumConfigURL = Constants.getApiBaseUrl()
                + "/retrieveLoginDataByCodPanelista/" + panelistCode;

        // With GET and a null body, no request body is sent.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                premiumConfigURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        logResponse(response);
                        storePanelistCredentials(response);
                        mRetrieveLoginDataByPanelistCodeRequestCallback.onRetrieveLoginDataByPanelistCodeSuccess();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse volleyResponse = error.networkResponse;
                int statusCode = volleyResponse == null ? 0 : volleyResponse.statusCode;
                VolleyLog.e("Status: %d Error: %s", statusCode, error.getMessage());
                mLogger.log(Level.SEVERE, RetrieveLoginDataByPanelistCodeRequest.this.getClass(), "onErrorResponse", error.getMessage());
                mRetrieveLoginDataByPanelistCodeRequestCallback.onRetrieveLoginDataByPanelistCodeError(statusCode);
            }
        });

        ApplicationController.getInstance().addToRequestQueue(request);
    }

    private void storePanelistCredentials(JSONObject jsonPanelistCredentials) {
        Gson gson = new Gson();
        // Gson fills the user and password fields from the JSON keys of the same names. A key
        // missing from the reply leaves that field null, and the null is passed on into
        // Credentials.
        PanelistCredentials panelistCredentials = gson.fromJson(jsonPanelistCredentials.toString(),
                PanelistCredentials.class);
        Credentials credentials = new Credentials(panelistCredentials.getUser(),
                new Credentials.Password(panelistCredentials.getPassword(), true));
        CredentialsManager.getInstance().storeCredentials(credentials);
    }

    /**
     * Private target type used only to deserialise the reply. Its fields must keep the names of
     * the JSON keys, user and password, or Gson leaves them null.
     */
    private static class PanelistCredentials {
        private String user;
        private String password;

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    public interface OnRetrieveLoginDataByPanelistCodeResponseListener {
        void onRetrieveLoginDataByPanelistCodeSuccess();
        void onRetrieveLoginDataByPanelistCodeError(int statusCode);
    }
}
