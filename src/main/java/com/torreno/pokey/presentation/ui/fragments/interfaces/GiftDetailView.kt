/*
 * Gift rating summary: initGiftInfo takes FeedbackStats, and the setters take an Int count and a
 * Float average.
 */
package com.torreno.pokey.presentation.ui.fragments.interfaces

import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats

interface GiftDetailView {
    fun initGiftInfo(feedbackStats: FeedbackStats)
    fun setTotalRates(totalRates: Int)
    fun setAverageRate(averageRate: Float)
}
