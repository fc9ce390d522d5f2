/*
 * The arguments that newInstance puts in a Bundle are copied into the injected
 * FeedbackListViewModel in onCreate, after onAttach has injected it. Once the view exists, the
 * fragment observes three LiveData streams and only then lets the view model start. Each
 * ShowFeedbackList state reveals the list and also asks the view model for a page, and
 * updateFeedbackList appends that page's items to the adapter. EmptyFeedbackList swaps the list
 * for the no-rates message. The view-more button opens FeedbackListActivity with the same stats
 * and incentive id.
 */
package com.torreno.pokey.presentation.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torreno.pokey.R
import com.torreno.pokey.inject.NqApplication
import com.torreno.pokey.presentation.extensions.EndlessRecyclerOnScrollListener
import com.torreno.pokey.presentation.model.feedbacks.Feedback
import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.incentives.FeedbackListActivity
import com.torreno.pokey.presentation.ui.adapters.FeedbackAdapter
import com.torreno.pokey.presentation.ui.fragments.interfaces.FeedbackView
import com.torreno.pokey.presentation.viewmodels.incentives.FeedbackListViewModel
import com.torreno.pokey.presentation.viewmodels.states.FeedbackListState
import javax.inject.Inject

/**
 * Ratings of one incentive: a header with the stats, then the reviews. Inside the incentive detail
 * it shows only the first page and a button to the full list; in FeedbackListActivity it loads the
 * next page whenever the list is scrolled near its end.
 */
class FeedbackFragment : BaseFragment(), FeedbackView {

    companion object {
        /**
         * Bundle keys shared only by newInstance, which writes them, and onCreate, which reads
         * them.
         */
        private const val FEEDBACK_STATS_PARAM = "feedback-stats-param"
        private const val INCENTIVE_ID_PARAM = "incentive-id-param"
        private const val JUST_FIRST_PAGE_PARAM = "just-first-page-param"

        /**
         * Values travel in the arguments Bundle so the fragment can be recreated by the system
         * with the same stats, id and mode.
         */
        @JvmStatic
        fun newInstance(feedbackStats: FeedbackStats, incentiveId: String, justFirstPage: Boolean): FeedbackFragment {
            return FeedbackFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(FEEDBACK_STATS_PARAM, feedbackStats)
                    putString(INCENTIVE_ID_PARAM, incentiveId)
                    putBoolean(JUST_FIRST_PAGE_PARAM, justFirstPage)
                }
            }
        }
    }

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: FeedbackListViewModel

    /**
     * Created once per fragment instance and reattached to each new RecyclerView in initView, so
     * its items outlive a destroyed view.
     */
    private val feedbackAdapter = FeedbackAdapter()

    override fun onAttach(context: Context) {
        // Injection runs right after super so that viewModel exists before onCreate writes the
        // arguments into it.
        super.onAttach(context)
        (requireActivity().application as NqApplication).appComponent.feedbackFragmentComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are required: newInstance always sets them.
        requireArguments().let {
            // The !! turns a missing stats or id into a NullPointerException at creation, rather
            // than a failure later in the list code.
            viewModel.feedbackStats = it.getParcelable(FEEDBACK_STATS_PARAM)!!
            viewModel.incentiveID = it.getString(INCENTIVE_ID_PARAM)!!
            // getBoolean falls back to false, so a missing flag selects the paging mode.
            viewModel.justFirstPage = it.getBoolean(JUST_FIRST_PAGE_PARAM)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView, adapter and listeners are set up before any observer is added, so the
        // first state or page has somewhere to go.
        initView()
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and a recreated view gets a fresh set.
        viewModel.state.observe(viewLifecycleOwner) { updateState(it) }
        viewModel.feedbackList.observe(viewLifecycleOwner) { updateFeedbackList(it) }
        // Common states reach the host only if it is a BaseActivity; any other host drops them.
        viewModel.commonStates.observe(viewLifecycleOwner) { (activity as? BaseActivity)?.updateCommonStates(it) }
        // The view model is started only after all three streams are observed.
        viewModel.initView()
    }

    override fun initView() {
        feedbackAdapter.setFeedbackStats(viewModel.feedbackStats)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_feedback)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = feedbackAdapter
        if (viewModel.justFirstPage) {
            // The list sits in the detail screen's scroll view, which does the scrolling.
            recyclerView.isNestedScrollingEnabled = false
        } else {
            // Each time the listener judges the end near, one more page is requested; the items
            // come back through feedbackList into updateFeedbackList.
            recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
                override fun onLoadMore() {
                    viewModel.getFeedbackList()
                }
            })
        }
        // The button is wired in both modes; updateState alone decides whether it is visible.
        requireView().findViewById<Button>(R.id.button_view_more_feedback).setOnClickListener {
            startActivity(
                Intent(requireContext(), FeedbackListActivity::class.java)
                    .putExtra(FeedbackListActivity.FEEDBACK_STATS_PARAM, viewModel.feedbackStats)
                    .putExtra(FeedbackListActivity.INCENTIVE_ID_PARAM, viewModel.incentiveID)
            )
            // Applied right after startActivity so that this launch uses these animations instead
            // of the default ones.
            requireActivity().overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
        }
    }

    /**
     * Every ShowFeedbackList that arrives requests another page, so each such state adds items;
     * states not named here leave the screen unchanged.
     */
    override fun updateState(feedbackListState: FeedbackListState) {
        when (feedbackListState) {
            is FeedbackListState.ShowFeedbackList -> {
                showFeedbackList()
                hideNoRatesMessage()
                // The state sets the button; for example, false hides it even in the first-page
                // view.
                showViewMoreButton(feedbackListState.showViewMoreButton)
                viewModel.getFeedbackList()
            }
            is FeedbackListState.EmptyFeedbackList -> {
                hideFeedbackList()
                showNoRatesMessage()
                showViewMoreButton(false)
            }
            else -> Unit
        }
    }

    override fun updateFeedbackList(feedbacks: List<Feedback>) {
        // Items are appended, never replaced, and the whole list is redrawn; an empty page leaves
        // the screen as it was.
        feedbackAdapter.addItems(feedbacks)
        feedbackAdapter.notifyDataSetChanged()
    }

    override fun showFeedbackList() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_feedback).visibility = View.VISIBLE
    }

    override fun hideFeedbackList() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view_feedback).visibility = View.GONE
    }

    override fun showNoRatesMessage() {
        requireView().findViewById<TextView>(R.id.text_view_no_rates).visibility = View.VISIBLE
    }

    override fun hideNoRatesMessage() {
        requireView().findViewById<TextView>(R.id.text_view_no_rates).visibility = View.GONE
    }

    override fun showViewMoreButton(showViewMoreButton: Boolean) {
        requireView().findViewById<Button>(R.id.button_view_more_feedback).visibility =
            if (showViewMoreButton) View.VISIBLE else View.GONE
    }
}
