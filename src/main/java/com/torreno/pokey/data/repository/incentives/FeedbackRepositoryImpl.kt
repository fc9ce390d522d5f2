/*
 * Implements the feedback repository by fetching incentive feedback pages and feedback statistics
 * from the public cloud data store, and converting each emitted response into domain models
 * through injected mappers. Both methods return the data store's Flowable with one map step added,
 * so errors and scheduling come from that stream.
 */
package com.torreno.pokey.data.repository.incentives

import com.torreno.pokey.data.datasource.PublicCloudDataStore
import com.torreno.pokey.data.entity.feedback.FeedbackStatsEntity
import com.torreno.pokey.data.entity.mappers.DataMapper
import com.torreno.pokey.data.responses.IncentiveFeedbackResponse
import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedback
import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedbackStats
import com.torreno.pokey.domain.repositories.FeedbackRepository

import io.reactivex.Flowable

import javax.inject.Inject

class FeedbackRepositoryImpl @Inject constructor(
    private val cloudDataStore: PublicCloudDataStore,
    private val feedbackDataMapper: DataMapper<IncentiveFeedbackResponse, List<IncentiveFeedback>>,
    private val feedbackStatsDataMapper: DataMapper<FeedbackStatsEntity, IncentiveFeedbackStats>
) : FeedbackRepository {

    override fun getFeedbackListByIncentiveId(
        incentiveId: String,
        page: Int,
        size: Int,
        shop: String
    ): Flowable<List<IncentiveFeedback>> =
        cloudDataStore.getIncentiveFeedback(incentiveId, page, size, shop)
            .map {
                // One response maps to a whole list, so each emission is one page of feedback;
                // page, size and shop pass through unchanged.
                feedbackDataMapper.map(it)
            }


    override fun getFeedbackStatsByIncentiveId(
        incentiveId: String,
        shop: String
    ): Flowable<IncentiveFeedbackStats> =
        cloudDataStore.getIncentiveFeedbackStats(incentiveId, shop)
            .map {
                feedbackStatsDataMapper.map(it)
            }
}
