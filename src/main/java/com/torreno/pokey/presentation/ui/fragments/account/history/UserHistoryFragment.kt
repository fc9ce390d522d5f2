/*
 * Shows a user's event history in a vertical RecyclerView with dividers, backed by a
 * UserHistoryAdapter, and passes row clicks on to the hosting activity. The host must implement
 * UserHistoryListener: onAttach stores it and onDetach clears it, so clickSeeDetails reaches the
 * host only while the fragment is attached. onCreateView binds the adapter field to the list, then
 * onViewCreated calls initView, which shows the total here and which subclasses override to hide
 * it. Rows are filled later through setList.
 */
package com.torreno.pokey.presentation.ui.fragments.account.history

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torreno.pokey.R
import com.torreno.pokey.presentation.model.event.Event
import com.torreno.pokey.presentation.ui.adapters.UserHistoryAdapter
import com.torreno.pokey.presentation.ui.fragments.BaseFragment

open class UserHistoryFragment : BaseFragment(), UserHistoryAdapter.UserHistoryListener {
    private var listener: UserHistoryAdapter.UserHistoryListener? = null

    var userHistoryAdapter = UserHistoryAdapter()

    /**
     * Fails at once with a RuntimeException when the host context does not implement
     * UserHistoryListener, so every attached instance has a listener to forward clicks to.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is UserHistoryAdapter.UserHistoryListener) {
            listener = context
        } else
            throw RuntimeException(context.toString()
                    + " must implement UserHistoryListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached activity; clicks that arrive
        // afterwards are dropped by the safe call in clickSeeDetails.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_history, container, false)
        val historyRecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view_history)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        historyRecyclerView.layoutManager = layoutManager
        historyRecyclerView.adapter = userHistoryAdapter
        historyRecyclerView.addItemDecoration(
                DividerItemDecoration(
                        historyRecyclerView.context,
                        layoutManager.orientation
                )
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Open hook run from onViewCreated; the base shows the total row, and overriding it changes
     * only that setting.
     */
    open fun initView() {
        userHistoryAdapter.hideTotal(false)
    }

    /**
     * The RecyclerView keeps the adapter it was given in onCreateView, so a replacement set here
     * is displayed only if this runs before the view is created.
     */
    fun setAdapter(adapter: UserHistoryAdapter) {
        userHistoryAdapter = adapter
    }

    override fun clickSeeDetails(event: Event) {
        listener?.clickSeeDetails(event)
    }

    companion object {
        private const val ARG_ALL_EVENTS_LIST = "all_events_list_param"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param allEventsList events to show
         * @return A new instance of fragment UserHistoryFragment.
         */
        fun newInstance(allEventsList: ArrayList<Event>) =
                UserHistoryFragment().apply {
                    arguments = Bundle().apply {
                        putParcelableArrayList(ARG_ALL_EVENTS_LIST, allEventsList)
                    }
                }
    }

    fun setList(events: List<Event>)  {
        userHistoryAdapter.setList(events)
        // Rebinds every row, because the adapter's whole list has just been replaced.
        userHistoryAdapter.notifyDataSetChanged()
    }
}
