/*
 * One callback that receives the Category the user picked; GiftsView extends it.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import com.torreno.pokey.presentation.model.incentive.Category

interface CategoriesView {

    fun selectCategory(category: Category)
}
