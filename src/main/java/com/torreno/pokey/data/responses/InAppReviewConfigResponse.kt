/*
 * Data class wrapping a nullable list of in-app review config entities.
 */
package com.torreno.pokey.data.responses

import com.torreno.pokey.data.entity.InAppReviewConfigEntity

data class InAppReviewConfigResponse(
    var inAppReviewConfig: List<InAppReviewConfigEntity>?
)
