/*
 * Builds the dashboard screen with a points count, an active-project count and, for some premium
 * profiles, an active-device count, and each of these tiles opens another screen when tapped. The
 * counts come from the shared ApplicationController. When no projects are cached,
 * onActivityCreated starts a ProjectsActiveRequest. Its addProjectsActive callback stores the list
 * and, when devices are shown, chains to a PremiumStatusRequest whose setPremiumStatus callback
 * fills the device tile. showProgress swaps the tile layout for a spinner while requests run, and
 * the callbacks check isAdded before touching views because a response can arrive after the
 * fragment has left its activity.
 */
package com.torreno.pokey.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.Constants;
import com.torreno.pokey.R;
import com.torreno.pokey.activities.MainActivity;
import com.torreno.pokey.connection.PremiumStatusRequest;
import com.torreno.pokey.connection.ProjectsActiveRequest;
import com.torreno.pokey.model.Device;
import com.torreno.pokey.model.PremiumStatus;
import com.torreno.pokey.model.Profile;
import com.torreno.pokey.model.Project;
import com.torreno.pokey.tracker.TrackerManager;

import java.util.ArrayList;

/**
 * DashboardFragment is the Dashboard home screen
 */
public class DashboardFragment extends Fragment implements ProjectsActiveRequest.OnProjectsActiveResponseListener, PremiumStatusRequest.OnPremiumStatusResponseListener {

    /**
     * Holds the instance most recently built by newInstance.
     */
    private static DashboardFragment mDashboardFragment;

    /**
     * Info button next to the device count; setPremiumStatus makes it visible when a local tracker
     * activation is counted and hides it otherwise.
     */
    private Button mDeviceActivationInfo;
    private View mProgressView;
    /**
     * Holds the tiles; onCreateView sets its weight sum to the number of visible tiles, and
     * showProgress swaps it with mProgressView.
     */
    private LinearLayout mDashboardLayout;
    private TextView mPoints;
    private TextView mProjects;
    private TextView mDevices;

    /**
     * newInstance
     * return DashboardFragment  return Fragment
     */
    public static DashboardFragment newInstance(int sectionNumber) {
        // Each call replaces the static reference.
        mDashboardFragment = new DashboardFragment();
        // The section number goes in the arguments bundle rather than a field, so onAttach can
        // read it back even after the framework recreates the fragment through the empty
        // constructor.
        Bundle args = new Bundle();
        args.putInt("section_number", sectionNumber);
        mDashboardFragment.setArguments(args);
        return mDashboardFragment;
    }

    /**
     * The framework needs this public no-argument constructor to recreate the fragment; callers
     * should use newInstance so that the arguments are present.
     */
    public DashboardFragment() {

    }

