/*
 * Fetches the active projects as a JSON array, converts it with Gson into an ArrayList of Project
 * and gives it to one listener. Success calls onProjectsActiveResponse, addProjectsActive and
 * onProjectsActiveParsed in that order. A 460 starts the inherited session recovery, after which
 * onLoginResponse repeats the fetch or onLoginErrorResponse reports the login status. Other errors
 * are logged and reported with their HTTP status, or with 0 when there is no network response.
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
import com.torreno.pokey.LogManager;
import com.torreno.pokey.connection.volley.JsonArrayRequest;
import com.torreno.pokey.model.Project;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.logging.Level;

import org.json.JSONArray;

/**
 * A class to send a HTTP request to get the active projects.
 */
public class ProjectsActiveRequest extends AbstractStatefulRequest {

    public interface OnProjectsActiveResponseListener {
        void onProjectsActiveResponse();

        void onProjectsActiveErrorResponse(int errorCode);

        void addProjectsActive(ArrayList<Project> projectsActive);

        void onProjectsActiveParsed();
    }

    private static LogManager mLogger = LogManager.getInstance();
    private OnProjectsActiveResponseListener mProjectsActiveRequestCallback;

    public ProjectsActiveRequest(OnProjectsActiveResponseListener projectsActiveRequestCallback) {
        mProjectsActiveRequestCallback = projectsActiveRequestCallback;
    }

    /**
     * Get the active projects.
     */
    public void getActiveProjects() {
        String projectsURL = Constants.getApiBaseUrl() + "/panelist/projects/active";

        JsonArrayRequest req = new JsonArrayRequest(projectsURL,
                new Response.Listener<JSONArray>() {

                    @Override
                    public void onResponse(JSONArray response) {
                        logResponse(response);
                        // Fires before parsing; the list reaches the listener only in
                        // addProjectsActive.
                        mProjectsActiveRequestCallback.onProjectsActiveResponse();
                        parseAllActiveProjects(response);
                        mProjectsActiveRequestCallback.onProjectsActiveParsed();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                int status = (response == null) ? 0 : response.statusCode;
                // A 460 is not reported to the listener; it hears either a fresh result or the
                // login error.
                if (status == 460) {
                    recoverSession();
                } else {
                    VolleyLog.e("Status: %d Error: %s", status, error.getMessage());
                    mLogger.log(Level.SEVERE, ProjectsActiveRequest.this.getClass(), "onErrorResponse",
                            error.getMessage());
                    mProjectsActiveRequestCallback.onProjectsActiveErrorResponse(status);
                }
            }
        });

        ApplicationController.getInstance().addToRequestQueue(req);
    }

    private void parseAllActiveProjects(JSONArray jsonArrayResponse) {
        Gson gson = new Gson();
        // A TypeToken subclass captures the generic type ArrayList<Project>, which a plain class
        // literal cannot express because of type erasure.
        Type typeArrayListProjects = new TypeToken<ArrayList<Project>>() {
        }.getType();
        // An array of two project objects yields a list of two Project instances, and an empty
        // array yields an empty list.
        ArrayList<Project> projects = gson.fromJson(jsonArrayResponse.toString(),
                typeArrayListProjects);
        mProjectsActiveRequestCallback.addProjectsActive(projects);
    }

    @Override
    public void onLoginResponse() {
        // No per-call state is kept, so the retry after a re-login is the same request.
        getActiveProjects();
    }

    @Override
    public void onLoginErrorResponse(int statusCode) {
        mProjectsActiveRequestCallback.onProjectsActiveErrorResponse(statusCode);
    }
}
