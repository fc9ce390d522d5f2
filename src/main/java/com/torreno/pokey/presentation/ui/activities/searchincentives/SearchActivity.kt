/*
 * Runs a search screen that switches between a search-history list, a result list, a progress
 * indicator, an empty-result message and an error message. User actions go to the view model:
 * typed and submitted text through the SearchView query listener, and taps on history or result
 * rows through the adapter callbacks. The view model answers through two LiveData streams observed
 * here, one with the history strings and one with a SearchViewState. updateState sends each state
 * either to a show method, which makes its own panel visible and hides the other four, or to one
 * of three activity launches.
 */
package com.torreno.pokey.presentation.ui.activities.searchincentives

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torreno.pokey.R
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.SearchView
import com.torreno.pokey.presentation.ui.adapters.HistorySearchAdapter
import com.torreno.pokey.presentation.ui.adapters.HistorySearchAdapter.HistorySearchAdapterListener
import com.torreno.pokey.presentation.ui.adapters.ResultSearchAdapter
import com.torreno.pokey.presentation.ui.adapters.ResultSearchAdapter.ResultSearchAdapterListener
import com.torreno.pokey.presentation.viewmodels.incentives.SearchActivityViewModel
import com.torreno.pokey.presentation.viewmodels.states.SearchViewState

import javax.inject.Inject

class SearchActivity : BaseActivity(), SearchView, ResultSearchAdapterListener, HistorySearchAdapterListener {

    companion object {
        /**
         * Extra key for the query string, used by both GetQueryActivity and LoadedQueryActivity
         * launches.
         */
        const val QUERY_PARAM = "query-param"
        const val LOADED_GIFT_LIST_PARAM = "loaded-gift-list-param"
    }

    @Inject
    lateinit var viewModel: SearchActivityViewModel

    @Inject
    lateinit var resultSearchAdapter: ResultSearchAdapter

    @Inject
    lateinit var historySearchAdapter: HistorySearchAdapter

    /**
     * Assigned only in onCreateOptionsMenu; reading it before the menu is created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchView: androidx.appcompat.widget.SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // Must come after setContentView, because initView looks up views in the inflated layout;
        // it also uses the injected viewModel and adapters.
        initView()
    }

    override fun onInject(appComponent: AppComponent) {
        // Fills the three @Inject lateinit fields; touching any of them before this runs throws.
        appComponent.searchComponent.inject(this)
    }

    override fun initView() {
        this.findViewById<RecyclerView>(R.id.recycler_view_history_search).layoutManager = LinearLayoutManager(applicationContext)
        this.findViewById<RecyclerView>(R.id.recycler_view_history_search).adapter = historySearchAdapter
        this.findViewById<RecyclerView>(R.id.recycler_view_result_search).layoutManager = LinearLayoutManager(applicationContext)
        this.findViewById<RecyclerView>(R.id.recycler_view_result_search).adapter = resultSearchAdapter
        // Both observers are bound to this activity's lifecycle, so they receive values only while
        // it is started and are removed when it is destroyed.
        viewModel.historyList.observe(this, ::setSearchHistoryList)
        viewModel.state.observe(this, Observer {
            updateState(it)
        })
        // Row clicks come back through this activity's listener methods, which pass them to the
        // view model instead of acting on them directly.
        historySearchAdapter.setOnClickListener(this)
        resultSearchAdapter.setOnClickListener(this)
    }

    /**
     * The view model decides the outcome; opening the detail screen happens when it emits
     * OpenIncentiveDetail, which updateState routes to openIncentiveDetailActivity.
     */
    override fun clickResultItem(incentiveItem: IncentiveItem?) {
        viewModel.clickResultItem(incentiveItem)
    }

    override fun openIncentiveDetailActivity(incentiveItem: IncentiveItem?) {
        // The extra key here is a string literal, not one of the companion constants.
        startActivity(Intent(applicationContext, IncentiveDetailActivity::class.java).putExtra("incentive-param", incentiveItem))
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
    }

    override fun clickHistorySearchItem(historySearchItem: String) {
        viewModel.clickHistorySearchItem(historySearchItem)
    }

    //Listener adapters callback's
    override fun clearSearchHistory() {
        viewModel.clearSearchHistory()
    }

    //set views
    private fun setSearchHistoryList(queryList: List<String>?) {
        // A null list is ignored and the adapter keeps its current rows; otherwise the rows are
        // replaced completely and fully redrawn.
        queryList?.let {
            historySearchAdapter.clearAll()
            historySearchAdapter.setHistoryList(it)
            historySearchAdapter.notifyDataSetChanged()
        }
    }

