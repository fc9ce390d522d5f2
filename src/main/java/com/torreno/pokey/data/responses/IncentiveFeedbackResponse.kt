/*
 * Sorts feedback entities into two lists, taken from the uppercase JSON keys APPROVED and PENDING.
 */
package com.torreno.pokey.data.responses

import com.google.gson.annotations.SerializedName
import com.torreno.pokey.data.entity.feedback.FeedbackEntity

class IncentiveFeedbackResponse(
    @SerializedName("APPROVED")
    var approved: List<FeedbackEntity>,
    @SerializedName("PENDING")
    var pending: List<FeedbackEntity>
)
