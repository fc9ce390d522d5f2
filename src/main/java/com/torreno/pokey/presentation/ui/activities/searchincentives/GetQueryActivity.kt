/*
 * Shows search results for a free-text query taken from the intent. After injection binds this
 * activity as the view contract, onCreate gives the query to two presenters. The filter-result
 * presenter sets the title, and the query presenter runs the search and supplies the categories
 * for the filter sheet. The title is drawn in quotes, timeouts and network errors also hide the
 * result view, and the query presenter is shut down in onDestroy.
 */
package com.torreno.pokey.presentation.ui.activities.searchincentives

import android.os.Bundle
import android.widget.TextView
import com.torreno.pokey.R
import com.torreno.pokey.domain.presenters.FilterResultPresenter
import com.torreno.pokey.domain.presenters.GetQueryPresenter
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.bottomsheets.advancedfilter.AdvancedFilterCategories
import javax.inject.Inject

class GetQueryActivity : ResultActivity() {

    @Inject
    override lateinit var presenter: FilterResultPresenter

    @Inject
    lateinit var getQueryPresenter: GetQueryPresenter

    private lateinit var query: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key "query-param" must match the one the launcher uses, and a missing extra throws.
        query = intent.getStringExtra("query-param")!!
        presenter.initView(query)
        getQueryPresenter.loadQuery(query)
        // The categories are read right after loadQuery, so the sheet gets whatever
        // getQueryPresenter holds at that moment.
        advancedFilterDialog = AdvancedFilterCategories.newInstance(getQueryPresenter.getCategories(), presenter.incentiveFilter)
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.getQueryComponentBuilder
            .viewContract(this)
            .build()
            .inject(this)
    }

    override fun clickFilter() {
        if (!advancedFilterDialog.getIsShowing()) {
            advancedFilterDialog.show(
                supportFragmentManager,
                "AdvancedFilterCategories"
            )
        }
    }

    override fun setActivityTitle(activityTitle: String) {
        val textView = findViewById<TextView>(R.id.text_view_activity_title)
        // Wraps the title in literal quotes, so a query of pizza shows as "pizza".
        textView.text = "\"" + activityTitle + "\""
    }

    override fun onDestroy() {
        super.onDestroy()
        // The query presenter is released after the base teardown has run.
        getQueryPresenter.onDestroy()
    }

    /**
     * Keeps the base timeout handling and then also hides the result view.
     */
    override fun onTimeout() {
        super.onTimeout()
        hideResultView()
    }

    override fun incentiveItemSelected(incentiveItem: IncentiveItem) {
        super.incentiveItemSelected(incentiveItem)
        presenter.trackIncentiveItemSelected("clickSearchResultsItem", incentiveItem)
    }

    override fun onNetworkError() {
        super.onNetworkError()
        hideResultView()
    }
}
