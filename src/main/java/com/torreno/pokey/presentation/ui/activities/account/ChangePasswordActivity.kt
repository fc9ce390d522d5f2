/*
 * Lets the user change their password through a view model. initView subscribes to the view
 * model's state streams and attaches watchers that clear a field's error as soon as it is edited.
 * On save, both fields are checked locally, and only when both are non-blank are they passed to
 * the view model. Each ChangePasswordState it then emits drives the screen. Loading swaps the save
 * button for a progress bar. Errors restore the button and show a message. Success shows a message
 * and finishes the activity.
 */
package com.torreno.pokey.presentation.ui.activities.account

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.viewmodels.account.ChangePasswordViewModel
import com.torreno.pokey.presentation.viewmodels.states.account.ChangePasswordState
import kotlinx.android.synthetic.main.activity_change_password.*
import javax.inject.Inject

class ChangePasswordActivity : BaseActivity() {

    /**
     * Filled in by onInject; being lateinit, any access before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, because the synthetic view references resolve against this
        // inflated layout.
        setContentView(R.layout.activity_change_password)
        initView()
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.changePasswordComponent.inject(this)
    }

    fun initView() {
        viewModel.state.observe(this, Observer { updateState(it) })
        // The non-null assertion means a null emission from commonStates throws instead of being
        // ignored.
        viewModel.commonStates.observe(this, Observer { updateCommonStates(it!!) })

        // Each watcher is given its own field, so onTextChanged can tell which layout's error to
        // clear.
        edit_text_password.addTextChangedListener(GenericTextWatcher(edit_text_password))
        edit_text_new_password.addTextChangedListener(GenericTextWatcher(edit_text_new_password))

        // Both fields reuse the same password label with an asterisk appended.
        text_input_layout_password.hint = "${getString(R.string.PROFILE_CREDENTIALS_PASSWORD)}*"
        text_input_layout_new_password.hint = "${getString(R.string.PROFILE_CREDENTIALS_PASSWORD)}*"
    }

    private fun updateState(state: ChangePasswordState) {
        when (state) {
            is ChangePasswordState.Loading -> loadingState()
            is ChangePasswordState.Success -> updatePasswordSuccess()
            is ChangePasswordState.InvalidPassword -> invalidPasswordError()
            is ChangePasswordState.Error -> {
                // Errors without a localized message fall back to the generic change-password error.
                showError(state.throwable.localizedMessage ?: getString(R.string.ERROR_CHANGING_PASSWORD))
            }
        }
    }

    /**
     * Restores the save button before the message appears, so the user can try again.
     */
    private fun showError(error: String) {
        hideLoading()
        showLorvitecMessage(error, R.drawable.ic_error)
    }

    /**
     * Shows the same generic change-password text that the Error branch falls back to.
     */
    private fun invalidPasswordError() {
        hideLoading()
        val message = getString(R.string.ERROR_CHANGING_PASSWORD)
        showLorvitecMessage(message, R.drawable.ic_error)
    }

    private fun loadingState() {
        closeKeyboard()
        showLoading()
    }

    private fun hideLoading() {
        progress_change_password.visibility = View.GONE
        button_save.visibility = View.VISIBLE
    }

    /**
     * The progress bar and the save button are never visible together, so save cannot be pressed
     * again while a request is loading.
     */
    private fun showLoading() {
        progress_change_password.visibility = View.VISIBLE
        button_save.visibility = View.GONE
    }

    /**
     * Loading is not hidden here because finish closes the whole screen.
     */
    private fun updatePasswordSuccess() {
        val message = getString(R.string.PROFILE_SAVED_PERSONAL_DATA_TEXT)
        showMessage(message)
        finish()
    }

    /**
     * The keyboard is closed even when validation fails. The text is sent untrimmed.
     */
    fun clickSaveNewPassword(view: View) {
        closeKeyboard()

        if (fieldsComplete()) {
            viewModel.clickSaveNewPassword(
                    currentPassword = edit_text_password.text.toString(),
                    newPassword = edit_text_new_password.text.toString()
            )
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one field shows an error at a
     * time. For example, with both fields empty only the current-password error appears, and the
     * new-password error shows up on a later save once the first field is filled.
     */
    private fun fieldsComplete(): Boolean {
        return when {
            !currentPasswordIsValid() -> {
                text_input_layout_password.error = getString(R.string.ERROR_EMPTY_PASSWORD)
                false
            }
            !newPasswordIsValid() -> {
                text_input_layout_new_password.error = getString(R.string.ERROR_EMPTY_NEW_PASSWORD)
                false
            }
            else -> true
        }
    }

    /**
     * Does nothing when no view has focus, since there is no window token to hide the keyboard
     * from.
     */
    private fun closeKeyboard() {
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * isNullOrBlank treats whitespace-only input such as "   " as empty.
     */
    private fun currentPasswordIsValid(): Boolean = !edit_text_password.text.isNullOrBlank()

    private fun newPasswordIsValid(): Boolean = !edit_text_new_password.text.isNullOrBlank()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }


    // Clears the error shown on a field's layout as soon as the user edits it.
    inner class GenericTextWatcher(private val view: View) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Any edit, deletion included, clears that field's error; it reappears only on the next
         * save attempt.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (view.id) {
                R.id.edit_text_password -> {
                    text_input_layout_password.error = null
                }
                R.id.edit_text_new_password -> {
                    text_input_layout_new_password.error = null
                }
            }
        }
    }
}
