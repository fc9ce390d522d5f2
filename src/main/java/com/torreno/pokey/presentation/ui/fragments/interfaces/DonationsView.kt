/*
 * Donation list contract combining BaseView and IncentiveItemView. initView receives a View, the
 * list arrives through loadDonationsSuccess, and the empty and result views are switched by
 * separate calls.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import android.view.View
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView
import com.torreno.pokey.presentation.ui.activities.interfaces.IncentiveItemView

interface DonationsView: BaseView,
        IncentiveItemView {

    fun initView(view: View)
    fun showEmptyView()
    fun hideEmptyView()
    fun hideResultView()
    fun loadDonationsSuccess(incentiveItems: List<IncentiveItem>)
}
