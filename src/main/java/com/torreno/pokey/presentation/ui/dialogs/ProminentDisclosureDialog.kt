/*
 * Shows a full-screen dialog that explains, step by step, how to grant location access, and picks
 * its body layout by the device's Android version. The host is captured in onAttach as the
 * listener and is called when the dialog's button is pressed; the host is the parent fragment if
 * there is one, otherwise the activity. showNow and remove both look the dialog up by tag, so the
 * same tag must be passed to both. showNow does nothing when a fragment with that tag is already
 * in the manager.
 */
package com.torreno.pokey.presentation.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.torreno.pokey.R

class ProminentDisclosureDialog : androidx.fragment.app.DialogFragment() {


    companion object {
        const val TAG = "ProminentDisclosureDialog"
    }

    private var listener: OnProminentDisclosureListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the activity. Whichever one is chosen must
        // implement OnProminentDisclosureListener, or the cast throws ClassCastException.
        listener = if (parentFragment != null) {
            parentFragment as OnProminentDisclosureListener
        } else {
            context as OnProminentDisclosureListener
        }
    }

    override fun showNow(manager: androidx.fragment.app.FragmentManager, tag: String?) {
        if (tag == null) {
            throw RuntimeException("The tag can no be null")
        } else if ((manager.findFragmentByTag(tag) != null)) {
            return
        }
        super.showNow(manager, tag)
        android.util.Log.d("Test", "howNow()")
    }

    fun remove(manager: androidx.fragment.app.FragmentManager, tag: String?) {
        if (tag == null) {
            throw RuntimeException("The tag can no be null")
        }

        // Dismissing first closes the visible dialog. The transaction below then removes whatever
        // fragment holds the tag, allowing state loss so it still runs after the host has saved
        // its state.
        dismiss()
        val fragment: Fragment = manager.findFragmentByTag(tag) ?: return
        val transaction: androidx.fragment.app.FragmentTransaction =
            manager.beginTransaction()
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
    }

    override fun dismiss() {
        // Any exception from the base dismiss is printed and swallowed, so callers such as remove
        // carry on.
        try {
            super.dismiss()
            android.util.Log.d("Test", "dismiss()")
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder: AlertDialog.Builder =
            AlertDialog.Builder(requireContext(), R.style.FullScreenWhite)
        val inflater = requireActivity().layoutInflater
        // Inflated with no parent; the builder's setView attaches it to the dialog.
        val promptDialogView: View = inflater.inflate(R.layout.dialog_prominent_disclosure, null)
        val editButton: Button = promptDialogView.findViewById(R.id.button_access_background)
        val closeImage: ImageView = promptDialogView.findViewById(R.id.image_view_close_dialog)

        setBodyLayout(promptDialogView)

        editButton.setOnClickListener {
            listener?.clickShowLocationPermission()
        }

        closeImage.setOnClickListener {
            dismiss()
        }

        alertDialogBuilder.setView(promptDialogView)

        return alertDialogBuilder.create()
    }

    private fun setBodyLayout(promptDialogView: View) {

        val bodyFrameLayout: FrameLayout = promptDialogView.findViewById(R.id.frame_layout_body)

        var locationBodyView: View? = null
        // The four checks cover separate ranges (below API 29, exactly 29, exactly 30, above 30),
        // so exactly one runs and locationBodyView is never null at addView. On API 31, for
        // instance, only the last branch inflates.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
             locationBodyView =
                requireActivity().layoutInflater.inflate(
                    R.layout.location_foreground_body_android_9,
                    null
                )
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
             locationBodyView =
                requireActivity().layoutInflater.inflate(
                    R.layout.location_foreground_body_android_10,
                    null
                )
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
             locationBodyView =
                requireActivity().layoutInflater.inflate(
                    R.layout.location_foreground_body_android_11,
                    null
                )

            val step2Text: TextView = locationBodyView!!.findViewById(R.id.text_view_step_2_title)
            // backgroundPermissionOptionLabel is the system's localized label for the background
            // location choice and exists from API 30, which is why only the API 30 and later
            // layouts set it.
            step2Text.text = requireActivity().packageManager?.backgroundPermissionOptionLabel
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
             locationBodyView =
                requireActivity().layoutInflater.inflate(
                    R.layout.location_foreground_body_android_12,
                    null
                )

            val step2Text: TextView = locationBodyView!!.findViewById(R.id.text_view_step_2_title)
            step2Text.text = requireActivity().packageManager?.backgroundPermissionOptionLabel
        }

        bodyFrameLayout.addView(locationBodyView)

    }
}
