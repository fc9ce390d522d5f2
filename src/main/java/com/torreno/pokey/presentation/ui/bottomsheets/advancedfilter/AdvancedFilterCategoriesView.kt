/*
 * Declares the category-sheet operations that AdvancedFilterCategories implements: building
 * checkboxes, tracking selected ids, reacting to box changes, and accepting or resetting the
 * filter.
 */
package com.torreno.pokey.presentation.ui.bottomsheets.advancedfilter

import android.widget.CompoundButton

interface AdvancedFilterCategoriesView {

    fun loadCategories()

    fun resetCategoriesSelected()

    fun addCategory(categoryId: String)

    fun removeCategory(categoryId: String)

    fun clickAcceptFilters()

    fun clickResetFilters()

    fun checkBoxCategoryChange(buttonView: CompoundButton, isChecked: Boolean)
}