    /**
     * Reports this section's number to MainActivity. Precondition: the fragment was built by
     * newInstance, so getArguments holds the number, and its host is a MainActivity, since the
     * cast depends on it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((MainActivity) activity).onSectionAttached(
                getArguments().getInt("section_number"));
    }

    /**
     * Turns the drawer indicator back on; the device tile handler turns it off when it pushes
     * NicestatsFragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setDrawerIndicatorEnabled(true);
    }

    @Override
    public View onCreateView (final LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.fragment_dashboard, container, false);

        mProgressView = rootView.findViewById(R.id.request_progress);

        // Show devices or not
        RelativeLayout devicesLayout = (RelativeLayout) rootView.findViewById(R.id.devices_layout);

        mDashboardLayout = (LinearLayout) rootView.findViewById(R.id.dashboard_layout);

        // The weight sum follows the visible tile count, so the tiles share the layout evenly: 3
        // with the devices tile, 2 when it is GONE.
        if (showDevices()) {
            devicesLayout.setVisibility(View.VISIBLE);
            mDashboardLayout.setWeightSum(3);
        } else {
            devicesLayout.setVisibility(View.GONE);
            mDashboardLayout.setWeightSum(2);
        }

        // Open Nicestats Fragment
        devicesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides this fragment rather than replacing it and records the transaction on the
                // back stack. Back then removes NicestatsFragment and shows this fragment again,
                // which calls onHiddenChanged(false) and refreshes the devices.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                AnalyticsAgent.logEvent(AnalyticsAgent.Entity.DASHBOARD, AnalyticsAgent.Type.TAP, AnalyticsAgent.Entity.NICESTATS);
                ft.hide(DashboardFragment.this);
                ft.add(R.id.fragment_container, NicestatsFragment.newInstance());
                ft.addToBackStack(null);
                ft.commit();
                ((MainActivity) getActivity()).setDrawerIndicatorEnabled(false);
            }
        });

        mPoints = (TextView) rootView.findViewById(R.id.points);
        // Must come after mPoints is assigned, because fillPoints writes into it.
        fillPoints();

        mProjects = (TextView) rootView.findViewById(R.id.projects);

        mDevices = (TextView) rootView.findViewById(R.id.devices);

        // Open Incentives section
        RelativeLayout pointsLayout = (RelativeLayout) rootView.findViewById(R.id.points_layout);
        pointsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches sections through MainActivity's drawer-selection handler, keyed by the
                // enum ordinal; the projects tile does the same with PROJECTS.
                AnalyticsAgent.logEvent(AnalyticsAgent.Entity.DASHBOARD, AnalyticsAgent.Type.TAP, AnalyticsAgent.Entity.INCENTIVES);
                ((MainActivity) getActivity()).onNavigationDrawerItemSelected(Constants.SECTION.INCENTIVES.ordinal());
            }
        });

        // Open Projects Fragment
        RelativeLayout projectsLayout = (RelativeLayout) rootView.findViewById(R.id.projects_layout);
        projectsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsAgent.logEvent(AnalyticsAgent.Entity.DASHBOARD, AnalyticsAgent.Type.TAP, AnalyticsAgent.Entity.PROJECTS);
                ((MainActivity) getActivity()).onNavigationDrawerItemSelected(Constants.SECTION.PROJECTS.ordinal());
            }
        });

        mDeviceActivationInfo = (Button) rootView.findViewById(R.id.info_button);
        mDeviceActivationInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeviceActivationInfo();
            }
        });

        // Premium informants get the gold palette and everyone else gets orange; the three tiles
        // use light, medium and dark shades of that colour.
        Profile profile = ApplicationController.getInstance().getProfile();
        if (profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT) {
            rootView.setBackgroundColor(getResources().getColor(R.color.gold_light));
            pointsLayout.setBackgroundColor(getResources().getColor(R.color.gold_light));
            projectsLayout.setBackgroundColor(getResources().getColor(R.color.gold_medium));
            devicesLayout.setBackgroundColor(getResources().getColor(R.color.gold_dark));
        } else {
            rootView.setBackgroundColor(getResources().getColor(R.color.orange_light));
            pointsLayout.setBackgroundColor(getResources().getColor(R.color.orange_light));
            projectsLayout.setBackgroundColor(getResources().getColor(R.color.orange_medium));
            devicesLayout.setBackgroundColor(getResources().getColor(R.color.orange_dark));
        }

        return rootView;
    }

    /**
     * Runs after onCreateView, so the TextViews already exist. With a cached project list it shows
     * the list's size and refreshes only the devices, if they are shown. With no list (null) it
     * fetches projects, and addProjectsActive continues on to the device request. A cached empty
     * list shows 0 and is not fetched again.
     */
    @Override
    public void onActivityCreated (Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ArrayList<Project> projects = ApplicationController.getInstance().getProjects();

        if (projects != null) {
            mProjects.setText(Integer.toString(projects.size()));
            if (showDevices()) {
                // Obtain devices
                showProgress(true);
                getDevices();
            }
        } else {
            // Obtain projects
            getProjects();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.DASHBOARD);
    }

    /**
     * Fetches premium status again each time the fragment is shown after being hidden, for example
     * on returning from NicestatsFragment, so the device count is read anew.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && showDevices()) {
            showProgress(true);
            getDevices();
        }
    }

    /**
     * getProjects
     * Obtain active projects
     */
    private void getProjects() {
        // The spinner stays on until addProjectsActive or onProjectsActiveErrorResponse turns it
        // off.
        showProgress(true);
        new ProjectsActiveRequest(this).getActiveProjects();
    }

    /**
     * getDevices
     * Obtain devices
     */
    private void getDevices() {
        // Does not turn on progress itself: callers call showProgress(true) first, except
        // addProjectsActive, where the spinner is still on from getProjects.
        new PremiumStatusRequest(this).getPremiumStatus();
    }

    /**
     * showDevices
     * Check premium status to show devices or not
     * return boolean true if show else false
     */
    private boolean showDevices() {
        // The devices tile shows for premium informants, or for premium candidates whose status is
        // ACCEPTED or NOT_INIT; a candidate with any other status gets two tiles. Both the profile
        // and the premium status must be non-null when this runs.
        Profile profile = ApplicationController.getInstance().getProfile();
        PremiumStatus premiumStatus = ApplicationController.getInstance().getPremiumStatus();
        return (((profile.getPremium() == Profile.Premium.PREMIUM_CANDIDATE) && (premiumStatus.getStatus() == PremiumStatus.Status.ACCEPTED || premiumStatus.getStatus() == PremiumStatus.Status.NOT_INIT)) || (profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT));
    }

    /**
     * fillPoints
     * Show total points
     */
    public void fillPoints() {
        Profile profile = ApplicationController.getInstance().getProfile();
        // The int is turned into a String first, because TextView.setText(int) would treat the
        // number as a resource id.
        mPoints.setText(Integer.toString(profile.getPoints()));
    }

