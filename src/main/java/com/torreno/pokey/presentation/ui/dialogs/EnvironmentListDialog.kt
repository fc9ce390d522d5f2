/*
 * Bottom sheet that lists the environment strings passed in its arguments and reports the tapped
 * one to a listener before closing. newInstance stores the list in the arguments bundle and
 * onCreate reads it back. onViewCreated binds the list to a ListView, and onAttach picks the
 * listener from the parent fragment or the host context.
 */
package com.torreno.pokey.presentation.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torreno.pokey.R

class EnvironmentListDialog : BottomSheetDialogFragment() {

    /**
     * Set only in onCreate when arguments exist. Create the sheet through newInstance; otherwise
     * onViewCreated reads this field before it is initialised.
     */
    private lateinit var environmentList: List<String>

    private var mListener: EnvironmentBottomSheetListener? = null

    private lateinit var userDevAdapter: ArrayAdapter<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If no list is stored under ARG_PARAM1, the field falls back to an empty list, which
            // gives an empty sheet.
            environmentList = it.getStringArrayList(ARG_PARAM1) ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.users_dev_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userDevAdapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1, environmentList)
        requireView().findViewById<ListView>(R.id.list_view_users_dev).apply {
            adapter = userDevAdapter
        }
        // The click position indexes environmentList directly, which lines up because the adapter
        // wraps that same list.
        requireView().findViewById<ListView>(R.id.list_view_users_dev).setOnItemClickListener{ _, _, position, _ ->
            mListener?.clickSelectEnvironment(environmentList[position])
            dismiss()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        // The parent fragment takes precedence over the host. Whichever is chosen must implement
        // the listener, or the cast throws ClassCastException.
        mListener = if (parentFragment != null) parentFragment as EnvironmentBottomSheetListener
            else context as EnvironmentBottomSheetListener
    }

    override fun onDetach() {
        mListener = null
        super.onDetach()
    }

    companion object {
        const val ARG_PARAM1 = "param1"
        const val TAG = "UsersDevListDialog"
        fun newInstance(userList: ArrayList<String>) =
            EnvironmentListDialog().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_PARAM1, userList)
                }
            }
    }

    interface EnvironmentBottomSheetListener{
        fun clickSelectEnvironment(environment: String)
    }

}
