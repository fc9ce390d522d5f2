/*
 * Contract for the incentive detail screen. It covers the toolbar and common info, the full
 * description and more-info text with their expanded views, and the item image. Four incentive
 * kinds are handled: donation unit, donation objective, draw and gift. Each kind has both a
 * show-fragment and a load-success callback. Feedback stats results, a delivery delay message and
 * a single state update complete the contract.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats
import com.torreno.pokey.presentation.model.incentive.detail.DonationObjectiveKt
import com.torreno.pokey.presentation.model.incentive.detail.DonationUnitKt
import com.torreno.pokey.presentation.model.incentive.detail.DrawDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.GiftDetailKt
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveDetail
import com.torreno.pokey.presentation.model.incentive.detail.IncentiveItemTabUI
import com.torreno.pokey.presentation.viewmodels.states.IncentiveDetailState

interface IncentiveDetailView {
    fun initView()
    fun initToolbar()

    fun setCommonLoadedInfo(incentiveDetail: IncentiveDetail)
    fun setToolbarInfo(incentiveDetail: IncentiveDetail)
    fun setFullDescription(fullDescription: String)
    fun setMoreInfo(moreInfo: String)

    fun openFullDescription(contentDescription: CharSequence)
    /**
     * Takes the more-info text plus an optional list of tabs, the same element type that
     * MoreInfoActivity reads from its tabs extra.
     */
    fun openFullMoreInfo(moreInfo: CharSequence, moreInfoTabs: ArrayList<IncentiveItemTabUI>?)
    fun setItemImage(url: String)

    fun showDonationUnitFragment(donationUnit: DonationUnitKt)
    fun showDonationObjectiveFragment(donationObjective: DonationObjectiveKt)
    fun showDrawFragment(draw: DrawDetailKt)
    fun showGiftFragment(gift: GiftDetailKt)
    fun loadDonationUnitSuccess(donationUnit: DonationUnitKt)
    fun loadDonationObjectiveSuccess(donationObjective: DonationObjectiveKt)
    fun loadDrawSuccess(drawDetail: DrawDetailKt)
    fun loadGiftSuccess(giftDetail: GiftDetailKt)
    fun showDeliveryDelayMessage()
    /**
     * Paired with loadFeedbackStatsError below to report the two outcomes of loading feedback
     * stats.
     */
    fun loadFeedbackStatsSuccess(feedbackStats: FeedbackStats)

    fun loadFeedbackStatsError()

    fun showFeedbackLayout(stats: FeedbackStats)

    fun updateState(state: IncentiveDetailState)
    fun showMoreInfo()
    fun showFullDescription()
    fun showHeaderList()
}
