/*
 * Star-score counts for feedback, one tally per score from one to five.
 */
package com.torreno.pokey.domain.model.feedbacks

class FeedbackHistogram(
    var oneStar: Int,
    var twoStar: Int,
    var threeStar: Int,
    var fourStar: Int,
    var fiveStar: Int
)
