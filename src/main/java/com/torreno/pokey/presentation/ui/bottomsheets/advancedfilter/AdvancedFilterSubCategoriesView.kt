/*
 * Declares the subcategory-sheet operations that AdvancedFilterSubCategories implements: building
 * checkboxes, tracking selected ids, reacting to box changes, and accepting or resetting the
 * filter.
 */
package com.torreno.pokey.presentation.ui.bottomsheets.advancedfilter

import android.widget.CompoundButton

interface AdvancedFilterSubCategoriesView {

    fun loadSubcategories()

    fun resetSubcategoriesSelected()

    fun addSubcategory(subcategoryId: String)

    fun removeSubcategory(subcategoryId: String)

    fun clickAcceptFilters()

    fun clickResetFilters()

    fun checkBoxSubcategoryChange(buttonView: CompoundButton, isChecked: Boolean)
}
