/*
 * Gives fragments a shared implementation of the BaseView callbacks, so errors, progress and
 * session problems are reported the same way on every screen. Error callbacks map to string
 * resources and end in a toast. Progress toggles touch input on the host window, and update or
 * token failures replace the whole task with a new activity. It also offers helpers that turn HTML
 * text into a Spanned and that build an Intent from a reified activity type.
 */
package com.torreno.pokey.presentation.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.torreno.pokey.BaseApplication
import com.torreno.pokey.R
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView
import com.torreno.pokey.presentation.ui.activities.login.ForceUpdateActivity
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity

abstract class BaseFragment : androidx.fragment.app.Fragment(), BaseView {

    override fun showMessage(message: String) {
        Toast.makeText(BaseApplication.getApp().applicationContext, message, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showLorvitecMessage(message: String, iconResource: Int) {
        Toast.makeText(BaseApplication.getApp().applicationContext, message, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showLorvitecMessage(message: Spanned, iconResource: Int) {
        // From API 30 custom toast views are deprecated, so only the text is shown. Below that, a
        // custom layout with the icon is shown at the top of the screen for the long duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showMessage(message.toString())
        } else {
            val inflater = layoutInflater
            // requireView means this branch must run while the fragment has a view; otherwise it
            // throws IllegalStateException.
            val layout: ViewGroup = inflater.inflate(
                R.layout.toast_layout,
                requireView().findViewById<LinearLayout>(R.id.toast_layout_root)
            ) as ViewGroup
            val image = layout.findViewById(R.id.image) as ImageView
            image.setImageResource(iconResource)
            val text = layout.findViewById(R.id.text) as TextView
            text.text = message

            val toast = Toast(requireContext())
            toast.setGravity(Gravity.TOP, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
        }
    }

    override fun showLorvitecMessage(context: Context, message: String, iconResource: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showMessage(message)
        } else {
            val inflater = layoutInflater
            val layout: ViewGroup = inflater.inflate(
                R.layout.toast_layout,
                requireView().findViewById(R.id.toast_layout_root) as LinearLayout
            ) as ViewGroup
            val image = layout.findViewById(R.id.image) as ImageView
            image.setImageResource(iconResource)
            val text = layout.findViewById(R.id.text) as TextView
            text.text = message

            val toast = Toast(context)
            toast.setGravity(Gravity.TOP, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.view = layout
            toast.show()
        }
    }

    override fun onUnknownError() {
        val message: String = getString(R.string.ERROR_UNKOWN)
        showMessage(message)
    }

    override fun onTimeout() {
        val message: String = getString(R.string.ERROR_TIME_OUT)
        showMessage(message)
    }

    override fun onNetworkError() {
        val message: String = getString(R.string.ERROR_NETWORK_CONNECTION)
        showMessage(message)
    }

    override fun serverUnavailable() {
        val message: String = getString(R.string.ERROR_SERVER_TEMPORARILY_UNAVAILABLE)
        showMessage(message)
    }

    override fun showProgress() {
        // Marking the host window not touchable blocks input while work is in progress.
        // hideProgress must clear the flag afterwards, and with no activity both calls do nothing.
        this.activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    override fun hideProgress() {
        this.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun forbiddenError() {
        val message: String = getString(R.string.ERROR_UNAUTHORIZED)
        showLorvitecMessage(
            message,
            R.drawable.ic_error
        )
    }

    override fun updateNeeded() {
        // CLEAR_TASK together with NEW_TASK empties the current task, so the started activity
        // becomes its only screen and back cannot return here.
        startActivity(Intent(context, ForceUpdateActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun serverError(errorCode: String) {
        // For errorCode "503" the toast reads the ERROR_SERVER_ANDROID string followed by ": 503".
        showLorvitecMessage(
            getString(R.string.ERROR_SERVER_ANDROID) + ": " + errorCode,
            R.drawable.ic_error
        )
    }

    protected fun fromHtmlToString(text: String): Spanned {
        // FROM_HTML_MODE_COMPACT needs API 24; older devices fall back to the single-argument
        // form.
        val sp: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else
            Html.fromHtml(text)
        return sp
    }

    /**
     * The extension compiles to a method that takes a String, the same JVM signature as the member
     * above, so it needs its own JVM name.
     */
    @JvmName("fromHtmlToSpanned")
    protected fun String.fromHtmlToString(): Spanned = fromHtmlToString(this)

    /**
     * Adds FORCE_LOGOUT_PARAM set to true and clears the task the same way updateNeeded does.
     */
    override fun invalidTokenGoToLogin() =
        startActivity(
            Intent(context, LoginActivity::class.java).putExtra(
                "FORCE_LOGOUT_PARAM", true
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )


    // Intent
    inline fun <reified T : Activity> Context.createIntent() = Intent(this, T::class.java)
}
