/*
 * Describes one incentive read from JSON whose keys are hyphenated. Gson's SerializedName maps
 * each key, such as brief-description, onto a camelCase property.
 */
package com.torreno.pokey.data.responses

import com.google.gson.annotations.SerializedName
import com.torreno.pokey.data.entity.incentive.DrawDetailEntity
import com.torreno.pokey.data.entity.incentive.ExtraInfoEntity
import com.torreno.pokey.data.entity.incentive.LinkEntity
import com.torreno.pokey.data.entity.incentive.RedeemOptionsEntity
import com.torreno.pokey.data.entity.incentive.RestrictionsEntity

data class IncentiveDetailResponse(
    var id: String,
    var name: String,
    @SerializedName("brief-description")
    var briefDescription: String,
    @SerializedName("full-description")
    var fullDescription: String,
    var points: Int,
    @SerializedName("class")
    var classString: String?,
    var subclass: String,
    var type: String,
    var status: String,
    @SerializedName("has-stock")
    var hasStock: Boolean,
    var premium: Boolean,
    @SerializedName("redeem-limit-of-one-reached")
    var redeemLimitOfOneReached: Boolean,
    var restrictions: RestrictionsEntity,
    @SerializedName("more-info")
    var moreInfo: String?,
    @SerializedName("extra-info")
    var extraInfo: ExtraInfoEntity?,
    @SerializedName("draw-detail")
    var drawDetail: DrawDetailEntity,
    @SerializedName("redeem-options")
    var redeemOptions: RedeemOptionsEntity,
    var links: List<LinkEntity>,
    var tabs: List<TabItemEntity>?
)
