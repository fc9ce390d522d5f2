package com.torreno.pokey.presentation.ui.fragments.account.history

import android.os.Bundle
import android.view.View

import com.torreno.pokey.presentation.model.event.Event

/**
 * Variant of the history list that hides the total row, like the participation history.
 */
class RedeemUserHistoryFragment : UserHistoryFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base onViewCreated already called this override once, so initView runs twice with
        // the same result.
        initView()
    }

    override fun initView() {
        userHistoryAdapter.hideTotal(true)
    }

    companion object {
        private const val ARG_EVENTS_LIST = "events_list_param"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param allEventsList events to show
         * @return A new instance of fragment RedeemUserHistoryFragment.
         */
        fun newInstance(allEventsList: java.util.ArrayList<Event>) =
                RedeemUserHistoryFragment().apply {
                    // The events are stored in arguments but nothing here reads them; callers must
                    // still pass the rows through setList.
                    arguments = Bundle().apply {
                        putParcelableArrayList(ARG_EVENTS_LIST, allEventsList)
                    }
                }
    }
}
