/*
 * Converts a FeedbackStatsEntity into IncentiveFeedbackStats, keeping the incentive id and turning
 * the histogram entity into a domain FeedbackHistogram through mapHistogram.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.feedback.FeedbackHistogramEntity;
import com.torreno.pokey.data.entity.feedback.FeedbackStatsEntity;
import com.torreno.pokey.domain.model.feedbacks.FeedbackHistogram;
import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedbackStats;

import javax.inject.Inject;

public class FeedbackStatsDataMapper implements DataMapper<FeedbackStatsEntity, IncentiveFeedbackStats> {

    @Inject
    public FeedbackStatsDataMapper() {
    }

    @Override
    public IncentiveFeedbackStats map(FeedbackStatsEntity data) {
        return new IncentiveFeedbackStats(
                data.getIncentiveId(),
                mapHistogram(data.getHistogram())
        );
    }

    /**
     * Passes the counts in one-star to five-star order, matching the constructor's argument order;
     * a null histogram throws NullPointerException.
     */
    private FeedbackHistogram mapHistogram(FeedbackHistogramEntity histogramEntity){
        return new FeedbackHistogram(
                histogramEntity.getOneStar(),
                histogramEntity.getTwoStar(),
                histogramEntity.getThreeStar(),
                histogramEntity.getFourStar(),
                histogramEntity.getFiveStar()
        );
    }
}
