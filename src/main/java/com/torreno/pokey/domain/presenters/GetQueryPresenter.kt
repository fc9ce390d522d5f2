/*
 * Contract for running a query and exposing the category list.
 */
package com.torreno.pokey.domain.presenters

import com.torreno.pokey.presentation.model.incentive.Category

interface GetQueryPresenter {
    fun loadQuery(query: String)

    fun getCategories() : ArrayList<Category>

    fun onDestroy()
}
