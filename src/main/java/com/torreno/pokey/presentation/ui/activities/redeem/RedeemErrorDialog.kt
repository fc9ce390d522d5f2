/*
 * Shows a full-screen redeem error dialog built from the dialog_redeem_error layout with the
 * FullScreenRed style, whose close icon and got-it button both dismiss it. showNow and remove both
 * require a non-null tag and use it to look up an existing fragment. As a result, showing is
 * skipped while a fragment with that tag is already added, and removing also clears that fragment
 * from the manager.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.torreno.pokey.R

class RedeemErrorDialog : DialogFragment() {

    companion object {
        const val TAG = "OnProminentDisclosureBackgroundListener"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext(), R.style.FullScreenRed)

        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_redeem_error, null)
        builder.setView(dialogView)

        val closeButton = dialogView.findViewById<ImageView>(R.id.image_view_close)
        val gotItButton = dialogView.findViewById<TextView>(R.id.got_it_button)

        closeButton.setOnClickListener {
            dismiss()
        }

        gotItButton.setOnClickListener {
            dismiss()
        }

        return builder.create()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        tag ?: throw RuntimeException("The tag can no be null")
        val previous: Fragment? = manager.findFragmentByTag(tag)
        if (previous != null) {
            return
        }
        super.showNow(manager, tag)
    }

    fun remove(manager: FragmentManager, tag: String?) {
        tag ?: throw RuntimeException("The tag can no be null")
        dismiss()
        // commitAllowingStateLoss lets the removal commit even after the activity has saved its
        // state. The cost is that the removal is lost if that state is restored.
        val previous: Fragment = manager.findFragmentByTag(tag) ?: return
        manager.beginTransaction().also { transaction ->
            transaction.remove(previous)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun dismiss() {
        // Any exception from the dismissal is printed and swallowed, so remove continues to its
        // fragment lookup.
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
