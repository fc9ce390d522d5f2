/*
 * Pairs an incentive id with its histogram of star-score counts.
 */
package com.torreno.pokey.domain.model.feedbacks

class IncentiveFeedbackStats(
    var incentiveId: String,
    var feedbackHistogram: FeedbackHistogram
)
