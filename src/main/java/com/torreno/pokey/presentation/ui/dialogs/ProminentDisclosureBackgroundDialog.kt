/*
 * Full-screen dialog about background location access, with a body chosen by Android version.
 * onAttach takes the listener from the parent fragment or host context. The main button asks that
 * listener to check the background permission, and the close icon dismisses the dialog. onStart
 * notifies the listener once fine and background location are both granted. showNow skips showing
 * when its tag is already present, and dismiss swallows failures.
 */
package com.torreno.pokey.presentation.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.torreno.pokey.R

class ProminentDisclosureBackgroundDialog : DialogFragment() {

    companion object {
        const val TAG = "OnProminentDisclosureBackgroundListener"

    }

    private var mListener: OnProminentDisclosureBackgroundListener? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        // The parent fragment wins over the host; a host that does not implement the interface
        // makes the cast throw ClassCastException.
        mListener = if (parentFragment != null) parentFragment as OnProminentDisclosureBackgroundListener
            else context as OnProminentDisclosureBackgroundListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated with a null parent because AlertDialog places it in its own
        // container through setView.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(), R.style.FullScreenWhite)
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.dialog_background_prominent_disclosure, null)
        val button = view.findViewById<Button>(R.id.button_back)
        val icon = view.findViewById<ImageView>(R.id.image_view_close)
        setBodyLayout(view)

        button.setOnClickListener {
            mListener?.checkBackgroundPermission()
        }

        icon.setOnClickListener { this@ProminentDisclosureBackgroundDialog.dismiss() }

        builder.setView(view)
        Log.d("Test", "onCreateDialog BackgroundDialog")
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        Log.d("Test", "onStart BackgroundDialog")
        // onStart runs each time the dialog becomes visible again, for example when the user comes
        // back from another screen, so permissions granted meanwhile are reported then. On API 29
        // and lower, checkFullPermission is false and nothing is reported.
        if (checkFullPermission())
            mListener?.onFineAndBackgroundPermissionGranted()
    }

    override fun onResume() {
        super.onResume()
        Log.d("Test", "onResume BackgroundDialog")
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // A null tag throws. A fragment already held under the tag makes the call a no-op, so
        // repeated calls do not stack dialogs.
        if (tag == null) throw RuntimeException("The tag can no be null")
        if (manager.findFragmentByTag(tag) != null) return
        super.showNow(manager, tag)
        Log.d("Test", "howNow()")
    }

    /**
     * Dismisses this instance, then removes whatever fragment the manager holds under the tag.
     * commitAllowingStateLoss lets this run after the host has saved its state.
     */
    fun remove(manager: FragmentManager, tag: String?) {
        if (tag == null) throw RuntimeException("The tag can no be null")

        this.dismiss()
        val fragment = manager.findFragmentByTag(tag)
        if (fragment == null) return
        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
    }


    override fun dismiss() {
        // Exceptions from super.dismiss, such as the IllegalStateException raised after state is
        // saved, are printed and swallowed, so callers do not see them.
        try {
            super.dismiss()
            Log.d("Test", "dismiss()")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The body layout and text depend on the Android version's label for the background location option
    private fun setBodyLayout(view: View) {
        val layout = view.findViewById<FrameLayout>(R.id.frame_layout_body)
        var body: View? = null

        // On API 30 and above exactly one branch runs. API 30 uses the Android 11 layout and A11
        // string, while later versions use the Android 12 layout and A12 string; both fill in the
        // system's background option label.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
            body = requireActivity().layoutInflater.inflate(R.layout.location_background_body_android_11, null)

            val title = body.findViewById<TextView>(R.id.text_view_step_2_title)
            val bodyText = body.findViewById<TextView>(R.id.text_view_step_2_body)

            // backgroundPermissionOptionLabel is available from API 30, which the surrounding SDK
            // check ensures.
            title.text = requireActivity().packageManager?.backgroundPermissionOptionLabel

            bodyText.text = getString(
                R.string.LOCATION_PROMINENT_HINT_BODY_02_A11,
                requireActivity().packageManager?.backgroundPermissionOptionLabel
            )
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            body = requireActivity().layoutInflater.inflate(R.layout.location_background_body_android_12, null)

            val title = body.findViewById<TextView>(R.id.text_view_step_2_title)

            val bodyText = body.findViewById<TextView>(R.id.text_view_step_2_body)

            title.text = requireActivity().packageManager?.backgroundPermissionOptionLabel

            bodyText.text = getString(
                R.string.LOCATION_PROMINENT_HINT_BODY_02_A12,
                requireActivity().packageManager?.backgroundPermissionOptionLabel
            )
        }

        layout.addView(body)
    }

    /**
     * Returns true only when both fine and background location are granted on API 30 or newer. For
     * example, SDK 29 with both permissions granted still returns false.
     */
    fun checkFullPermission(): Boolean {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)
            return false

        val fineLocationPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val backgroundLocationPermission = ContextCompat.checkSelfPermission(
            requireContext(),
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return fineLocationPermission && backgroundLocationPermission
    }


}
