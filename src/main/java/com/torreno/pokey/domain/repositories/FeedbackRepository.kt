/*
 * Declares reads of a single incentive's feedback within a shop: aggregated stats, and individual
 * entries fetched in pages.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedback
import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedbackStats
import io.reactivex.Flowable

interface FeedbackRepository {
    fun getFeedbackStatsByIncentiveId(incentiveId: String, shop: String): Flowable<IncentiveFeedbackStats>
    /**
     * Each call fetches one page, chosen by page index and page size; callers page through by
     * changing page with a fixed size. Shop is passed last.
     */
    fun getFeedbackListByIncentiveId(incentiveId: String,
                                     page: Int,
                                     size: Int,
                                     shop: String): Flowable<List<IncentiveFeedback>>
}
