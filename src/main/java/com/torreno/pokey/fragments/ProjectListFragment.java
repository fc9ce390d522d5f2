/*
 * Shows the user's active projects in a list, using the cached list from ApplicationController
 * when there is one and otherwise fetching it with a ProjectsActiveRequest. The adapter is built
 * over mProjects, so every path refills that one list in place and then notifies the adapter.
 * During a fetch, the request calls back into this fragment: addProjectsActive caches and copies
 * the result, onProjectsActiveParsed refreshes the list, and onProjectsActiveResponse or
 * onProjectsActiveErrorResponse hides the progress view. An empty result becomes a single
 * placeholder row holding the "no results" text.
 */
package com.torreno.pokey.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.ProjectListAdapter;
import com.torreno.pokey.R;
import com.torreno.pokey.activities.MainActivity;
import com.torreno.pokey.connection.ProjectsActiveRequest;
import com.torreno.pokey.model.Project;

import java.util.ArrayList;

/**
 * Fragment listing the user's active projects.
 */
public class ProjectListFragment extends Fragment implements ProjectsActiveRequest
                                                                     .OnProjectsActiveResponseListener {

    /**
     * Bundle key for the section number; newInstance writes it and onAttach reads it back.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * The adapter receives this list, so it is refilled with clear/addAll rather than replaced;
     * assigning a new list would leave the adapter showing the old contents.
     */
    private ArrayList<Project> mProjects = new ArrayList<Project>();
    private View mProgressView;
    private ListView mProjectListView;
    private ProjectListAdapter mProjectListAdapter;

    public ProjectListFragment(){
    }

    /**
     * Use this factory rather than the empty constructor, because onAttach reads the section
     * number from getArguments(), which is null when no arguments were set.
     */
    public static ProjectListFragment newInstance(int sectionNumber) {
        ProjectListFragment fragment = new ProjectListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a MainActivity; any other activity fails this cast. The section number
        // is passed up to it.
        super.onAttach(activity);
        ((MainActivity) activity).onSectionAttached(
                getArguments().getInt(ARG_SECTION_NUMBER));
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        ((MainActivity)getActivity()).setDrawerIndicatorEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The views are bound here, so showProgress and the adapter calls only work once this has
        // run.
        View rootView = inflater.inflate(R.layout.fragment_project_list, container,
                false);

        mProgressView = rootView.findViewById(R.id.request_progress);
        mProjectListView = (ListView) rootView.findViewById(R.id.project_list);
        mProjectListAdapter = new ProjectListAdapter(getActivity(), mProjects);
        mProjectListView.setAdapter(mProjectListAdapter);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);

        // A null cache means the projects were never loaded, so a request is sent. A non-null
        // list, even an empty one, is reused without a network call.
        ArrayList<Project> projects = ApplicationController.getInstance().getProjects();
        if(projects != null){
            mProjects.clear();
            // An empty list becomes one placeholder row. For example, 0 projects give 1 row with
            // the "no results" text, while 3 projects give exactly 3 rows.
            if(projects.isEmpty()){
                Project noProjects = new Project();
                noProjects.setName(getString(R.string.projects_active_no_results));
                mProjects.add(noProjects);
            }
            mProjects.addAll(projects);
            mProjectListAdapter.notifyDataSetChanged();
        } else {
            getProjects();
        }
    }

    @Override
    public void onResume(){
        super.onResume();

        AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.PROJECTS);
    }

    private void getProjects(){
        // Shows the spinner before sending the request. The request reports back to this fragment
        // through the listener methods below.
        showProgress(true);
        ProjectsActiveRequest projectsRequest =
                new ProjectsActiveRequest(ProjectListFragment.this);
        projectsRequest.getActiveProjects();
    }

    /**
     * Shows the progress UI and hides the project list.
     */
    public void showProgress(final boolean show) {
        // Cross-fades the list and the progress view over the system short animation time.
        // Visibility is set at once and set again in onAnimationEnd, so each view ends hidden or
        // shown whatever its alpha.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            mProjectListView.setVisibility(show ? View.GONE : View.VISIBLE);
            mProjectListView.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mProjectListView.setVisibility(show ? View.GONE : View.VISIBLE);
                }
            });

            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            mProgressView.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
    }

    /**
     * Shows error message dialog.
     */
    private void showErrorAlert(String error){
        // The dialog is shown only while ApplicationController reports the activity as visible;
        // otherwise the message is dropped.
        if(ApplicationController.isActivityVisible()){
            AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
            alert.setIcon(R.drawable.ic_alert_blue);
            alert.setTitle(getResources().getString(R.string.error));
            alert.setMessage(error);
            alert.setButton(AlertDialog.BUTTON_NEUTRAL,
                    getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            alert.show();
        }
    }

    private void showFinalErrorAlert(String error){
        if(ApplicationController.isActivityVisible()){
            AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
            alert.setIcon(R.drawable.ic_alert_blue);
            alert.setTitle(getResources().getString(R.string.attention));
            alert.setMessage(error);
            alert.setButton(AlertDialog.BUTTON_NEUTRAL,
                    getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            ((MainActivity) getActivity()).closeSession();
                            dialog.dismiss();
                            getActivity().finish();
                        }
                    });
            alert.show();
        }
    }

    public void onProjectsActiveResponse(){
        // Callbacks can arrive after the fragment is detached. isAdded() keeps resource lookups
        // and view updates from running then.
        if(isAdded()) { showProgress(false); }
    }

    public void onProjectsActiveErrorResponse(int statusCode){
        if(isAdded()) {
            showProgress(false);
            switch (statusCode){
                // Status 0 means no response was received, so the message points to the
                // connection.
                case 0: // Network error
                    showErrorAlert(getString(R.string.error_unknown_host));
                    break;
                // These three codes lead to the alert that closes the session and finishes the
                // activity; every other nonzero code gets the generic error.
                case 418:
                case 421:
                case 422:
                    showFinalErrorAlert(getString(R.string.error_panelist_exceptional_situation));
                    break;
                default:
                    showErrorAlert(getString(R.string.error_global));
            }
        }
    }

    public void onProjectsActiveParsed(){
        if(isAdded()) {
            // Refreshes the adapter only when mProjects has rows. After addProjectsActive it
            // always has at least the placeholder.
            if (!mProjects.isEmpty()) {
                mProjectListAdapter.notifyDataSetChanged();
            }
        }
    }

    public void addProjectsActive(ArrayList<Project> projects){
        if(isAdded()) {
            // Caching the result lets a later onActivityCreated skip the request. The drawer is
            // told to refresh because it reads the same data, while this list's adapter is
            // refreshed in onProjectsActiveParsed.
            ApplicationController.getInstance().setProjects(projects);
            ((MainActivity) getActivity()).drawerDataSetChanged();

            // Prepare data for fragment
            mProjects.clear();
            // Same placeholder rule as in onActivityCreated: an empty result yields exactly one
            // "no results" row.
            if(projects.isEmpty()){
                Project noProjects = new Project();
                noProjects.setName(getString(R.string.projects_active_no_results));
                mProjects.add(noProjects);
            }
            mProjects.addAll(projects);
        }
    }
}
