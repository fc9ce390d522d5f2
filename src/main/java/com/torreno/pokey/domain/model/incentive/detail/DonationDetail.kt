package com.torreno.pokey.domain.model.incentive.detail

import com.torreno.pokey.domain.model.incentive.Link

/**
 * Specific class that represents the detail of a [DonationObjective] or [DonationUnit] incentive item.
 * This class extends [IncentiveItemDetail] with specific properties for Donation actions.
 */
abstract class DonationDetail(
    var remoteProvider: String,
    var remoteProviderReachable: Boolean,
    id: String,
    name: String,
    briefDescription: String,
    fullDescription: String,
    points: Int,
    type: String,
    subclass: String,
    status: String,
    hasStock: Boolean,
    premium: Boolean,
    redeemLimitOfOneReached: Boolean,
    restrictions: Restrictions,
    moreInfo: String?,
    redeemOptions: RedeemOptions,
    links: List<Link>,
    superTitle: String?,
    tabs: List<IncentiveItemTab>?
) : IncentiveItemDetail(
    id, name, briefDescription, fullDescription, points, type, subclass, status, hasStock, premium,
    redeemLimitOfOneReached, restrictions, moreInfo, redeemOptions, links, superTitle, tabs
)
