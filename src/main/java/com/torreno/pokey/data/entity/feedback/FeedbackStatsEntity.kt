package com.torreno.pokey.data.entity.feedback

/**
 * Gson fills fields by reflection, so a missing histogram can still leave null here.
 */
class FeedbackStatsEntity(
    var incentiveId: String,
    var histogram: FeedbackHistogramEntity
)
