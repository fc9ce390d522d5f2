/*
 * Declares the fields shared by every incentive item detail as mutable constructor properties,
 * which DrawDetail and GiftDetail fill through their constructors.
 */
package com.torreno.pokey.domain.model.incentive.detail

import com.torreno.pokey.domain.model.incentive.Link

/**
 * Abstract, so only subclasses are instantiated.
 */
abstract class IncentiveItemDetail(
    var id: String,
    var name: String,
    var briefDescription: String,
    var fullDescription: String,
    var points: Int,
    var type: String,
    var subclass: String,
    var status: String,
    var hasStock: Boolean,
    var isPremium: Boolean,
    var redeemLimitOfOneReached: Boolean,
    var restrictions: Restrictions?,
    var moreInfo: String?,
    var redeemOptions: RedeemOptions?,
    var links: List<Link>?,
    var superTitle: String?,
    var tabs: List<IncentiveItemTab>?,
)
