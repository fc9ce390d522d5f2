/*
 * Shows the results for a query whose item list is handed over in the intent together with the
 * query text. onCreate reads both extras and sets the title through the filter-result presenter.
 * It then passes the list and the query to the loaded-query presenter and builds the category
 * filter sheet from that presenter's categories. The activity also serves as a
 * SearchResultLoadedView and draws its title in quotes.
 */
package com.torreno.pokey.presentation.ui.activities.searchincentives

import android.os.Bundle
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.FilterResultPresenter
import com.torreno.pokey.domain.presenters.LoadedQueryPresenter
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.interfaces.SearchResultLoadedView
import com.torreno.pokey.presentation.ui.bottomsheets.advancedfilter.AdvancedFilterCategories
import javax.inject.Inject

class LoadedQueryActivity : ResultActivity(), SearchResultLoadedView {

    @Inject
    override lateinit var presenter: FilterResultPresenter

    @Inject
    lateinit var loadedQueryPresenter: LoadedQueryPresenter

    private lateinit var loadedGiftList: List<IncentiveItem>
    private lateinit var query: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required, and either one missing makes the !! throw in onCreate.
        loadedGiftList = intent.getParcelableArrayListExtra<IncentiveItem>("loaded-gift-list-param")!!
        query = intent.getStringExtra("query-param")!!
        presenter.initView(query)
        // The list came from getParcelableArrayListExtra, so the cast back to ArrayList holds.
        loadedQueryPresenter.loadList(loadedGiftList as ArrayList<IncentiveItem>, query)
        // The sheet is built after loadList, so getCategories is read once the presenter holds the
        // handed-over list.
        advancedFilterDialog = AdvancedFilterCategories.newInstance(loadedQueryPresenter.getCategories(), presenter.incentiveFilter)
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.loadedQueryComponentBuilder
            .viewContract(this)
            .build()
            .inject(this)
    }

    override fun clickFilter() {
        // Without braces, the if guards only the show call, and a sheet that is already showing is
        // left as it is.
        if (!advancedFilterDialog.getIsShowing())
            advancedFilterDialog.show(
                supportFragmentManager,
                "AdvancedFilterCategories"
            )
    }

    override fun setActivityTitle(activityTitle: String) {
        val textView = findViewById<TextView>(R.id.text_view_activity_title)
        // The query is shown in quotes, so cake appears as "cake".
        textView.text = "\"" + activityTitle + "\""
    }

    override fun incentiveItemSelected(incentiveItem: IncentiveItem) {
        super.incentiveItemSelected(incentiveItem)
        // Result taps here are tracked under the same label that the search-results screen uses.
        presenter.trackIncentiveItemSelected("clickSearchResultsItem", incentiveItem)
    }

}
