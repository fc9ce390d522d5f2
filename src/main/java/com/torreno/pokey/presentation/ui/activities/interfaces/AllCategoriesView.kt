/*
 * View contract for the all-categories screen. It adds panelist info, a Korus amount, the category
 * list, opening a category and a single state update to the category and base view callbacks.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.ui.fragments.interfaces.CategoriesView
import com.torreno.pokey.presentation.viewmodels.states.AllCategoriesState

interface AllCategoriesView : CategoriesView, BaseView {
    fun initView()
    fun initPanelistInfo()
    fun seKorusAmount(korus: String)
    fun initCategoryList()
    fun openCategorySelected(category: Category)
    fun updateState(state: AllCategoriesState)
}
