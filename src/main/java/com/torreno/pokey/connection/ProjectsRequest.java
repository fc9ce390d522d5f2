/*
 * Fetches the panelist's project list with a GET, turns the JSON array into Project objects with
 * Gson, keeps only those that have a date, and hands them to the listener. A status 460 error
 * calls recoverSession() from AbstractStatefulRequest. When a login completes, onLoginResponse
 * sends the same request again. A failed login goes to the same error callback as an ordinary
 * failure. On success the listener hears, in order, onProjectsResponse, then addProjects, then
 * onProjectsParsed.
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

public class ProjectsRequest extends AbstractStatefulRequest {

    private static LogManager mLogger = LogManager.getInstance();

    /**
     * Receives every outcome and is never null-checked, so the constructor argument must not be
     * null.
     */
    private OnProjectsResponseListener mProjectsRequestCallback;

    public ProjectsRequest(OnProjectsResponseListener projectsRequestCallback) {
        mProjectsRequestCallback = projectsRequestCallback;
    }

    public void getProjects() {
        String projectsURL = Constants.getApiBaseUrl() + "/panelist/projects";

        JsonArrayRequest req = new JsonArrayRequest(projectsURL,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        logResponse(response);
                        // Runs before parsing so the listener can react to the reply arriving.
                        // onProjectsParsed below runs only after addProjects has delivered the
                        // list.
                        mProjectsRequestCallback.onProjectsResponse();
                        parseAllProjects(response);
                        mProjectsRequestCallback.onProjectsParsed();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse volleyResponse = error.networkResponse;
                // With no network response, for example a timeout or no connection, the code
                // reports 0 instead of a real status.
                int statusCode = volleyResponse == null ? 0 : volleyResponse.statusCode;
                if(statusCode == 460) { //Recover the session with another login, then retry
                    recoverSession();
                } else {
                    VolleyLog.e("Status: %d Error: %s", statusCode, error.getMessage());
                    mLogger.log(Level.SEVERE, ProjectsRequest.this.getClass(), "onErrorResponse", error.getMessage());
                    mProjectsRequestCallback.onProjectsErrorResponse(statusCode);
                }
            }
        });

        ApplicationController.getInstance().addToRequestQueue(req);
    }

    private void parseAllProjects(JSONArray jsonArrayResponse) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Project
        // instances rather than untyped maps.
        Type typeArrayListProjects = new TypeToken<ArrayList<Project>>(){}.getType();
        ArrayList<Project> projects = gson.fromJson(jsonArrayResponse.toString(),
                typeArrayListProjects);
        ArrayList<Project> historyProjects = filterActiveProjects(projects);
        mProjectsRequestCallback.addProjects(historyProjects);
    }

    /**
     * Builds a new list of the projects whose getDate() is non-null. For input [A with a date, B
     * with a null date] it returns [A]. An empty input gives an empty list.
     */
    private ArrayList<Project> filterActiveProjects(ArrayList<Project> projects) {
        ArrayList<Project> historyProjects = new ArrayList<>();
        for(Project project : projects) {
            if(project.getDate() != null) {
                historyProjects.add(project);
            }
        }
        return historyProjects;
    }

    public interface OnProjectsResponseListener {
        void onProjectsResponse();
        void onProjectsParsed();
        void onProjectsErrorResponse(int statusCode);
        void addProjects(ArrayList<Project> projects);
    }

    @Override
    public void onLoginResponse() {
        // Sends the same GET again after the recovery login, so the listener sees the result of
        // the retry.
        getProjects();
    }

    @Override
    public void onLoginErrorResponse(int statusCode) {
        mProjectsRequestCallback.onProjectsErrorResponse(statusCode);
    }
}
