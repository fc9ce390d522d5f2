/*
 * Describes a donation incentive counted in units, adding a unit total and an icon URL to the
 * fields inherited through DonationDetail. Its constructor passes the shared fields to
 * DonationDetail in the same order it receives them. The nested Builder stores each value in a
 * private field and returns itself from every setter so calls can chain, and build() passes the
 * stored values to the constructor.
 */
package com.torreno.pokey.domain.model.incentive.detail

import com.torreno.pokey.domain.model.incentive.Link

/**
 *  Specific class that represents the detail of a Donation Unit incentive item.
 * This class extends [DonationDetail] with specific [totalUnits] and [iconUrl] properties.
 */
class DonationUnit(
    var totalUnits: Int,
    var iconUrl: String,
    remoteProvider: String,
    remoteProviderReachable: Boolean,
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
) : DonationDetail(
    remoteProvider, remoteProviderReachable, id, name, briefDescription, fullDescription, points, type, subclass,
    status, hasStock, premium, redeemLimitOfOneReached, restrictions, moreInfo, redeemOptions, links,
    superTitle, tabs
) {
    companion object {
        /*
         * Uses a builder pattern to create a [DonationUnit] object.
         */
        class Builder {
            /**
             * Fields with defaults reach the object unchanged if never set; for example, a builder
             * that never calls totalUnits or iconUrl yields totalUnits 0 and iconUrl "".
             */
            private var totalUnits: Int = 0
            private var iconUrl: String = ""
            private var remoteProvider: String = ""
            private var remoteProviderReachable: Boolean = false
            private var id: String = ""
            private var name: String = ""
            private var briefDescription: String = ""
            private var fullDescription: String = ""
            private var points: Int = 0
            private var type: String = ""
            private var subclass: String = ""
            private var status: String = ""
            private var hasStock: Boolean = false
            private var isPremium: Boolean = false
            private var redeemLimitOfOneReached: Boolean = false
            /**
             * restrictions, redeemOptions and links have no default, so build() throws
             * UninitializedPropertyAccessException unless all three were set first.
             */
            private lateinit var restrictions: Restrictions
            /**
             * Nullable with an empty-string default: if moreInfo() is never called the object gets
             * "", but an explicit moreInfo(null) is kept as null. DonationUnit accepts a null
             * moreInfo, unlike DonationObjective, whose builder turns null into "".
             */
            private var moreInfo: String? = ""
            private lateinit var redeemOptions: RedeemOptions
            private lateinit var links: List<Link>
            /**
             * Defaults to null and its setter accepts null, so superTitle may reach DonationDetail
             * as null, unlike in DonationObjective's builder.
             */
            private var superTitle: String? = null
            private var tabs: List<IncentiveItemTab>? = null


            /**
             * Each setter uses apply, which returns this Builder, so calls chain and a repeated
             * call overwrites the earlier value.
             */
            fun totalUnits(totalUnits: Int) = apply { this.totalUnits = totalUnits }
            fun iconUrl(iconUrl: String) = apply { this.iconUrl = iconUrl }
            fun remoteProvider(remoteProvider: String) = apply { this.remoteProvider = remoteProvider }
            fun remoteProviderReachable(remoteProviderReachable: Boolean) = apply { this.remoteProviderReachable = remoteProviderReachable }
            fun id(id: String) = apply { this.id = id }
            fun name(name: String) = apply { this.name = name }
            fun briefDescription(briefDescription: String) = apply { this.briefDescription = briefDescription }
            fun fullDescription(fullDescription: String) = apply { this.fullDescription = fullDescription }
            fun points(points: Int) = apply { this.points = points }
            fun type(type: String) = apply { this.type = type }
            fun subclass(subclass: String) = apply { this.subclass = subclass }
            fun status(status: String) = apply { this.status = status }
            fun hasStock(hasStock: Boolean) = apply { this.hasStock = hasStock }
            /**
             * The setter is named premium but writes isPremium, which build() passes as the
             * constructor's premium argument.
             */
            fun premium(isPremium: Boolean) = apply { this.isPremium = isPremium }
            fun redeemLimitOfOneReached(redeemLimitOfOneReached: Boolean) = apply { this.redeemLimitOfOneReached = redeemLimitOfOneReached }
            fun restrictions(restrictions: Restrictions) = apply { this.restrictions = restrictions }
            fun moreInfo(moreInfo: String?) = apply { this.moreInfo = moreInfo }
            fun redeemOptions(redeemOptions: RedeemOptions) = apply { this.redeemOptions = redeemOptions }
            fun links(links: List<Link>) = apply { this.links = links }
            fun superTitle(superTitle: String?) = apply { this.superTitle = superTitle }
            fun tabs(tabs: List<IncentiveItemTab>?) = apply { this.tabs = tabs }

            /**
             * Creates a new DonationUnit from the current field values on each call, so one
             * Builder can produce several objects; argument order matches the constructor, with
             * superTitle and tabs last.
             */
            fun build() = DonationUnit(
                totalUnits, iconUrl, remoteProvider, remoteProviderReachable,
                id, name, briefDescription, fullDescription, points, type, subclass, status,
                hasStock, isPremium, redeemLimitOfOneReached, restrictions, moreInfo, redeemOptions,
                links, superTitle, tabs
            )
        }
    }
}
