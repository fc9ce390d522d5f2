/*
 * A bottom-sheet dialog that offers three sort choices plus a cancel action, forwards the chosen
 * one to a SortBottomSheetListener, and then closes itself. The listener is taken from the parent
 * fragment if there is one, otherwise from the host context. It is looked up in onAttach and
 * cleared in onDetach. isShowing is set true in show() and onResume and false in onDismiss, so
 * getIsShowing reports whether the sheet is open or about to open.
 */
package com.torreno.pokey.presentation.ui.bottomsheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torreno.pokey.R
import java.util.concurrent.atomic.AtomicBoolean

class SortBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    companion object {
        const val TAG = "SortBottomSheet"

        fun newInstance() =
            SortBottomSheet()
    }

    private var mListener: SortBottomSheetListener? = null

    /**
     * Set in show() before the fragment transaction runs, so it already reads true before the
     * dialog is visible.
     */
    private val isShowing = AtomicBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.sort_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All four clickable views share this fragment as their listener, and onClick dispatches
        // on the view id.
        requireView().findViewById<AppCompatRadioButton>(R.id.radio_button_recently).setOnClickListener(this)
        requireView().findViewById<AppCompatRadioButton>(R.id.radio_button_less_to_more_korus).setOnClickListener(this)
        requireView().findViewById<AppCompatRadioButton>(R.id.radio_button_more_to_less_korus).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.text_view_cancel).setOnClickListener(this)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parent: Fragment? = parentFragment
        // The chosen host must implement SortBottomSheetListener, or the cast throws
        // ClassCastException during attach.
        mListener = if (parent != null) {
            parent as SortBottomSheetListener
        } else {
            context as SortBottomSheetListener
        }
    }

     override fun onResume() {
        super.onResume()
        // Also sets the flag when the sheet resumes without show() having been called on this
        // instance.
        isShowing.set(true)
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    override fun show(manager: FragmentManager, tag: String?) {

        isShowing.set(true)

        super.show(manager, tag)
    }

    fun getIsShowing(): Boolean{
        return isShowing.get()
    }

    override fun onClick(v: View?) {
        // With no listener attached, no callback fires, but the sheet is still dismissed below.
        if (mListener != null) {

            when (v?.id) {
                R.id.radio_button_recently -> {
                    mListener?.clickSortRecently()
                }
                R.id.radio_button_less_to_more_korus -> {
                    mListener?.clickSortLessToMoreKorus()
                }
                R.id.radio_button_more_to_less_korus -> {
                    mListener?.clickSortMoreToLessKorus()
                }
                else -> {
                    dismiss()
                }
            }
        }
        // Every click closes the sheet, whichever option was picked.
        dismiss()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is cleared only after the dialog has been dismissed.
        isShowing.set(false)
    }


    interface SortBottomSheetListener {
        fun clickSortRecently()
        fun clickSortLessToMoreKorus()
        fun clickSortMoreToLessKorus()
    }
}
