/*
 * Lets the user request a password recovery email. The email field enables the send button while
 * it has text. A click validates the address, hides the keyboard, swaps the form for a spinner and
 * sends a RecoverPasswordRequest with this activity as its listener. The request answers through
 * onRecoverPasswordResponse, which confirms and closes the screen, or
 * onRecoverPasswordErrorResponse, which restores the form for another try. The click listener
 * reads mEmailView, which is assigned later in onCreate; this works only because clicks arrive
 * after onCreate returns.
 */
package com.torreno.pokey.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.R;
import com.torreno.pokey.Utils;
import com.torreno.pokey.connection.RecoverPasswordRequest;

public class RecoverPasswordActivity extends AbstractBootstrapActivity implements RecoverPasswordRequest.OnRecoverPasswordResponseListener {

	// UI references.
	private AutoCompleteTextView mEmailView;
	private Button mSendButton;
	private View mEmailFormView;
	private View mProgressView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, since Android throws if window
		// features are requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Setup layout
		setContentView(R.layout.activity_recover_password);

		// References
		mProgressView = findViewById(R.id.recover_progress);
		mEmailFormView = findViewById(R.id.email_form);
		
		// Recover password button
		mSendButton = (Button) findViewById(R.id.recover_button);
		mSendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reset errors
				boolean cancel = false;
				View focusView = null;
				
				// Get arguments
				String mEmail = mEmailView.getText().toString();
				
				// Check valid email
				if (TextUtils.isEmpty(mEmail)) {
					// Empty input is checked first so it gets the "required" message; only
					// non-empty text reaches Utils.isEmailValid.
					showErrorAlert(getString (R.string.error_field_required));
					focusView = mEmailView;
					cancel = true;
				} else if (!Utils.isEmailValid(mEmail)) {
					showErrorAlert(getString(R.string.error_invalid_email));
					focusView = mEmailView;
					cancel = true;
				}
				
				// cancel and focusView are always set together, so focusView is non-null whenever
				// cancel is true.
				if (cancel) {
					// There was an error; don't attempt recover password and focus the first form field with an error.
					focusView.requestFocus();
				} else {
					// Hide soft keyboard
					hideKeyboard();
					
					// Show a progress spinner, and kick off a background task to perform the recover password process.
					showProgress(true);
					
					// Passes this activity as the response listener; the outcome arrives later
					// through one of the callbacks below, and the spinner stays up until then.
					RecoverPasswordRequest recoverRequest = new RecoverPasswordRequest(RecoverPasswordActivity.this);
					recoverRequest.recoverPassword(mEmail);
				}
			}
		});
		
		// Email edit text with watcher
		mEmailView = (AutoCompleteTextView) findViewById(R.id.email);
		mEmailView.addTextChangedListener(new TextWatcher() {
			
			@Override
	        public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
	        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	        	
	        }
			
			@Override
	        public void afterTextChanged(Editable arg0) {
	    		// Enables the button only while the field holds at least one character; clearing
	    		// the field, as the success callback does, disables it again through this watcher.
	    		boolean enableRecoverButton = (mEmailView.getText().toString().length() > 0) ? true:false;
	    		if (enableRecoverButton) {
	    			mSendButton.setEnabled(true);
	    		} else {
	    			mSendButton.setEnabled(false);
	    		}
	        }
	    });
	}
	
	// =================================================================================================================================
	// Activity lifecycle
	// =================================================================================================================================
	
	@Override
	protected void onResume() {
		super.onResume();
		AnalyticsAgent.logEvent(AnalyticsAgent.Type.PAGE_VIEWED, AnalyticsAgent.Entity.RECOVER_PASSWORD);
	}
	
	// =================================================================================================================================
	// RecoverPasswordResponse callbacks
	// =================================================================================================================================
	
	@Override
	public void onRecoverPasswordResponse() {
		// The confirmation runs only while ApplicationController reports the activity visible;
		// otherwise nothing happens here and the spinner is left showing.
		if (ApplicationController.isActivityVisible()) {
			showProgress(false);
			mEmailView.setText("");
			
			// Show success message
	        AlertDialog alert = new AlertDialog.Builder(this).create();
	        alert.setTitle(getResources().getString(R.string.recover_sent_title));
	        alert.setMessage(getResources().getString(R.string.recover_sent_info));
	        // Tapping OK also finishes the activity, returning the user to the screen that opened
	        // it.
	        alert.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
	        	public void onClick(DialogInterface dialog, int id) {
	        		dialog.dismiss();
	        		finish();
	        	}
	        });
	        alert.show();
		}
	}

	@Override
	public void onRecoverPasswordErrorResponse(int statusCode) {
		// Every status code leads to the same generic message; the form is shown and refocused so
		// the user can retry.
		showProgress(false);
		showErrorAlert(getString(R.string.error_recover_default));
		mEmailView.requestFocus();
	}

	// =================================================================================================================================
	// Activity helpers
	// =================================================================================================================================
	
	public void showProgress(final boolean show) {
		// Cross-fades the form and the spinner over the platform's short animation time.
		// Visibility is set before the fade and again in onAnimationEnd, so the views are in the
		// right state both at once and when the fade ends. With show=true the form fades to alpha
		// 0 and stays INVISIBLE, keeping its layout space, while the spinner fades in; with
		// show=false the spinner ends up GONE.
		int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
		
		mEmailFormView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
		mEmailFormView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mEmailFormView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
			}
		});

		mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
		mProgressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}
	
	@SuppressWarnings("unused")
	private void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = (View) this.getCurrentFocus();
		// Does nothing when no view has focus, because showSoftInput needs a target view.
		if (view  == null) {
		} else {
			imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
		}
	}
	
	private void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		android.view.View view = (android.view.View) this.getCurrentFocus();
		// The keyboard is hidden through the focused view's window token; with no focused view
		// there is no token to pass, so nothing is done.
		if (view  == null) {
		} else {
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