    private fun setSearchIncentiveList(incentiveList: List<IncentiveItem>?) {
        incentiveList?.let {
            // On an empty list the adapter is not cleared, so the old results stay in it behind
            // the hidden result view.
            if (it.isEmpty()) {
                showEmptyResultView()
            } else {
                showNewResultView()
                resultSearchAdapter.clearAll()
                resultSearchAdapter.setIncentiveList(it)
                resultSearchAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun updateState(searchViewState: SearchViewState?) {
        searchViewState?.let {
            // Subtypes not listed fall into else and change nothing on screen.
            when (it) {
                is SearchViewState.Loading -> {
                    showProgress()
                }
                is SearchViewState.Success -> {
                    setSearchIncentiveList(it.list)
                }
                is SearchViewState.EmptyResult -> {
                    showEmptyResultView()
                }
                is SearchViewState.HistoryView -> {
                    showHistoryView()
                }
                is SearchViewState.OpenSearchResultLoaded -> {
                    openResultLoaded(it.query, it.incentiveItemList)
                }
                is SearchViewState.OpenSearchResult -> {
                    openLoadResult(it.query)
                }
                is SearchViewState.OpenIncentiveDetail -> {
                    openIncentiveDetailActivity(it.incentiveItem)
                }
                is SearchViewState.Error -> {
                    hideProgress()
                    // showTimeOutView already hides the progress indicator, so the hideProgress
                    // call before it has no separate effect. message is nullable, so a throwable
                    // without a message shows the text "null".
                    showTimeOutView()
                    showLorvitecMessage(it.throwable.message.toString(), R.drawable.ic_error)
                }
                else -> Unit
            }
        }
    }

    //navigation
    private fun openLoadResult(query: String?) {
        // query may be null, in which case the extra is stored as null.
        startActivity(Intent(applicationContext, GetQueryActivity::class.java).putExtra(QUERY_PARAM, query))
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
    }

    private fun openResultLoaded(query: String?, incentiveList: List<IncentiveItem>) {
        // The list is copied into an ArrayList because putParcelableArrayListExtra only takes
        // ArrayList. Unlike the other two launches, this one sets no transition animation.
        startActivity(Intent(applicationContext, LoadedQueryActivity::class.java).putParcelableArrayListExtra(LOADED_GIFT_LIST_PARAM, ArrayList(incentiveList)).putExtra(QUERY_PARAM, query))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.options_search_activity, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView = (menu.findItem(R.id.action_search).actionView as androidx.appcompat.widget.SearchView)
        // Expands the search field right away. setQuery with false restores the view model's query
        // without submitting it, so no new search starts.
        searchView.onActionViewExpanded()
        searchView.setQuery(viewModel.query, false)
        // The view model gets every text-change and submit callback, so searching is driven from
        // there and not from this activity.
        searchView.setOnQueryTextListener(viewModel)
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        // The SearchView's inner text field; its text and hint are set to white.
        val mSearchEdit = searchView.findViewById<EditText>(R.id.search_src_text)
        mSearchEdit.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        mSearchEdit.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        return true
    }

    //action back
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button behaves like the back button. The inner return true exits the
        // function directly.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    //Show states
    override fun showNewResultView() {
        // Each show method makes its own view visible and hides the other four, so exactly one
        // panel is showing. A new panel has to be hidden in every show method to keep that rule.
        this.findViewById<RecyclerView>(R.id.recycler_view_result_search).visibility = View.VISIBLE
        hideProgress()
        hideEmptyResultView()
        hideHistoryView()
        hideTimeOutView()
    }

    override fun hideNewResultView() {
        this.findViewById<RecyclerView>(R.id.recycler_view_result_search).visibility = View.GONE
    }

    override fun showHistoryView() {
        // Shown for the HistoryView state; the result list is hidden but keeps its rows.
        this.findViewById<RecyclerView>(R.id.recycler_view_history_search).visibility = View.VISIBLE
        hideProgress()
        hideEmptyResultView()
        hideNewResultView()
        hideTimeOutView()
    }

    override fun hideHistoryView() {
        this.findViewById<RecyclerView>(R.id.recycler_view_history_search).visibility = View.GONE
    }

    override fun showProgress() {
        // The progress indicator is a TextView in this layout, not a ProgressBar.
        this.findViewById<TextView>(R.id.progress).visibility = View.VISIBLE
        hideHistoryView()
        hideNewResultView()
        hideEmptyResultView()
        hideTimeOutView()
    }

    override fun hideProgress() {
        this.findViewById<TextView>(R.id.progress).visibility = View.GONE
    }

    override fun showEmptyResultView() {
        // Also reached from setSearchIncentiveList when a Success state carries an empty list.
        this.findViewById<TextView>(R.id.result_search_empty_view).visibility = View.VISIBLE
        hideProgress()
        hideNewResultView()
        hideHistoryView()
        hideTimeOutView()
    }

    override fun hideTimeOutView() {
        this.findViewById<TextView>(R.id.result_search_error).visibility = View.GONE
    }

    override fun showTimeOutView() {
        // Reached only from the Error state.
        this.findViewById<TextView>(R.id.result_search_error).visibility = View.VISIBLE
        hideProgress()
        hideNewResultView()
        hideHistoryView()
        hideEmptyResultView()
    }

    override fun hideEmptyResultView() {
        this.findViewById<TextView>(R.id.result_search_empty_view).visibility = View.GONE
    }
}
