/*
 * Lists donation incentives in a two-column grid and relays presenter results to the screen.
 * onInject creates the adapter and runs Dagger injection, binding this fragment as the presenter's
 * view contract. onViewCreated attaches the grid and adapter. onResume asks the presenter to load
 * donations, and the presenter answers through the DonationsView callbacks that switch the list,
 * empty and network-error views. View and fragment teardown are forwarded to the presenter.
 */
package com.torreno.pokey.presentation.ui.fragments.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.DonationsPresenter
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.adapters.DonationItemAdapter
import com.torreno.pokey.presentation.ui.di.dash.DashboardComponent
import com.torreno.pokey.presentation.ui.fragments.BaseDashboardFragment
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView
import javax.inject.Inject

class DonationsFragment : BaseDashboardFragment(), DonationsView {

    @Inject
    lateinit var presenter: DonationsPresenter

    private lateinit var donationsItemAdapter: DonationItemAdapter

    override fun onInject(dashboardComponent: DashboardComponent) {
        // Built here because it needs a context; requireContext throws if the fragment is not
        // attached when injection runs.
        donationsItemAdapter = DonationItemAdapter(requireContext(), this)
        // Registers this fragment as the view contract before building the component, then injects
        // the presenter field.
        dashboardComponent.getDonationsComponentBuilder().viewContract(this).build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_donations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }


    override fun onResume() {
        super.onResume()
        // Loads on every resume rather than once per view, so each return to the screen fetches
        // the list again.
        presenter.loadDonations()
    }

    override fun initView(view: View) {
        // Two columns per row.
        val layoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_incentive_item).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_incentive_item).adapter = donationsItemAdapter
    }

    override fun hideResultView() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_incentive_item).visibility = View.GONE
    }

    override fun hideEmptyView() {
        requireView().findViewById<LinearLayout>(R.id.empty_donation_view).visibility = View.GONE
    }

    /**
     * Hides the list and shows the network-error layout; a later loadDonationsSuccess hides that
     * layout again.
     */
    override fun onNetworkError() {
        hideResultView()
        requireView().findViewById<RelativeLayout>(R.id.not_network_connection_layout).visibility = View.VISIBLE
    }

    override fun showEmptyView() {
        requireView().findViewById<LinearLayout>(R.id.empty_donation_view).visibility = View.VISIBLE
    }

    override fun loadDonationsSuccess(list: List<IncentiveItem>) {
        // Clears the adapter before setting the new list, then redraws everything, so repeated
        // loads on resume replace the items rather than add to them.
        donationsItemAdapter.clear()
        donationsItemAdapter.setList(list)
        donationsItemAdapter.notifyDataSetChanged()
        requireView().findViewById<RelativeLayout>(R.id.not_network_connection_layout).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recycler_view_incentive_item).visibility = View.VISIBLE
    }

    override fun incentiveItemSelected(incentiveItem: IncentiveItem) {
        // Opens the detail through the dashboard listener first, then tells the presenter to track
        // the selection.
        dashboardListener.openIncentiveDetail(incentiveItem)
        presenter.trackIncentiveItemSelected(incentiveItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the presenter release what it holds for this view; onDestroy does the same for the
        // whole fragment.
        presenter.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
