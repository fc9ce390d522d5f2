package com.torreno.pokey.presentation.ui.fragments.account.history

import android.os.Bundle
import android.view.View

import com.torreno.pokey.presentation.model.event.Event

/**
 * Variant of the history list that never shows the total row; the base class fills the list, this
 * class only changes what initView does.
 */
class ParticipationUserHistoryFragment : UserHistoryFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView is dispatched virtually, so the base onViewCreated already ran this override;
        // the second call sets the same flag again.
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
         * @param participationEventList participation events to show
         * @return A new instance of fragment ParticipationUserHistoryFragment.
         */
        fun newInstance(participationEventList: java.util.ArrayList<Event>) =
                ParticipationUserHistoryFragment().apply {
                    // The list goes into arguments under a key this class never reads back; rows
                    // only appear through setList.
                    arguments = Bundle().apply {
                        putParcelableArrayList(ARG_EVENTS_LIST, participationEventList)
                    }
                }
    }
}
