/*
 * Base activity that the app's screens extend for shared dependency setup, locale handling and
 * feedback for common request states. The activity context is wrapped with a stored locale before
 * creation. onCreate then lets subclasses inject their dependencies and builds the shared settings
 * from the default shared preferences. updateCommonStates maps each CommonStates value to a toast,
 * a touch lock, or a jump to the forced-update or login screen. Several toast paths drop to a
 * plain toast on Android R and above.
 */
package com.torreno.pokey.presentation.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.torreno.pokey.R
import com.torreno.pokey.SettingsManager
import com.torreno.pokey.data.datasource.getLasLocale
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.inject.NqApplication
import com.torreno.pokey.presentation.extensions.LocaleHelper
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView
import com.torreno.pokey.presentation.ui.activities.login.ForceUpdateActivity
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity
import com.torreno.pokey.presentation.viewmodels.states.CommonStates

abstract class BaseActivity : AppCompatActivity(), BaseView {

    protected lateinit var settings: SettingsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are already set when the
        // framework's own creation work runs.
        onInject((application as NqApplication).appComponent)
        super.onCreate(savedInstanceState)
        // settings is lateinit, so reading it before this point throws
        // UninitializedPropertyAccessException.
        this.settings = SettingsManager(
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        )
    }

    // Hook for subclasses to inject their dependencies before onCreate
    open fun onInject(appComponent: AppComponent) {

    }

    override fun attachBaseContext(base: Context) {
        // attachBaseContext runs before onCreate, so every resource lookup on this activity,
        // including the error strings below, uses the locale from getLasLocale.
        super.attachBaseContext(LocaleHelper.onAttach(base, getLasLocale(base)))
    }

    override fun showMessage(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Shows a long toast at the top of the screen, built from the custom toast layout with the
     * given icon and text.
     */
    override fun showLorvitecMessage(message: String, iconResource: Int) {
        val inflater = layoutInflater
        val layout = inflater.inflate(
            R.layout.toast_layout,
            findViewById<LinearLayout>(R.id.toast_layout_root)
        ) as ViewGroup

        // set a message
        val imageView: ImageView = layout.findViewById(R.id.image)
        imageView.setImageResource(iconResource)
        val text: TextView = layout.findViewById(R.id.text)
        text.text = message

        val toast = Toast(applicationContext)
        // Unlike the Spanned and Context overloads, this one has no SDK check, so it builds a
        // custom-view toast on every API level.
        toast.setGravity(Gravity.TOP, 0, 0); toast.duration = Toast.LENGTH_LONG; toast.view = layout; toast.show()
    }

    override fun showLorvitecMessage(message: Spanned, iconResource: Int) {
        // On Android R and above this falls back to a plain toast; toString drops both the icon
        // and any styling spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showMessage(message.toString())
        } else {
            val inflater = layoutInflater
            val layout = inflater.inflate(
                R.layout.toast_layout,
                findViewById<LinearLayout>(R.id.toast_layout_root)
            ) as ViewGroup

            // set a message
            val imageView: ImageView = layout.findViewById(R.id.image)
            imageView.setImageResource(iconResource)
            val text: TextView = layout.findViewById(R.id.text)
            text.text = message

            val toast = Toast(applicationContext)
            toast.setGravity(Gravity.TOP, 0, 0); toast.duration = Toast.LENGTH_LONG; toast.view = layout; toast.show()
        }
    }

    /**
     * Same as the Spanned overload, but the toast is built with the caller's context; inflation
     * still uses this activity's layoutInflater.
     */
    override fun showLorvitecMessage(context: Context, message: String, iconResource: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showMessage(message)
        } else {
            val inflater = layoutInflater
            val layout = inflater.inflate(
                R.layout.toast_layout,
                findViewById<LinearLayout>(R.id.toast_layout_root)
            ) as ViewGroup

            // set a message
            val imageView: ImageView = layout.findViewById(R.id.image)
            imageView.setImageResource(iconResource)
            val text: TextView = layout.findViewById(R.id.text)
            text.text = message

            val toast = Toast(context)
            toast.setGravity(Gravity.TOP, 0, 0); toast.duration = Toast.LENGTH_LONG; toast.view = layout; toast.show()
        }
    }

    override fun onUnknownError() {
        showLorvitecMessage(getString(R.string.ERROR_UNKOWN), R.drawable.ic_error)
    }

    override fun onTimeout() {
        showLorvitecMessage(getString(R.string.ERROR_TIME_OUT), R.drawable.ic_error)
    }

    override fun onNetworkError() {
        showLorvitecMessage(getString(R.string.ERROR_NETWORK_CONNECTION), R.drawable.ic_error)
    }

    override fun serverUnavailable() { // Service Unavailable
        showLorvitecMessage(
            getString(R.string.ERROR_SERVER_TEMPORARILY_UNAVAILABLE),
            R.drawable.ic_error
        )
    }

    /**
     * Blocks all touches on the window while work is running; nothing is drawn here, and the touch
     * lock stays until hideProgress clears the flag.
     */
    override fun showProgress() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    override fun hideProgress() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The code is appended after a colon; for example, serverError("500") shows the localized text
     * followed by ": 500".
     */
    override fun serverError(errorCode: String) { //Server error
        showLorvitecMessage(
            getString(R.string.ERROR_SERVER_ANDROID) + ": " + errorCode,
            R.drawable.ic_error
        )
    }

    override fun forbiddenError() {
        showLorvitecMessage(getString(R.string.ERROR_UNAUTHORIZED), R.drawable.ic_error)
    }

    /**
     * These flags clear the whole task, so ForceUpdateActivity is left as the only activity and
     * back cannot return here.
     */
    override fun updateNeeded() { //UPDATE NEEDED
        val intent = Intent(applicationContext, ForceUpdateActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * Clears the task the same way and passes a true boolean under FORCE_LOGOUT_PARAM for
     * LoginActivity to read.
     */
    override fun invalidTokenGoToLogin() { //TOKEN NOT VALID
        val intent = Intent(
            applicationContext,
            LoginActivity::class.java
        )
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            .putExtra("FORCE_LOGOUT_PARAM", true)
        startActivity(intent)
    }

    /**
     * Before Android N only the one-argument fromHtml exists; from N on, compact mode is passed.
     */
    protected fun fromHtmlToString(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            text,
            Html.FROM_HTML_MODE_COMPACT
        ) else Html.fromHtml(text)
    }

    /**
     * Without the JvmName, this extension compiles to fromHtmlToString(String): Spanned, the same
     * JVM signature as the member above, and the two would clash.
     */
    @JvmName("fromHtmlToSpanned")
    protected fun String.fromHtmlToString(): Spanned = fromHtmlToString(this)

    protected fun dpToPixels(dp: Int): Int {
        val r = resources
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dp * r.displayMetrics.density + 0.5f).toInt()
    }

    protected fun darkenColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Only the value (brightness) is scaled, so hue and saturation stay the same; 1.0 becomes
        // 0.8. The alpha is not carried over, because HSVToColor(hsv) returns an opaque color.
        hsv[2] *= 0.8f
        return Color.HSVToColor(hsv)
    }

    open fun updateCommonStates(commonStates: CommonStates) {
        // Every state first re-enables touches; ShowProgress then sets the lock again.
        hideProgress()
        when (commonStates) {
            is CommonStates.NetworkError -> onNetworkError()
            is CommonStates.TimeOutError -> onTimeout()
            is CommonStates.UnknownError -> onUnknownError()
            is CommonStates.ShowProgress -> showProgress()
            is CommonStates.HideProgress -> hideProgress()
            is CommonStates.ForbiddenError -> forbiddenError()
            is CommonStates.UpdateNeeded -> updateNeeded()
            is CommonStates.ServerError -> serverError("500")
            is CommonStates.Error -> {
                // localizedMessage can be null, in which case the generic unknown-error string is
                // shown instead.
                val errMsg = commonStates.throwable.localizedMessage
                showMessage(errMsg ?: getString(R.string.ERROR_UNKOWN))
            }
            is CommonStates.InvalidTokenReopenApp -> invalidTokenGoToLogin()
            else -> showMessage("Estado común sin contemplar")
        }
    }

    companion object {
        init {
            // The companion's init runs once, when the class is first loaded, so vector drawables
            // from resources are enabled before any subclass inflates views.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
