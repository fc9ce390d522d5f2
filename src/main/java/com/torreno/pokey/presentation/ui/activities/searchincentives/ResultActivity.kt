/*
 * Drives the shared result screen through ResultView callbacks from the subclass's presenter.
 * onCreate sets the layout, builds the grid adapter and the sort sheet and wires the sort, filter
 * and points buttons. Each loaded list is kept in originalIncentiveList, shown, and given to the
 * presenter to work out its price bounds. The default sort, advanced filters and resets go to the
 * presenter with that stored list, while the two points sorts reorder the shown adapter list
 * directly. The presenter is stopped and destroyed with the activity.
 */
package com.torreno.pokey.presentation.ui.activities.searchincentives

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.FilterResultPresenter
import com.torreno.pokey.presentation.PresentationUtils
import com.torreno.pokey.presentation.model.incentive.IncentiveFilter
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.BaseActivity
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView
import com.torreno.pokey.presentation.ui.adapters.GiftFilterResultAdapter
import com.torreno.pokey.presentation.ui.bottomsheets.SortBottomSheet
import com.torreno.pokey.presentation.ui.bottomsheets.advancedfilter.AdvancedFilterBottomSheet

/**
 * Grid of incentives found by a search or a category, with sorting and an advanced filter.
 * Subclasses load the list, build the filter sheet for their kind of result and open it from
 * clickFilter. Filters and sorts always start again from the list first loaded.
 */
