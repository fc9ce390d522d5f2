/*
 * Lists UserDev entries in a bottom sheet and reports the tapped one to the host before closing.
 * The list travels through the fragment arguments: newInstance stores it under ARG_PARAM1,
 * onCreate reads it back, and onViewCreated binds it to the list view. The host is resolved as the
 * listener in onAttach and cleared in onDetach.
 */
package com.torreno.pokey.presentation.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.debug.UserDev
import com.torreno.pokey.presentation.ui.adapters.UserDevAdapter

class UsersDevListDialog : BottomSheetDialogFragment() {

    companion object {

        const val TAG = "UsersDevListDialog"
        const val ARG_PARAM1 = "param1"

        fun newInstance(userList: ArrayList<UserDev>): UsersDevListDialog {
            return UsersDevListDialog().apply {
                arguments = Bundle().apply {
                    this.putParcelableArrayList(ARG_PARAM1, userList)
                }
            }
        }
    }

    private lateinit var usersDevList: List<UserDev>
    private lateinit var userDevAdapter: UserDevAdapter

    private var listener: UsersDevBottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list under the key gives an empty list. If the arguments themselves are
            // null, usersDevList stays unset and onViewCreated throws when it reads it.
            usersDevList = it.getParcelableArrayList(ARG_PARAM1) ?: ArrayList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.users_dev_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userDevAdapter = UserDevAdapter(context, usersDevList)
        requireView().findViewById<ListView>(R.id.list_view_users_dev).adapter = userDevAdapter

        requireView().findViewById<ListView>(R.id.list_view_users_dev)
            .setOnItemClickListener { _, _, i, _ ->
                listener?.clickSelectUserDev(usersDevList[i])
                dismiss()
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes precedence over the activity, and the chosen one must implement
        // UsersDevBottomSheetListener or the cast throws.
        listener = if (parentFragment != null) {
            parentFragment as UsersDevBottomSheetListener
        } else {
            context as UsersDevBottomSheetListener
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    interface UsersDevBottomSheetListener {
        fun clickSelectUserDev(userDev: UserDev)
    }

}
