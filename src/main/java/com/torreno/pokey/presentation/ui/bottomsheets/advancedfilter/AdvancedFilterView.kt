/*
 * Lists the operations that both advanced filter sheets share: setting up, accepting, resetting
 * and closing the view, driving the korus range text, seek bar and up-to-panelist-korus switch,
 * and showing or hiding the subcategory layout.
 */
package com.torreno.pokey.presentation.ui.bottomsheets.advancedfilter

import android.content.Context

interface AdvancedFilterView {

    fun initView()

    fun clickAcceptFilters()

    fun clickResetFilters()

    fun reset()

    fun updateKorusRangeTextView(min: String?, max: String?)

    fun updateKorusRangeSeekBarPossible(minValue: Int, maxValue: Int)

    fun updateKorusRangeSeekBarSelected(minValue: Float, maxValue: Float)

    fun updateKorusRangeFilter(leftPinValue: Int, rightPinValue: Int)

    fun seekBarKorusDisable(context: Context)

    fun seekBarKorusEnable(context: Context)

    fun upToPanelistKorus(upToPanelistKorus: Boolean)

    fun switchToUpPanelistKorusChange(context: Context, isChecked: Boolean)

    fun resetKorusRangeTextView()

    fun resetKorusRangeSeekBar()

    fun resetKorusRange()

    fun setMinKorus(min: Int)

    fun setMaxKorus(max: Int)

    /**
     * Both sheets call show when their list is non-empty and hide otherwise.
     */
    fun showSubcategoriesLayout()

    fun hideSubcategoriesLayout()

    fun closeView()
}
