/*
 * Lets the user change the login email or the password stored in CredentialsManager, one at a
 * time. The options-menu edit item opens a chooser; picking a field makes it editable and reveals
 * its "new" field and submit button, while the other field is hidden. Submitting validates the
 * input, shows the progress view and sends an UpdateLoginRequest or UpdatePasswordRequest with
 * this fragment as listener. On success the new value is written to the stored credentials (and,
 * for the email, to the profile), editing is switched off and a confirmation is shown. On failure
 * the status code is mapped to an error message.
 */
package com.torreno.pokey.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.R;
import com.torreno.pokey.Utils;
import com.torreno.pokey.connection.UpdateLoginRequest;
import com.torreno.pokey.connection.UpdatePasswordRequest;
import com.torreno.pokey.model.Profile;
import com.torreno.pokey.security.Credentials;
import com.torreno.pokey.security.CredentialsManager;

public class UserPasswordFragment extends Fragment implements UpdateLoginRequest.OnUpdateLoginResponseListener, UpdatePasswordRequest.OnUpdatePasswordResponseListener {

    /**
     * Last created instance.
     */
    private static UserPasswordFragment mUserPasswordFragment;

    private Button mChangeUser, mChangePassword;
    private EditText mUser, mNewUser, mPassword, mNewPassword;
    private LinearLayout mFormLayout;
    private View mProgressView;
    /**
     * True from the moment a choice is clicked in the chooser dialog until disableUserEdit or
     * disablePasswordEdit runs; the edit menu item toggles on this flag.
     */
    private boolean mIsEditEnabled = false;
    /**
     * Kept in a field so the chooser's click listener can dismiss the dialog it belongs to.
     */
    private AlertDialog mChooseEditDialog = null;

    /**
     * Returns a new instance of this fragment.
     */
    public static UserPasswordFragment newInstance() {
        // The static field is overwritten each time; creating the fragment any other way
        // leaves it null.
        mUserPasswordFragment = new UserPasswordFragment();

        return mUserPasswordFragment;
    }