    /**
     * showDeviceActivationInfo
     * Show Device Activation Alert
     */
    private void showDeviceActivationInfo() {
        // The dialog opens only while ApplicationController reports the activity as visible;
        // otherwise the tap does nothing.
        if (ApplicationController.isActivityVisible()) {
            AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
            alert.setTitle(getResources().getString(R.string.attention));
            alert.setMessage(getResources().getString(R.string.dashboard_active_device_info));
            alert.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alert.show();
        }
    }

    /**
     * showProgress
     * Show loading
     * @param show
     */
    public void showProgress(final boolean show) {
        // Each view's visibility is set both at once and again in onAnimationEnd, so the end state
        // holds whether or not the fade completes. The two views always end in opposite states.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        mDashboardLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        mDashboardLayout.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                mDashboardLayout.setVisibility(show ? View.GONE : View.VISIBLE);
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
     * showErrorAlert
     * Show error alert to user
     * @param error string with the error to show.
     */
    private void showErrorAlert(String error){
        if (ApplicationController.isActivityVisible()) {
            AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
            alert.setIcon(R.drawable.ic_alert_blue);
            alert.setTitle(getResources().getString(R.string.error));
            alert.setMessage(error);
            alert.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alert.show();
        }
    }

    /**
     * showFinalErrorAlert
     * Show error alert and close application session.
     * @param error string with the final error to show.
     */
    private void showFinalErrorAlert(String error) {
        // Unlike showErrorAlert, this dialog's only button ends the session: it calls
        // MainActivity.closeSession, dismisses the dialog and finishes the host activity.
        if (ApplicationController.isActivityVisible()) {
            AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
            alert.setIcon(R.drawable.ic_alert_blue);
            alert.setTitle(getResources().getString(R.string.attention));
            alert.setMessage(error);
            alert.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    ((MainActivity) getActivity()).closeSession();
                    dialog.dismiss();
                    getActivity().finish();
                }
            });
            alert.show();
        }
    }

    /**
     * =======================
     * ProjectsActiveRequest
     * =======================
     */

    @Override
    public void onProjectsActiveResponse() {
    }

    @Override
    public void onProjectsActiveErrorResponse(int status) {
        // The isAdded check skips responses that arrive after the fragment has left its activity,
        // when getString and the views can no longer be used.
        if (isAdded()) {
            showProgress(false);
            // Status 0 gets the no-connection message; 421, 418 and 422 all get the session-ending
            // alert; any other code gets the generic error.
            switch (status) {
                case 0:
                    // Unknown Host (No connection)
                    showErrorAlert(getString(R.string.error_unknown_host));
                    break;
                case 421: // Panelist Exception: Deleted/Banned/Exception
                case 418:
                case 422:
                    showFinalErrorAlert(getString(R.string.error_panelist_exceptional_situation));
                    break;
                default:
                    showErrorAlert(getString(R.string.error_global));
                    break;
            }
        }
    }

    @Override
    public void onProjectsActiveParsed() {
    }

    @Override
    public void addProjectsActive(ArrayList<Project> projectsArray) {
        // Caches the list in ApplicationController so that later dashboard creations skip this
        // request, and tells the drawer that its data changed. Progress stays on when devices are
        // shown, because setPremiumStatus turns it off at the end of the chain.
        if (isAdded()) {
            mProjects.setText(Integer.toString(projectsArray.size()));
            ApplicationController.getInstance().setProjects(projectsArray);
            ((MainActivity) getActivity()).drawerDataSetChanged();
            if (showDevices()){
                getDevices();
            } else {
                showProgress(false);
            }
        }
    }


    /**
     * ===========================
     * PremiumStatusRequest
     * ===========================
     */


    @Override
    public void onPremiumStatusResponse() {
    }

    @Override
    public void onPremiumStatusErrorResponse(int statusCode) {
    }

    @Override
    public void onPremiumStatusParsed() {
    }

    @Override
    public void setPremiumStatus(PremiumStatus premiumStatus) {
        if (isAdded()) {
            // Counts only devices whose status is ACTIVE; for example, ACTIVE, ACTIVE and one
            // other status give 2.
            int activeDevices = 0;
            for (Device device : premiumStatus.getDevices()) {
                if (device.getStatus() == Device.Status.ACTIVE){
                    activeDevices++;
                }
            }

            TrackerManager myTracker = TrackerManager.getInstance();
            // When the tracker activation is done but not yet synced and usage stats are set, the
            // local activation is counted as one more device (2 is shown as 3) and the info button
            // appears.
            if ((myTracker.isTrackerActivationDoneButStillNotSynced()) && (myTracker.isUsageStatsSet())) {
                mDevices.setText(Integer.toString(activeDevices + 1));
                mDeviceActivationInfo.setVisibility(View.VISIBLE);
            } else {
                mDevices.setText(Integer.toString(activeDevices));
                mDeviceActivationInfo.setVisibility(View.GONE);
            }
            
            // Ends the request chain started in onActivityCreated or onHiddenChanged.
            showProgress(false);
        }
    }

}
