/*
 * Shows the incentives for one category that arrives in the launching intent. onCreate reads the
 * Category, has the injected presenter set the title from its name and load items by its id, and
 * then builds the subcategory filter sheet that clickFilter shows later. The presenter must
 * already be injected when super.onCreate returns, because it is used right after.
 */
package com.torreno.pokey.presentation.ui.activities.searchincentives

import android.os.Bundle
import com.torreno.pokey.domain.presenters.FilterResultPresenter
import com.torreno.pokey.inject.AppComponent
import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.model.incentive.Subcategory
import com.torreno.pokey.presentation.ui.bottomsheets.advancedfilter.AdvancedFilterSubCategories
import javax.inject.Inject

class CategoryResultActivity : ResultActivity() {

    @Inject
    override lateinit var presenter: FilterResultPresenter

    private lateinit var category: Category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is required, so a missing category makes the !! throw before anything loads.
        category = intent.getParcelableExtra(CATEGORY_PARAM)!!

        presenter.initView(category.name)
        presenter.loadGiftItemsByCategoryId(category.id)

        val subcategories = category.subcategories
        // The sheet is built after the load call and given the presenter's incentiveFilter. The
        // subcategory list must be an ArrayList at runtime, or the cast throws.
        advancedFilterDialog = AdvancedFilterSubCategories.newInstance(
            subcategories as ArrayList<Subcategory>,
            presenter.incentiveFilter
        )
    }

    override fun onInject(appComponent: AppComponent) {
        appComponent.categoryResultComponentBuilder
            .viewContract(this)
            .build()
            .inject(this)
    }

    override fun clickFilter() {
        // The sheet is shown only when it is not already showing, so a second tap while it is open
        // does nothing.
        if (!advancedFilterDialog.getIsShowing()) {
            advancedFilterDialog.show(supportFragmentManager, "AdvancedFilterSubCategories")
        }
    }

    override fun incentiveItemSelected(incentiveItem: IncentiveItem) {
        super.incentiveItemSelected(incentiveItem)
        // The selection is tracked under a category-specific label, after the base class has
        // handled it.
        presenter.trackIncentiveItemSelected("clickIncentiveCategory", incentiveItem)
    }

    companion object {
        /**
         * Callers must put the Category parcel under this intent extra key.
         */
        const val CATEGORY_PARAM = "category"
    }
}