    public UserPasswordFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Assumes the host activity has an action bar, since getActionBar() is used without a null
        // check.
        getActivity().getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_password, container,
                false);

        mUser = ((EditText) rootView.findViewById(R.id.user));
        mNewUser = ((EditText) rootView.findViewById(R.id.user_new));
        mPassword = ((EditText) rootView.findViewById(R.id.password));
        // Both password fields are masked with a PasswordTransformationMethod and drawn in the
        // default typeface.
        mPassword.setTypeface(Typeface.DEFAULT);
        mPassword.setTransformationMethod(new PasswordTransformationMethod());
        mNewPassword = ((EditText) rootView.findViewById(R.id.password_new));
        mNewPassword.setTypeface(Typeface.DEFAULT);
        mNewPassword.setTransformationMethod(new PasswordTransformationMethod());
        mChangeUser = (Button) rootView.findViewById(R.id.login_change_button);
        mChangeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isAnyEmailFieldEmpty()){
                    showErrorAlert(getResources().getString(R.string.error_empty_fields));
                } else if(!areEmailFieldsValid()) {
                    showErrorAlert(getResources().getString(R.string.error_invalid_email));
                } else {
                    showProgress(true);
                    UpdateLoginRequest updateLoginRequest = new UpdateLoginRequest(UserPasswordFragment.this);
                    // The new email is passed as both the second and the third argument.
                    updateLoginRequest.updateLogin(mUser.getText().toString(), mNewUser.getText().toString(), mNewUser.getText().toString());
                }
            }
        });
        mChangePassword = (Button) rootView.findViewById(R.id.password_change_button);
        mChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here. A rejected new password comes back as status 413
                // in onUpdatePasswordErrorResponse.
                if(checkPasswordEmptyFields()){
                    showProgress(true);
                    UpdatePasswordRequest updatePasswordRequest = new
                                                    UpdatePasswordRequest(UserPasswordFragment.this);
                    // The new password is passed as both the second and the third argument.
                    updatePasswordRequest.updatePassword(mPassword.getText().toString(),
                                                            mNewPassword.getText().toString(),
                                                                mNewPassword.getText().toString());
                } else {
                    showErrorAlert(getResources().getString(R.string.error_empty_fields));
                }
            }
        });

        mProgressView = rootView.findViewById(R.id.request_progress);
        mFormLayout = (LinearLayout) rootView.findViewById(R.id.form_layout);

        // Fills both fields from the stored credentials; this must come after the views are bound
        // above.
        loadUser();
        loadPassword();

        Profile profile = ApplicationController.getInstance().getProfile();
        // Premium informants get gold buttons. The profile is used without a null check.
        if(profile.getPremium() == Profile.Premium.PREMIUM_INFORMANT){
            mChangeUser.setBackgroundResource(R.drawable.selector_gold);
            mChangePassword.setBackgroundResource(R.drawable.selector_gold);
        }

        return rootView;
    }

    @Override
    public void onResume(){
        super.onResume();

        AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.USER_PASSWORD);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()){
            // The same menu item toggles editing. When editing is on, both forms are turned off,
            // whichever one was opened.
            case R.id.action_edit:
                if(mIsEditEnabled) {
                    disableUserEdit();
                    disablePasswordEdit();
                } else {
                    enableEdit();
                }
                result = true;
                break;
            case android.R.id.home:
                // The keyboard is hidden before going back so it does not stay open over the
                // previous screen.
                hideKeyboard();
                getActivity().onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);

        }

        return result;
    }

    private boolean isAnyEmailFieldEmpty(){
        String email = mUser.getText().toString();
        String newEmail = mNewUser.getText().toString();

        // True if either field is empty; an email that is only spaces counts as non-empty here.
        return (TextUtils.isEmpty(email)
                || TextUtils.isEmpty(newEmail));
    }

    private boolean areEmailFieldsValid(){
        String email = mUser.getText().toString();
        String newEmail = mNewUser.getText().toString();

        // Both the current and the new email must pass Utils.isEmailValid; a single invalid one
        // fails the check.
        return (Utils.isEmailValid(email)
                && Utils.isEmailValid(newEmail));
    }

    private boolean checkPasswordEmptyFields(){
        String password = mPassword.getText().toString();
        String newPassword = mNewPassword.getText().toString();

        return !TextUtils.isEmpty(password)
                        && !TextUtils.isEmpty(newPassword);
    }

    private void enableUser(){
        // Makes the current-email field editable, clears the new-email field and hides the
        // password field, so only the login form is usable.
        mUser.setTextColor(getActivity().getResources().getColor(R.color.grey_3));
        mUser.setFocusable(true);
        mUser.setFocusableInTouchMode(true);
        mUser.setClickable(true);
        mUser.setCursorVisible(true);
        mNewUser.setText("");

        mNewUser.setVisibility(View.VISIBLE);
        mChangeUser.setVisibility(View.VISIBLE);
        mPassword.setVisibility(View.GONE);
    }

    private void enablePassword(){
        mPassword.setTextColor(getActivity().getResources().getColor(R.color.grey_3));
        mPassword.setFocusable(true);
        mPassword.setFocusableInTouchMode(true);
        mPassword.setClickable(true);
        mPassword.setCursorVisible(true);
        // Unlike enableUser, this also clears the current-password field, so the user must type it
        // instead of reusing the loaded value.
        mNewPassword.setText("");
        mPassword.setText("");

        mNewPassword.setVisibility(View.VISIBLE);
        mChangePassword.setVisibility(View.VISIBLE);
        mUser.setVisibility(View.GONE);
    }

    private void enableEdit(){
        // The chooser appears only when the activity is visible; otherwise the menu tap does
        // nothing and editing stays off.
        if(ApplicationController.isActivityVisible()){
            CharSequence items[] = new CharSequence[]{getResources().getString(R.string.my_data_choose_username), getResources().getString(R.string.my_data_choose_password)};
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getResources().getString(R.string.my_data_choose_edit));
            // Passing -1 means no item starts selected. Index 0 opens the email form and index 1
            // the password form.
            builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int item) {
                    // Set for any click, including an index outside 0 and 1.
                    mIsEditEnabled = true;
                    switch(item){
                        case 0:
                            enableUser();
                            break;
                        case 1:
                            enablePassword();
                            break;
                        default:
                            break;
                    }
                    // mChooseEditDialog is assigned below before show(), so it is not null by the
                    // time a choice can be clicked.
                    mChooseEditDialog.dismiss();
                }
            });

            mChooseEditDialog = builder.create();
            mChooseEditDialog.show();
        }
    }

    private void disableUserEdit(){
        // Greys out and locks the email field and restores the password field. The email text is
        // not reloaded, so a cancelled edit keeps whatever was typed.
        mUser.setVisibility(View.VISIBLE);

        mUser.setTextColor(getActivity().getResources().getColor(R.color.grey_9d));
        mUser.setFocusable(false);
        mUser.setFocusableInTouchMode(false);
        mUser.setClickable(false);
        mUser.setCursorVisible(false);
        mNewUser.setVisibility(View.GONE);
        mChangeUser.setVisibility(View.GONE);
        mPassword.setVisibility(View.VISIBLE);
        mIsEditEnabled = false;
        hideKeyboard();
    }

    private void disablePasswordEdit(){
        // Besides locking the field, this reloads the stored password, restoring the value that
        // enablePassword cleared. No keyboard hiding here; the menu toggle gets it from
        // disableUserEdit.
        mPassword.setVisibility(View.VISIBLE);

        mPassword.setTextColor(getActivity().getResources().getColor(R.color.grey_9d));
        mPassword.setFocusable(false);
        mPassword.setFocusableInTouchMode(false);
        mPassword.setClickable(false);
        mPassword.setCursorVisible(false);
        mNewPassword.setVisibility(View.GONE);
        mChangePassword.setVisibility(View.GONE);
        loadPassword();
        mUser.setVisibility(View.VISIBLE);
        mIsEditEnabled = false;
    }

    /**
     * Shows the progress UI and hides the form.
     */
    public void showProgress(final boolean show) {
        // Cross-fades the form and the progress view over the system short animation time.
        // Visibility is set at once and again when each animation ends.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        mFormLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        mFormLayout.animate().setDuration(shortAnimTime).alpha(
                show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mFormLayout.setVisibility(show ? View.GONE : View.VISIBLE);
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

    private void hideKeyboard(){
        // Returns when the fragment has no activity, because the input method service comes from
        // the activity.
        if(getActivity() == null){
            return;
        }
        InputMethodManager imm = (InputMethodManager)this.getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the focused view's window token; with nothing focused,
        // nothing is hidden.
        View view = this.getActivity().getCurrentFocus();
        if(view != null){
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void loadPassword(){
        Credentials credentials = CredentialsManager.getInstance().loadCredentials();
        // The password is stored as a Credentials.Password object, so the text is read through its
        // getPassword().
        mPassword.setText(credentials.getPassword().getPassword());
    }

    private void loadUser(){
        Credentials credentials = CredentialsManager.getInstance().loadCredentials();
        mUser.setText(credentials.getUser());
    }

    private void showUpdateDoneAlert(){
        if(ApplicationController.isActivityVisible()){
            AlertDialog alert = new AlertDialog.Builder(getActivity()).create();
            alert.setMessage(getResources().getString(R.string.my_data_saved));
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

    /**
     * Reads the new email while mNewUser still holds it; disableUserEdit only hides that field.
     * The email is then saved to both the stored credentials and the profile.
     */
    void updateLogin() {
        String newEmail = mNewUser.getText().toString();

        Credentials credentials = CredentialsManager.getInstance().loadCredentials();
        credentials.setUser(newEmail);
        CredentialsManager.getInstance().storeCredentials(credentials);
        Profile profile = ApplicationController.getInstance().getProfile();
        profile.setEmail(newEmail);
        ApplicationController.getInstance().setProfile(profile);

        mUser.setText(newEmail);
    }

    void updatePassword() {
        String newPassword = mNewPassword.getText().toString();

        Credentials credentials = CredentialsManager.getInstance().loadCredentials();
        // Replaces the stored password object with one built from the typed text.
        credentials.setPassword(new Credentials.Password(newPassword, false));
        CredentialsManager.getInstance().storeCredentials(credentials);

        mPassword.setText(newPassword);
    }

    /**
     * updatePassword must store the new password before disablePasswordEdit runs, because that
     * method reloads the field from storage; the reverse order would show the old password.
     */
    @Override
    public void onUpdatePasswordResponse() {
        if(isAdded()) {
            showProgress(false);
            updatePassword();
            disablePasswordEdit();
            showUpdateDoneAlert();
        }
    }

    @Override
    public void onUpdatePasswordErrorResponse(int statusCode) {
        if(isAdded()) {
            showProgress(false);
            // 412 and 413 tell whether the current or the new password was refused; 0 means no
            // response; any other code gets the default message.
            switch (statusCode) {
                case 0: // Network error
                    showErrorAlert(getString(R.string.error_unknown_host));
                    break;
                case 412: // Current password is invalid
                    showErrorAlert(getString(R.string.error_not_current_password));
                    break;
                case 413: // New password is invalid
                    showErrorAlert(getString(R.string.error_invalid_password));
                    break;
                default:
                    showErrorAlert(getString(R.string.error_login_default));
                    break;
            }
        }
    }

    /**
     * updateLogin runs before disableUserEdit, so the typed new email is saved and shown before
     * the form is locked.
     */
    @Override
    public void onUpdateLoginResponse() {
        if(isAdded()) {
            showProgress(false);
            updateLogin();
            disableUserEdit();
            showUpdateDoneAlert();
        }
    }

    @Override
    public void onUpdateLoginErrorResponse(int statusCode) {
        if(isAdded()) {
            showProgress(false);
            // 410 reports an invalid email; 0 means no response; other codes fall back to the
            // default login message.
            switch (statusCode) {
                case 0: // Network error
                    showErrorAlert(getString(R.string.error_unknown_host));
                    break;
                case 410: // Invalid e-mail
                    showErrorAlert(getString(R.string.error_invalid_email));
                    break;
                default:
                    showErrorAlert(getString(R.string.error_login_default));
                    break;
            }
        }
    }

    private void showErrorAlert(String error){
        // As in the other alerts, nothing is shown unless ApplicationController reports the
        // activity as visible.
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
}
