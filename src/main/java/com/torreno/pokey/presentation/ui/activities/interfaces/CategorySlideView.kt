/*
 * Callbacks from a category slider: open one category or view them all.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.model.incentive.Category

interface CategorySlideView {
    fun clickViewAllCategories()
    fun selectCategory(category: Category)
}
