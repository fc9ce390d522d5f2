/*
 * Two outcome states: one carries the logged-in panelist, the other the category that was picked.
 */
package com.torreno.pokey.presentation.viewmodels.states

import com.torreno.pokey.presentation.model.incentive.Category
import com.torreno.pokey.presentation.model.panelist.PanelistUi

/**
 * Sealed, so a when over these states can cover both cases without an else branch.
 */
sealed class AllCategoriesState {
    data class GetLoggedUserSuccess(val panelist: PanelistUi) : AllCategoriesState()
    data class OpenCategorySelected(val category: Category) : AllCategoriesState()
}
