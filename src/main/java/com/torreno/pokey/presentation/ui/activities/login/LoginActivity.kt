/*
 * Login screen that passes user input to LoginPresenter and shows the presenter's callbacks as
 * progress, field errors and navigation. Typed credentials go to the presenter through clickLogin,
 * and any edit to either field clears both field errors. The forgot-password screen is opened
 * through an activity-result launcher, and the email it returns is copied into the username field.
 * In debuggable builds, tapping the logo opens a test-user picker built from remote-config JSON,
 * and a long press opens an environment picker. Saving an environment stores it in settings and
 * restarts the process. presenter is lateinit, so onInject must run before onCreate calls it.
 */
package com.torreno.pokey.presentation.ui.activities.login

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.LoginPresenter
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.debug.DebugUserConfig
import com.torreno.pokey.presentation.model.debug.UserDev
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.DashboardActivity
import com.torreno.pokey.presentation.ui.activities.QaInfoActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView
import com.torreno.pokey.presentation.ui.dialogs.EnvironmentListDialog
import com.torreno.pokey.presentation.ui.dialogs.UsersDevListDialog
import kotlinx.android.synthetic.main.login_activity.*
import javax.inject.Inject
import kotlin.system.exitProcess

class LoginActivity : BaseActivity(), LoginView, TextWatcher,
    UsersDevListDialog.UsersDevBottomSheetListener,
    EnvironmentListDialog.EnvironmentBottomSheetListener {
    /**
     * Set by onInject through the logging component builder, which also binds this activity as the
     * view contract; reading it earlier throws.
     */
    @Inject
    lateinit var presenter: LoginPresenter

    /**
     * Registered in a property initializer so the launcher exists before the activity starts, as
     * the result API requires. Only result code 808 with non-null data is handled; any other
     * result leaves the username unchanged.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode == RECOVERY_PASSWORD_RESULT_CODE && result.data != null) {
            val data = result.data
            val email = data?.getStringExtra(EMAIL_PARAM)
            edit_text_username.setText(email)
            // Puts the cursor after the returned email; a null email gives position 0.
            edit_text_username.setSelection(email?.length ?: 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        initView()

        // A missing extra defaults to false, so a normal launch passes a non-forced check to the
        // presenter.
        presenter.checkSoftLogOut(intent.getBooleanExtra(FORCE_LOGOUT_PARAM, false))
    }

    public override fun onInject(appComponent: AppComponent) {
        appComponent.loggingComponentBuilder.viewContract(this).build().inject(this)
    }

    override fun openDashboardActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The membership argument is ignored; both overloads open the dashboard and finish this
     * screen, so pressing back does not return to login.
     */
    override fun openDashboardActivity(membership: String) {
        openDashboardActivity()
    }

    override fun setUserNameErrorMessage() {
        username_layout.error = getString(R.string.ERROR_INVALID_EMAIL)
    }

    override fun setPasswordErrorMessage() {
        password_layout.error = getString(R.string.WRONG_CURRENT_PASSWORD)
    }

    fun clickLogin(view: View) {
        // Raw text is passed with no trimming; validation is left to the presenter, which answers
        // through invalidEmail, invalidPassword or userOrPasswordError.
        presenter.login(edit_text_username.text.toString(), edit_text_password.text.toString())
    }

    override fun showProgress() {
        progress_layout.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress_layout.visibility = View.GONE
    }

    override fun invalidEmail() {
        setUserNameErrorMessage()
    }

    override fun invalidPassword() {
        setPasswordErrorMessage()
    }

    override fun openRecoveryPasswordActivity() {
        startForResult.launch(
            Intent(
                this,
                ForgotPasswordWebViewActivity::class.java,
            ),
        )
    }

    fun clickForgotPassword(view: View) {
        presenter.clickForgotPassword()
    }

    override fun clickLandingPage(view: View) {
        // Country code of the configuration locale, for example "ES"; it can be empty when the
        // locale has no country.
        val country = resources.configuration.locale.country
        presenter.clickLandingPage(country)
    }

    override fun initView() {
        username_layout.isErrorEnabled = true
        password_layout.isErrorEnabled = true
        // setOnClickListener marks the view clickable even with a null listener, so the overlay
        // takes taps meant for the form beneath while progress is shown.
        progress_layout.setOnClickListener(null)

        // Both fields share this activity as their watcher, so typing in either one clears the
        // errors on both.
        edit_text_username.addTextChangedListener(this)
        edit_text_password.addTextChangedListener(this)

        setDebugOptions()
    }

    override fun userOrPasswordError() {
        // A single space puts the username field into its error state with no readable text, so
        // the message appears only under the password.
        username_layout.error = " "
        password_layout.error = getString(R.string.ERROR_INVALID_CREDENTIALS)
    }

    override fun resetMessageErrors() {
        username_layout.error = null
        password_layout.error = null
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Also runs on programmatic setText calls, such as the recovery result or a picked test
        // user, so those clear errors too.
        resetMessageErrors()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun openJoinToLorviTecWebView(intent: Intent) {
        startActivity(intent)
    }

    // Environment and test-user pickers are only available in debuggable builds
    override fun setDebugOptions() {
        // Tests the debuggable bit of the application flags; when it is not set, nothing here runs
        // and the logo gets no listeners.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            debug_environment_layout.visibility = View.VISIBLE
            edit_text_environment.setText(settings.environment)
            image_view_logo.setOnClickListener { openSelectUserDevDialog() }
            image_view_logo.setOnLongClickListener {
                openSelectEnvironmentDialog()
                // Returning true consumes the long press, so the tap handler for the user picker
                // does not also fire.
                true
            }
        }
    }

    private fun openSelectEnvironmentDialog() {
        // The first entry is the production URL; openSelectUserDevDialog and clickProdEnvironment
        // compare against the same literal.
        val environmentList = arrayListOf(
            "https://www.panel.example/kyld/",
            "https://stage-a1.panel.example/kyld/",
            "https://stage-a2.panel.example/kyld/",
            "https://stage-b1.panel.example/kyld/",
            "https://stage-b2.panel.example/kyld/",
            "https://stage-c1.panel.example/kyld/",
            "https://stage-c2.panel.example/kyld/",
            "https://stage-d2.panel.example/kyld/",
        )
        EnvironmentListDialog.newInstance(environmentList)
            .show(supportFragmentManager, "EnvironmentListDialog")
    }

    private fun openSelectUserDevDialog() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val debugConfigString = firebaseRemoteConfig.getString("users_dev")

        val gson = Gson()
        // The remote-config string is parsed with Gson into DebugUserConfig, which holds separate
        // user lists for production and for the other stacks.
        val config = gson.fromJson(debugConfigString, DebugUserConfig::class.java)
        // Exact string match on the field's current text, including unsaved edits, so only the
        // exact production URL selects usersProd and any other text selects usersStack.
        val usersList = if (edit_text_environment.text.toString() ==
            "https://www.panel.example/kyld/"
        ) {
            config.usersProd
        } else {
            config.usersStack
        }

        UsersDevListDialog.newInstance(usersList as ArrayList<UserDev>)
            .show(supportFragmentManager, "UsersDevListDialog")
    }

    override fun clickSelectUserDev(userDev: UserDev) {
        // Only fills the fields; the user still taps login to submit.
        edit_text_username.setText(userDev.userName)
        edit_text_password.setText(userDev.password)
    }

    override fun clickSelectEnvironment(environment: String) {
        // Only changes the text field; nothing is stored until clickSaveEnvironment.
        edit_text_environment.setText(environment)
    }

    fun clickSaveEnvironment(view: View) {
        // Stored exactly as typed, with no format check, and then the restart dialog is shown.
        settings.environment = edit_text_environment.text.toString()
        showMessage("Environment updated: " + edit_text_environment.text)
        resetApp()
    }

    fun clickProdEnvironment(view: View) {
        settings.environment = "https://www.panel.example/kyld/"
        edit_text_environment.setText(settings.environment)
        showMessage("Environment updated: Production")
        resetApp()
    }

    fun clickQaInfo(view: View) {
        startActivity(Intent(this, QaInfoActivity::class.java))
    }

    // Schedules a relaunch of the splash screen and kills the process so the new environment is used
    private fun resetApp() {
        // FLAG_IMMUTABLE exists from API 23; FLAG_CANCEL_CURRENT replaces any earlier pending
        // intent with the same request code.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT
        }

        AlertDialog.Builder(this).apply {
            setTitle("Environment changed")
            setMessage("The environment has been changed. Lorvitec application will restart.")
            // The restart happens only when the user confirms. Dismissing the dialog keeps the
            // saved environment but leaves the process running.
            setPositiveButton(android.R.string.yes) { _, _ ->
                val pending = PendingIntent.getActivity(
                    this@LoginActivity,
                    123456,
                    Intent(this@LoginActivity, SplashActivity::class.java),
                    flags,
                )
                val alarmManager =
                    getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // An RTC alarm one second ahead: at a current time of 10_000 ms, it fires at
                // 11_000 ms and does not wake a sleeping device.
                alarmManager.set(
                    AlarmManager.RTC,
                    System.currentTimeMillis() + 1000,
                    pending,
                )
                // Kills the process right after scheduling, so SplashActivity later starts in a
                // fresh process.
                exitProcess(0)
            }
        }.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter after the base class has been torn down.
        presenter.destroy()
    }

    companion object {
        const val EMAIL_PARAM = "email-param"
        const val FORCE_LOGOUT_PARAM = "FORCE_LOGOUT_PARAM"
        /**
         * The forgot-password screen must return this code for its email extra to be copied back.
         */
        const val RECOVERY_PASSWORD_RESULT_CODE = 808
    }

    override fun onStop() {
        super.onStop()
        // Forwarded on every stop, not only when the activity finishes.
        presenter.onStop()
    }
}
