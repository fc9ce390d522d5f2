/*
 * Reduces a star histogram to an average rating and a total count. The total is the sum of the
 * five bucket counts, and the star sum weights each bucket by its star value. The average is their
 * quotient computed as a double, and it is 0 when there are no feedbacks.
 */
package com.torreno.pokey.presentation.mapper;

import com.torreno.pokey.domain.model.feedbacks.IncentiveFeedbackStats;
import com.torreno.pokey.presentation.model.feedbacks.FeedbackStats;

import javax.inject.Inject;

public class FeedbackStatsMapper extends ModelMapper<IncentiveFeedbackStats, FeedbackStats> {

	@Inject
	public FeedbackStatsMapper() {

	}

	@Override
	public FeedbackStats mapToPresentation(IncentiveFeedbackStats incentiveFeedbackStats) {
		int totalFeedbacks = incentiveFeedbackStats.getFeedbackHistogram().getOneStar() +
				incentiveFeedbackStats.getFeedbackHistogram().getTwoStar() +
				incentiveFeedbackStats.getFeedbackHistogram().getThreeStar() +
				incentiveFeedbackStats.getFeedbackHistogram().getFourStar() +
				incentiveFeedbackStats.getFeedbackHistogram().getFiveStar();

		// For example, bucket counts of 1, 0, 0, 2 and 1 give a total of 4 and a star sum of 1 + 8
		// + 5 = 14.
		int totalStars = incentiveFeedbackStats.getFeedbackHistogram().getOneStar()*1 +
				                 incentiveFeedbackStats.getFeedbackHistogram().getTwoStar() * 2 +
				                 incentiveFeedbackStats.getFeedbackHistogram().getThreeStar() * 3 +
				                 incentiveFeedbackStats.getFeedbackHistogram().getFourStar() * 4 +
				                 incentiveFeedbackStats.getFeedbackHistogram().getFiveStar() * 5;

		double average = 0;

		if (totalFeedbacks > 0) {
			// Multiplying by 1.0 forces floating-point division: 14 / 4.0 = 3.5, where integer
			// division would give 3. The guard keeps an empty histogram at 0 instead of NaN.
			average = totalStars/(1.0 * totalFeedbacks);
		}

		// The average is narrowed to float for FeedbackStats.
		return new FeedbackStats((float) average, totalFeedbacks);
	}
}
