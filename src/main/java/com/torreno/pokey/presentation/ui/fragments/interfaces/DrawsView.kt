/*
 * Draws list contract that also serves as DrawItemAdapter's listener, so row events from the
 * adapter reach the same implementer that shows the list. The results view and the empty view each
 * have their own show and hide methods.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import android.content.Intent
import android.view.View
import com.torreno.pokey.presentation.model.incentive.IncentiveItem
import com.torreno.pokey.presentation.ui.activities.interfaces.BaseView
import com.torreno.pokey.presentation.ui.activities.interfaces.IncentiveItemView
import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter

interface DrawsView: BaseView,
        DrawItemAdapter.DrawItemAdapterListener,
        IncentiveItemView {

    fun showResultsView()
    fun hideResultsView()
    fun initView(view: View)
    fun showEmptyView()
    fun hideEmptyView()
    fun loadDonationsSuccess(incentiveItems: List<IncentiveItem>)
    /**
     * This method receives a ready-built Intent, so the caller chooses the target and its extras.
     */
    fun startWinnersDrawWebView(intent: Intent)
}