abstract class ResultActivity : BaseActivity(), ResultView, SortBottomSheet.SortBottomSheetListener,
    AdvancedFilterBottomSheet.AdvancedFilterListener {

    /**
     * Each subclass injects its own presenter over this one.
     */
    open lateinit var presenter: FilterResultPresenter

    /**
     * Created in onCreate; initRecyclerView attaches it, so that call must come after this class's
     * onCreate.
     */
    lateinit var giftsFilterResultAdapter: GiftFilterResultAdapter

    /**
     * One sheet per activity, reused for every tap.
     */
    lateinit var sortDialog: SortBottomSheet

    /**
     * Built by each subclass in onCreate, after its list is known.
     */
    lateinit var advancedFilterDialog: AdvancedFilterBottomSheet

    /**
     * Empty until loadGiftItemsSuccess, so a filter or default sort applied before that works on
     * no items.
     */
    private var originalIncentiveList: List<IncentiveItem> = emptyList()

    /**
     * Null until setKorusAmount runs; openUserHistoryActivity passes it unchanged, null included.
     */
    private var korusAmount: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        giftsFilterResultAdapter = GiftFilterResultAdapter(this, this)
        sortDialog = SortBottomSheet.newInstance()

        findViewById<TextView>(R.id.button_sort).setOnClickListener { clickSort() }
        findViewById<TextView>(R.id.button_filter).setOnClickListener { clickFilter() }
        // The points area opens the history screen with the amount last set.
        findViewById<View>(R.id.layout_korus_amount).setOnClickListener { openUserHistoryActivity() }
    }

    abstract fun clickFilter()

    override fun onStop() {
        super.onStop()
        // Calls go through the open presenter property, so the subclass's injected presenter gets
        // them; if it was never set, these throw UninitializedPropertyAccessException.
        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun initToolbar() {
        // The screen has its own bar with the title and the points, so the theme's one is hidden.
        supportActionBar?.hide()
        findViewById<ImageView>(R.id.image_view_back).setOnClickListener { onBackPressed() }
    }

    override fun initRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view_result)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = giftsFilterResultAdapter
    }

    override fun setActivityTitle(title: String) {
        findViewById<TextView>(R.id.text_view_activity_title).text = title
    }

    override fun setKorusAmount(korusAmount: String?) {
        this.korusAmount = korusAmount
        // A null amount is formatted as an empty string instead of being skipped.
        findViewById<TextView>(R.id.text_view_korus_amount).text = PresentationUtils.formatPoints(korusAmount ?: "")
    }

    override fun openUserHistoryActivity() {
        startActivity(
            Intent(this, HistoryActivity::class.java)
                .putExtra(HistoryActivity.POINTS_PANELIST_PARAM, korusAmount)
        )
    }

    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progress_bar_result).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.progress_bar_result).visibility = View.GONE
    }

    override fun showResultView() {
        hideProgress()
        findViewById<RecyclerView>(R.id.recycler_view_result).visibility = View.VISIBLE
    }

    override fun hideResultView() {
        findViewById<RecyclerView>(R.id.recycler_view_result).visibility = View.GONE
    }

    override fun showEmptyView() {
        hideProgress()
        findViewById<TextView>(R.id.text_view_empty_result).visibility = View.VISIBLE
    }

    override fun hideEmptyView() {
        findViewById<TextView>(R.id.text_view_empty_result).visibility = View.GONE
    }

    override fun showResultAmountView() {
        findViewById<TextView>(R.id.text_view_result_amount).visibility = View.VISIBLE
    }

    override fun hideResultAmountView() {
        findViewById<TextView>(R.id.text_view_result_amount).visibility = View.GONE
    }

    override fun setResultAmount(amount: Int) {
        findViewById<TextView>(R.id.text_view_result_amount).text = getString(R.string.result_amount, amount)
    }

    override fun setMinPricePossible(minimumPrice: Int) {
        // The Int bound goes back to the presenter as a String, e.g. 250 becomes "250";
        // setMaxPricePossible does the same for the upper bound.
        presenter.setMinPricePossible(minimumPrice.toString())
    }

    override fun setMaxPricePossible(maximumPrice: Int) {
        presenter.setMaxPricePossible(maximumPrice.toString())
    }

    override fun filtersDisable() {
        // Sort and filter are switched together.
        findViewById<TextView>(R.id.button_sort).isEnabled = false
        findViewById<TextView>(R.id.button_filter).isEnabled = false
    }

    override fun filtersEnable() {
        findViewById<TextView>(R.id.button_sort).isEnabled = true
        findViewById<TextView>(R.id.button_filter).isEnabled = true
    }

    override fun hideFilterOptions() {
        findViewById<View>(R.id.layout_filter_options).visibility = View.GONE
    }

    override fun showFilterActiveView() {
        findViewById<View>(R.id.view_filter_active).visibility = View.VISIBLE
    }

    override fun hideFilterActiveView() {
        findViewById<View>(R.id.view_filter_active).visibility = View.GONE
    }

    override fun clickSort() {
        // The same sheet is reused, so it is shown only when getIsShowing reports it hidden, e.g.
        // a second quick tap does nothing.
        if (!sortDialog.getIsShowing()) {
            sortDialog.show(supportFragmentManager, SortBottomSheet.TAG)
        }
    }

    // Sort sheet choices
    override fun clickSortRecently() {
        setOrderByDefault()
    }

    override fun clickSortLessToMoreKorus() {
        setOrderByKorusLessToMore()
    }

    override fun clickSortMoreToLessKorus() {
        setOrderByKorusMoreToLess()
    }

    /**
     * The default order comes from the server, so the list is filtered again from the original.
     */
    override fun setOrderByDefault() {
        // The adapter is not touched here; the shown grid changes only if the presenter calls
        // back, for instance through showFilteredList.
        presenter.sortByDefault(originalIncentiveList)
    }

    /**
     * Points order is applied to the shown list; the presenter keeps it in the filter so a later
     * filter applies it too.
     */
    override fun setOrderByKorusLessToMore() {
        // Presenter first so the chosen order is recorded, then the adapter reorders its current
        // items and notifyDataSetChanged redraws the whole grid.
        presenter.sortByKorusAsc()
        giftsFilterResultAdapter.sortByKorusAsc()
        giftsFilterResultAdapter.notifyDataSetChanged()
    }

    override fun setOrderByKorusMoreToLess() {
        presenter.sortByKorusDesc()
        giftsFilterResultAdapter.sortByKorusDesc()
        giftsFilterResultAdapter.notifyDataSetChanged()
    }

    // Advanced filter sheet
    override fun applyAdvancedFilters(incentiveFilter: IncentiveFilter) {
        // Both the filter and the reset are given originalIncentiveList rather than the shown
        // list.
        presenter.applyAdvancedFilters(incentiveFilter, originalIncentiveList)
    }

    override fun resetFilters(incentiveFilter: IncentiveFilter) {
        presenter.resetFilters(incentiveFilter, originalIncentiveList)
    }

    /**
     * The first loaded list is kept as the base of every later filter and sort.
     */
    override fun loadGiftItemsSuccess(giftItemList: List<IncentiveItem>?) {
        // A null list becomes empty; each call replaces the base, so a later load resets what
        // filters and the default sort start from.
        originalIncentiveList = giftItemList ?: emptyList()
        giftsFilterResultAdapter.clearIncentiveList()
        giftsFilterResultAdapter.setGiftsList(originalIncentiveList)
        giftsFilterResultAdapter.notifyDataSetChanged()
        // Price bounds come from the whole list, not a filtered one.
        presenter.calculateMaxAndMinPrice(originalIncentiveList)
    }

    override fun showFilteredList(filterList: List<IncentiveItem>) {
        giftsFilterResultAdapter.clearIncentiveList()
        // setFilteredGiftsList is used here and originalIncentiveList is left as is, so the next
        // filter still starts from the full list.
        giftsFilterResultAdapter.setFilteredGiftsList(filterList)
        giftsFilterResultAdapter.notifyDataSetChanged()
    }

    override fun incentiveItemSelected(incentiveItem: IncentiveItem) {
        // Selection goes through the presenter instead of opening the detail directly;
        // openIncentiveDetail does the opening.
        presenter.incentiveItemSelected(incentiveItem)
    }

    override fun openIncentiveDetail(incentiveItem: IncentiveItem) {
        // IncentiveDetailActivity requires this extra in onCreate and fails without it.
        startActivity(
            Intent(this, IncentiveDetailActivity::class.java)
                .putExtra(IncentiveDetailActivity.INCENTIVE_PARAM, incentiveItem)
        )
        overridePendingTransition(R.anim.enter_activity, R.anim.exit_activity)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back animations mirror the forward pair used in openIncentiveDetail.
        overridePendingTransition(R.anim.enter_activity_on_back, R.anim.exit_activity_on_back)
    }
}
