/*
 * Lists projects as survey rows and launches the chosen one in MainActivity. A project whose name
 * equals the projects_active_no_results string acts as a placeholder and is drawn as an
 * empty-state row. Any other project shows its title, plus either a start button or a desktop-only
 * disclaimer, depending on whether it is mobile-enabled and fits the screen width. Pressing start
 * goes straight to MainActivity.onSurveySelected for optimized projects, or first through a
 * warning dialog for others. The context must therefore be a MainActivity, and a profile must be
 * loaded for the premium styling checks.
 */
package com.torreno.pokey;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torreno.pokey.activities.MainActivity;
import com.torreno.pokey.model.Profile;
import com.torreno.pokey.model.Project;

import java.util.ArrayList;

public class ProjectListAdapter extends BaseAdapter {

    private ArrayList<Project> mItems;

    private LayoutInflater mInflater;
    private Context mContext;

    public ProjectListAdapter(Context context, ArrayList<Project> items) {
        mItems = items;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, and getItem returns null.
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mItems != null ? mItems.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_survey, parent, false);
        }

        final Project project = (Project) getItem(position);

        // The placeholder is recognized by its name alone, so any project whose name exactly
        // matches the empty-state string is drawn as the empty row.
        if (mContext.getResources().getString(R.string.projects_active_no_results).equals(project.getName())) {
            getNoProjectsView(convertView, project);
        } else {
            TextView title = (TextView) convertView.findViewById(R.id.title);
            title.setText(mContext.getResources().getString(R.string.active_survey, project.getName()));

            // One availability flag drives the views in opposite pairs: project image and button
            // shown, or desktop image and non-mobile disclaimer shown.
            boolean isProjectAvailableForDevice = isProjectAvailableForDevice(project);

            ImageView projectImage = (ImageView) convertView.findViewById(R.id.image);
            projectImage.setVisibility(isProjectAvailableForDevice ? View.VISIBLE : View.GONE);

            ImageView desktopProjectImage = (ImageView) convertView.findViewById(R.id.image_desktop_project);
            desktopProjectImage.setVisibility(isProjectAvailableForDevice ? View.GONE : View.VISIBLE);

            ImageView noProjectsImage = (ImageView) convertView.findViewById(R.id.image_no_projects);
            // The empty-state views are hidden explicitly because a recycled row may have shown
            // the placeholder before.
            noProjectsImage.setVisibility(View.GONE);
            TextView noProjectsDisclaimer = (TextView) convertView.findViewById(R.id.no_projects_disclaimer);
            noProjectsDisclaimer.setVisibility(View.GONE);

            TextView nonMobileProjectDisclaimer = (TextView) convertView.findViewById(R.id.non_mobile_disclaimer);
            nonMobileProjectDisclaimer.setVisibility(isProjectAvailableForDevice ? View.GONE : View.VISIBLE);

            Button button = (Button) convertView.findViewById(R.id.button);
            // A new listener is attached on every bind so a recycled button launches the project
            // now shown, not the one the row first held.
            button.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The button is visible only for available projects, which are already
                    // mobile-enabled, so in practice this branch depends on the project's
                    // optimized flag.
                    if(!isProjectOptimizedForDevice(project)) {
                        showNonOptimizedProjectDialog(project);
                    }
                    else {
                        onSurveySelected(project);
                    }

                }
            });
            button.setVisibility(isProjectAvailableForDevice ? View.VISIBLE : View.GONE);

            Profile profile = ApplicationController.getInstance().getProfile();
            if (profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT) {
                projectImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_survey_premium));
                desktopProjectImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_survey_desktop_only_premium));
                button.setBackgroundResource(R.drawable.selector_gold);
            }
        }

        return convertView;
    }

    /**
     * Sets up a row as the empty-state placeholder: clears the title, hides both project images
     * and the button, and shows the no-projects image and disclaimer.
     */
    private void getNoProjectsView(View convertView, Project project) {
        TextView title =(TextView) convertView.findViewById(R.id.title);
        title.setText("");

        ImageView projectImage = (ImageView) convertView.findViewById(R.id.image);
        projectImage.setVisibility(View.GONE);

        ImageView desktopProjectImage = (ImageView) convertView.findViewById(R.id.image_desktop_project);
        desktopProjectImage.setVisibility(View.GONE);

        ImageView noProjectsImage = (ImageView) convertView.findViewById(R.id.image_no_projects);
        noProjectsImage.setVisibility(View.VISIBLE);
        TextView noProjectsDisclaimer = (TextView) convertView.findViewById(R.id.no_projects_disclaimer);
        noProjectsDisclaimer.setVisibility(View.VISIBLE);

        Button button = (Button) convertView.findViewById(R.id.button);
        button.setVisibility(View.GONE);

        Profile profile = ApplicationController.getInstance().getProfile();
        if (profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT) {
            noProjectsImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_survey_no_premium));
        }
    }

    /**
     * mContext must be a MainActivity; any other context throws ClassCastException when a survey
     * is chosen.
     */
    private void onSurveySelected(Project item){
        ((MainActivity)mContext).onSurveySelected(item);
    }

    /**
     * When ApplicationController reports the activity as not visible, no dialog appears and the
     * survey is not launched.
     */
    private void showNonOptimizedProjectDialog(final Project item) {
        /* show alert */
        if (ApplicationController.isActivityVisible()) {
            /* show dialog */
            AlertDialog alert = new AlertDialog.Builder(mContext).create();
            alert.setIcon(R.drawable.ic_alert_blue);
            alert.setTitle(mContext.getResources().getString(R.string.attention));
            alert.setMessage(mContext.getResources().getString(R.string.non_mobile_optimized_project_disclaimer));
            // The single neutral button dismisses the dialog, records a START event for a
            // non-optimized project, then launches the survey. Closing the dialog any other way
            // does not launch it.
            alert.setButton(AlertDialog.BUTTON_NEUTRAL, mContext.getResources().getString(R.string.answer_non_mobile_optimized_project_disclaimer), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    AnalyticsAgent.logEvent(AnalyticsAgent.Type.START, AnalyticsAgent.Entity.NON_OPTIMIZED_PROJECT);
                    onSurveySelected(item);
                }
            });

            alert.show();
        }
    }

    /**
     * A project is available when it is mobile-enabled and this screen is wide enough for it.
     */
    private boolean isProjectAvailableForDevice(Project project) {
        boolean isDisplaySuitable = isDisplaySuitable(project);
        return project.isMobileEnabled() && isDisplaySuitable;
    }
    
    private boolean isProjectOptimizedForDevice(Project project) {
    	return (project.isMobileEnabled() && project.isOptimized());
    }

    /**
     * A minimum width of 0 or less means there is no requirement. Otherwise the display width must
     * be at least the minimum: a minimum of 720 against a width of 600 is unsuitable, and against
     * 720 it passes.
     */
    private boolean isDisplaySuitable(Project project) {
        boolean isSuitable = true;

        if (project.getMinimumDeviceScreenWidth() > 0) {
            DeviceDisplay.Metrics displayMetrics = DeviceDisplay.getDisplayMetrics(mContext);
            if (project.getMinimumDeviceScreenWidth() > displayMetrics.getWidth()) {
                isSuitable = false;
            }
        }

        return isSuitable;
    }

}
