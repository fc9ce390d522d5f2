/*
 * Contact screen with a subject spinner, an optional subtitle spinner and a message body, sent
 * through ContactRequest. Choosing the projects or incentives subject (title positions 3 or 4)
 * starts a request. Its results arrive through addProjects or addPanelistIncentives, which filter
 * them to recent entries and store them in mProjects or mPanelistIncentives. The matching Parsed
 * callback then fills the subtitle spinner with a placeholder followed by those names. While a
 * request runs, the form is hidden behind a progress view, and callbacks that touch state check
 * isAdded() so nothing runs on a detached fragment.
 */
package com.torreno.pokey.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.R;
import com.torreno.pokey.connection.ContactRequest;
import com.torreno.pokey.connection.PanelistIncentivesRequest;
import com.torreno.pokey.connection.ProjectsRequest;
import com.torreno.pokey.model.PanelistIncentive;
import com.torreno.pokey.model.Profile;
import com.torreno.pokey.model.Project;

import java.util.ArrayList;
import java.util.Iterator;

public class ContactFragment extends Fragment implements ContactRequest.OnContactResponseListener,
        AdapterView.OnItemSelectedListener, ProjectsRequest.OnProjectsResponseListener,
        PanelistIncentivesRequest.OnPanelistIncentivesResponseListener {
    private static ContactFragment mContactFragment;

    /** Number of the Spinner item in the "subject title" Spinner when the Projects item is selected */
    private static final int SUBJECT_SPINNER_PROJECTS_ITEM = 3;

    /** Number of the Spinner item in the "subject title" Spinner when the Gift item is selected */
    private static final int SUBJECT_SPINNER_INCENTIVES_ITEM = 4;

    /** The Spinner to select the title of the message body. */
    private Spinner mSubjectTitleSpinner;

    /**
     * The Spinner to select the subtitle of the message body.
     */
    private Spinner mSubjectSubtitleSpinner;

    /**
     * The layout that contain the subject subtitle Spinner
     */
    private LinearLayout mSubjectSubtitleLayout;

    /**
     * The body of the message to send.
     */
    private EditText mBodyView;

    /**
     * View to show the request in progress.
     */
    private View mProgressView;

    /**
     * Layout containing the contact form.
     */
    private LinearLayout mContactForm;

    /**
     * Recent projects after filtering; the entry at index i appears at subtitle position i+1,
     * because position 0 is the placeholder.
     */
    private ArrayList<Project> mProjects = new ArrayList<Project>();

    /**
     * Incentives left by getLastIncentives, shown in the subtitle spinner with the same
     * one-position offset as mProjects.
     */
    private ArrayList<PanelistIncentive> mPanelistIncentives = new ArrayList<PanelistIncentive>();

    /**
     * @return The fragment to send a contact message.
     */
    public static ContactFragment newInstance() {
        mContactFragment = new ContactFragment();
        return mContactFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onOptionsItemSelected receives the Up (home) item that the next line enables.
        setHasOptionsMenu(true);
        getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact, container, false);

        mSubjectTitleSpinner = (Spinner) rootView.findViewById(R.id.subject_title);
        // Returning false lets the spinner still handle the touch and open its dropdown; hiding
        // the keyboard on release keeps it from covering the list.
        mSubjectTitleSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideKeyboard();
                }
                return false;
            }
        });

        mSubjectSubtitleSpinner = (Spinner) rootView.findViewById(R.id.subject_subtitle);
        mSubjectSubtitleSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    hideKeyboard();
                }
                return false;
            }
        });
        mSubjectSubtitleLayout = (LinearLayout) rootView.findViewById(R.id.subject_subtitle_layout);

        mBodyView = (EditText) rootView.findViewById(R.id.body);
        mProgressView = rootView.findViewById(R.id.request_progress);
        mContactForm = (LinearLayout) rootView.findViewById(R.id.contact_form);

        Button sendButton = (Button) rootView.findViewById(R.id.send_button);
        // Validation runs before any request: an incomplete form only shows an alert and never
        // reaches sendContactRequest.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(areFieldsEmpty()) {
                    showEmptyFieldsAlert();
                } else {
                    sendContactRequest();
                }
            }
        });

        Profile profile = ApplicationController.getInstance().getProfile();
        // Premium informant profiles get a gold send-button background; every other tier keeps the
        // layout's default.
        if(profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT) {
            sendButton.setBackgroundResource(R.drawable.selector_gold);
        }

        populateSubjectSpinner();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.CONTACT);
    }

    /**
     * Sends the contact message.
     */
    private void sendContactRequest() {
        // The progress view replaces the form until onContactResponse or onContactErrorResponse
        // calls showProgress(false).
        hideKeyboard();
        showProgress(true);

        ContactRequest contactRequest = new ContactRequest(this);

        String body = mBodyView.getText().toString();
        // The visible text of the chosen subject is sent, not its position.
        String title = (String) mSubjectTitleSpinner.getSelectedItem();
        String project = "";
        String incentive = "";
        // Example: title at position 3 with subtitle at position 2 sends the name of
        // mProjects.get(1) as project and leaves incentive empty. With the subtitle on position 0
        // (the placeholder), both stay empty. Under position 4, the incentive sent is the
        // "sequence: name" label built in populatePanelistIncentivesNames.
        if(mSubjectTitleSpinner.getSelectedItemPosition() == SUBJECT_SPINNER_PROJECTS_ITEM) {
            if(mSubjectSubtitleSpinner.getSelectedItemPosition() != 0) {
                project = (String) mSubjectSubtitleSpinner.getSelectedItem();
            }
        } else if (mSubjectTitleSpinner.getSelectedItemPosition() == SUBJECT_SPINNER_INCENTIVES_ITEM) {
            if(mSubjectSubtitleSpinner.getSelectedItemPosition() != 0) {
                incentive = (String) mSubjectSubtitleSpinner.getSelectedItem();
            }
        }

        contactRequest.contact(title, project, incentive, body);
    }

    /**
     * Checks whether no subject is selected or the message body is empty.
     */
    private boolean areFieldsEmpty () {
        // Starts true and becomes false only when a subject other than the placeholder at position
        // 0 is chosen and the body is not empty. A body of only spaces counts as filled.
        boolean isEmpty = true;

        int subjectTitleIndex = mSubjectTitleSpinner.getSelectedItemPosition();
        if (subjectTitleIndex != 0) {
            String body = mBodyView.getText().toString();
            if(!body.isEmpty()) {
               isEmpty = false;
            }
        }

        return isEmpty;
    }

    /**
     * Populates the message subject spinner with the correspondent values.
     */
    private void populateSubjectSpinner () {
        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.contact_subject, R.layout.item_spinner_text);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the mSubjectTitleSpinner
        mSubjectTitleSpinner.setAdapter(adapter);
        // Registering the listener here means the spinner's initial selection at position 0 also
        // reaches onItemSelected, which hides the subtitle layout.
        mSubjectTitleSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                hideKeyboard();
                getActivity().onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Shows an alert to say the user that they are empty fields.
     */
    private void showEmptyFieldsAlert () {
        // An alert is built only while the activity is visible; one triggered in the background is
        // dropped, not queued.
        if(ApplicationController.isActivityVisible()) {
            AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
            alert.setIcon(R.drawable.ic_alert_blue);
            alert.setTitle(getResources().getString(R.string.attention));
            alert.setMessage(getResources().getString(R.string.error_empty_fields));
            alert.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alert.show();
        }
    }

    /**
     * Method to hide the keyboard when needed.
     */
    private void hideKeyboard() {
        // Both the activity and the focused view can be null, for a detached fragment or when
        // nothing has focus; either case skips hiding.
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Shows the progress UI and hides the contact form, or the reverse.
     */
    public void showProgress(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set at once and again when each fade ends, so the final state matches
        // show. Alpha animates from its current value to 0 or 1 over the platform's short
        // animation time.
        mContactForm.setVisibility(show ? View.GONE : View.VISIBLE);
        mContactForm.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mContactForm.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        // Mirrors the form: after the call, exactly one of the form and the progress view is
        // visible.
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
     * Clear the input information.
     */
    private void clearData () {
        // Resetting the title to position 0 goes through onItemSelected, which hides the subtitle
        // layout.
        mSubjectTitleSpinner.setSelection(0);
        mBodyView.setText("");
    }

    /**
     * Shows an alert to say the user that the contact has been sent.
     */
    private void showContactDoneAlert () {
        if(ApplicationController.isActivityVisible()) {
            AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
            alert.setTitle(getResources().getString(R.string.thank_you));
            alert.setMessage(getResources().getString(R.string.contact_response));
            alert.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alert.show();
        }
    }

    /**
     * Shows an alert to say the user that the request has failed.
     * @param error Message to be shown.
     */
    private void showErrorAlert (String error) {
        if(ApplicationController.isActivityVisible()) {
            AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
            alert.setIcon(R.drawable.ic_alert_blue);
            alert.setTitle(getResources().getString(R.string.error));
            alert.setMessage(error);
            alert.setButton(DialogInterface.BUTTON_NEUTRAL, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alert.show();
        }
    }

    /**
     * Requests the panelist's projects.
     */
    private void getProjects() {
        // The progress stays up until onProjectsParsed or onProjectsErrorResponse hides it,
        // because onProjectsResponse leaves it unchanged.
        showProgress(true);

        ProjectsRequest projectsRequest = new ProjectsRequest(this);
        projectsRequest.getProjects();
    }

    /**
     * Requests the panelist's incentives.
     */
    private void getPanelistIncentives() {
        // Hidden again by onPanelistIncentivesResponse, onPanelistIncentivesParsed or the error
        // callback.
        showProgress(true);

        PanelistIncentivesRequest panelistIncentivesRequest = new PanelistIncentivesRequest(this);
        panelistIncentivesRequest.getPanelistIncentives();
    }

    @Override
    public void onContactResponse() {
        if(isAdded()) {
            showProgress(false);

            clearData();
            showContactDoneAlert();

            AnalyticsAgent.logEvent(AnalyticsAgent.Entity.CONTACT, AnalyticsAgent.Type.SEND,
                    AnalyticsAgent.Entity.MESSAGE);
        }
    }

    @Override
    public void onContactErrorResponse(int statusCode) {
        if(isAdded()) {
            showProgress(false);

            switch (statusCode) {
                // A status of 0 gets the unknown-host message; every other code gets the generic
                // error text.
                case 0:
                    showErrorAlert(getString(R.string.error_unknown_host));
                    break;
                default:
                    showErrorAlert(getString(R.string.error_global));
                    break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // An item was selected. You can retrieve the selected item using
        // parent.getItemAtPosition(pos)
        Spinner spinner = (Spinner) parent;
        // The subtitle spinner also reports its selections here, so this id check keeps subtitle
        // picks from starting requests. Position 3 loads projects, 4 loads incentives, and any
        // other position hides the subtitle layout. The layout is shown again only by a Parsed
        // callback.
        if(spinner.getId() == R.id.subject_title) {
            if(pos == SUBJECT_SPINNER_PROJECTS_ITEM) {
                getProjects();
            } else if (pos == SUBJECT_SPINNER_INCENTIVES_ITEM) {
                getPanelistIncentives();
            } else {
                mSubjectSubtitleLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Another interface callback
    }

    /**
     * Progress is left visible; onProjectsParsed hides it after filling the spinner.
     */
    @Override
    public void onProjectsResponse() {
        // DO NOTHING
    }

    @Override
    public void onProjectsErrorResponse(int statusCode) {
        if(isAdded()) {
            showProgress(false);

            switch (statusCode) {
                case 0:
                    showErrorAlert(getString(R.string.error_unknown_host));
                    break;
                default:
                    showErrorAlert(getString(R.string.error_global));
                    break;
            }
        }
    }

    /**
     * Returns the projects names in an ArrayList.
     */
    ArrayList<String> populateProjectNames() {
        // Position 0 always holds the placeholder, which sendContactRequest treats as no choice;
        // the real names follow in mProjects order.
        ArrayList<String> projectNames = new ArrayList<String>();

        // Add a non-selectable placeholder as first item
        projectNames.add(getActivity().getResources().getString(R.string.contact_subject_subtitle_project));

        for (Project project : mProjects) {
            projectNames.add(project.getName());
        }

        return projectNames;
    }

    /**
     * Returns the panelist incentives names in an ArrayList.
     */
    ArrayList<String> populatePanelistIncentivesNames() {
        ArrayList<String> incentiveNames = new ArrayList<String>();

        // Add a non-selectable placeholder as first item
        incentiveNames.add(getActivity().getResources().getString(R.string.contact_subject_subtitle_gift));

        for (PanelistIncentive panelistIncentive : mPanelistIncentives) {
            // Example: sequence 12 and name "Voucher" give the label "12: Voucher", and this exact
            // text is sent as the incentive.
            incentiveNames.add(panelistIncentive.getSequence() + ": " + panelistIncentive.getName());
        }

        return incentiveNames;
    }

    /**
     * Populates the message subtitle spinner with the correspondent values.
     */
    @Override
    public void onProjectsParsed() {
        if(isAdded()) {
            // Builds a new adapter from mProjects on each call, replacing whatever list the
            // subtitle spinner held, including incentive labels.
            ArrayList<String> projectNames = populateProjectNames();
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_text, projectNames);
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the mSubjectSubtitleSpinner
            mSubjectSubtitleSpinner.setAdapter(adapter);
            // Registered again on the new adapter; onItemSelected ignores this spinner by its id.
            mSubjectSubtitleSpinner.setOnItemSelectedListener(this);
            mSubjectSubtitleLayout.setVisibility(View.VISIBLE);

            showProgress(false);
        }
    }

    @Override
    public void addProjects(ArrayList<Project> projects) {
        if(isAdded()) {
            mProjects.clear();
            // Clearing first makes a later response replace the stored list instead of appending
            // to it. The filter also removes old entries from the caller's list, since it edits
            // that list in place.
            mProjects.addAll(getLastProjects(projects));
        }
    }

    /**
     * Gets the projects that started in the last 2 months.
     *
     * @param projects Original projects lists.
     * @return The reduced projects lists .
     */
    private ArrayList<Project> getLastProjects(ArrayList<Project> projects) {
        // The cutoff is epoch milliseconds, and 5184000000 ms is 60 days. Example: now =
        // 10000000000 gives a cutoff of 4816000000, so a date "4000000000" is removed and
        // "5000000000" kept. A date that is not a plain long throws NumberFormatException out of
        // this method.
        Long now = System.currentTimeMillis();
        long twoMonths = Long.parseLong("5184000000");
        Long twoMonthsAgo = now - twoMonths;

        // Iterator.remove drops entries during the loop without a ConcurrentModificationException,
        // and the same list object is returned.
        Iterator<Project> iterator = projects.iterator();
        while (iterator.hasNext()) {
            Project project = iterator.next();
            String date = project.getDate();
            // Projects with a null date skip the check and are always kept.
            if (date != null) {
                long dateLong = Long.parseLong(date);
                if (dateLong < twoMonthsAgo) {
                    iterator.remove();
                }
            }
        }

        return projects;
    }

    /**
     * Gets the incentives that started in the last 2 months.
     *
     * @param incentives Original incentive list.
     * @return The reduced list .
     */
    private ArrayList<PanelistIncentive> getLastIncentives(ArrayList<PanelistIncentive> incentives) {
        // Uses the same 60-day cutoff and in-place removal as getLastProjects, with extra rules
        // per entry.
        Long now = System.currentTimeMillis();
        long twoMonths = Long.parseLong("5184000000");
        Long twoMonthsAgo = now - twoMonths;

        Iterator<PanelistIncentive> iterator = incentives.iterator();
        while (iterator.hasNext()) {
            PanelistIncentive incentive = iterator.next();
            String date = incentive.getDate();
            // An incentive with a null date skips every check below and is kept, even if it has
            // points or no sequence.
            if (date != null) {
                long dateLong = Long.parseLong(date);
                // Drop incentives that are too old, have points or have no sequence.
                if (dateLong < twoMonthsAgo || incentive.getPoints() > 0 || incentive.getSequence() == null) {
                    iterator.remove();
                }
            }
        }

        return incentives;
    }

    @Override
    public void onPanelistIncentivesResponse() {
        if(isAdded()) {
            // onPanelistIncentivesParsed calls showProgress(false) again after filling the
            // spinner, which leaves the same state.
            showProgress(false);
        }
    }

    @Override
    public void onPanelistIncentivesErrorResponse(int statusCode) {
        if(isAdded()) {
            showProgress(false);

            switch (statusCode) {
                case 0:
                    showErrorAlert(getString(R.string.error_unknown_host));
                    break;
                default:
                    showErrorAlert(getString(R.string.error_global));
                    break;
            }
        }
    }

    @Override
    public void onPanelistIncentivesParsed() {
        if(isAdded()) {
            // Replaces the subtitle adapter with the placeholder plus the "sequence: name" labels
            // from mPanelistIncentives.
            ArrayList<String> projectNames = populatePanelistIncentivesNames();
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.item_spinner_text, projectNames);
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Apply the adapter to the mSubjectSubtitleSpinner
            mSubjectSubtitleSpinner.setAdapter(adapter);
            mSubjectSubtitleSpinner.setOnItemSelectedListener(this);
            mSubjectSubtitleLayout.setVisibility(View.VISIBLE);

            showProgress(false);
        }
    }

    @Override
    public void addPanelistIncentives(ArrayList<PanelistIncentive> panelistIncentives) {
        if(isAdded()) {
            mPanelistIncentives.clear();
            // Same replace-not-append rule as addProjects; getLastIncentives also drops entries
            // with points or without a sequence.
            mPanelistIncentives.addAll(getLastIncentives(panelistIncentives));
        }
    }
}
