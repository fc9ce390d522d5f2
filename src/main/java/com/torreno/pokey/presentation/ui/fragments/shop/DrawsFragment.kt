/*
 * Lists draws in a single-column list, reusing the donations layout and its view ids. Both the
 * adapter and the presenter come from injection. Draws load once per view creation in
 * onViewCreated, unlike donations, which reload on resume. The presenter's callbacks switch the
 * list, empty and network-error views. A winners click goes to the presenter, which hands back an
 * Intent that this fragment starts.
 */
package com.torreno.pokey.presentation.ui.fragments.shop

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.DrawsPresenter
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent
import com.torreno.pokey.presentation.ui.fragments.BaseDashboardFragment
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView
import javax.inject.Inject

class DrawsFragment : BaseDashboardFragment(), DrawsView {

    @Inject
    lateinit var drawItemAdapter: DrawItemAdapter

    @Inject
    lateinit var presenter: DrawsPresenter

    override fun onInject(dashboardComponent: DashboardComponent) {
        dashboardComponent.getDrawsComponentBuilder().viewContract(this).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the donations layout, so the recycler, empty and network-error ids are the same
        // as in DonationsFragment.
        return inflater.inflate(R.layout.fragment_donations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // The load starts after initView, so the adapter is attached before any results arrive.
        presenter.loadDraws()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun initView(view: View) {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_incentive_item).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_incentive_item).adapter =
            drawItemAdapter
    }


    override fun hideEmptyView() {
        requireView().findViewById<LinearLayout>(R.id.empty_donation_view).visibility = View.GONE
    }

    override fun showEmptyView() {
        requireView().findViewById<LinearLayout>(R.id.empty_donation_view).visibility =
            View.VISIBLE
    }

    /**
     * Fills the draws adapter and redraws it in full; it does not hide the network-error layout or
     * show the list, which showResultsView does separately.
     */
    override fun loadDonationsSuccess(list: List<IncentiveItem>) {
        drawItemAdapter.setList(list)
        drawItemAdapter.notifyDataSetChanged()
    }

    override fun showResultsView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_incentive_item).visibility =
            View.VISIBLE
    }

    override fun hideResultsView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_incentive_item).visibility =
            View.GONE
    }

    override fun onNetworkError() {
        // Hides the list before showing the network-error layout.
        hideResultsView()
        requireView().findViewById<RelativeLayout>(R.id.not_network_connection_layout).visibility =
            View.VISIBLE
    }

    override fun clickShowWinners() {
        // Delegates to the presenter, which answers through startWinnersDrawWebView.
        presenter.clickShowWinners()
    }

    override fun startWinnersDrawWebView(intent: Intent) {
        // Starts whatever activity the presenter's Intent describes.
        startActivity(intent)
    }

    override fun incentiveItemSelected(incentiveItem: IncentiveItem) {
        // Opens the detail through the dashboard listener, then tracks the selection in the
        // presenter.
        dashboardListener.openIncentiveDetail(incentiveItem)
        presenter.trackIncentiveItemSelected(incentiveItem)
    }
}
