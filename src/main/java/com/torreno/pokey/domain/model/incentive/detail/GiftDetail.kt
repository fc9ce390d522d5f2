/*
 * Models the detail of a gift-type incentive item; it adds no fields of its own and forwards every
 * constructor argument unchanged to IncentiveItemDetail. A mutable Builder collects values through
 * chained setters that return the builder itself, and build() passes them positionally to the
 * constructor. Unlike the DrawDetail builder, every field here has a default, so build() works on
 * a fresh builder.
 */
package com.torreno.pokey.domain.model.incentive.detail

import com.torreno.pokey.domain.model.incentive.Link

/**
 * restrictions, redeemOptions and links are nullable parameters, matching the base class, so a
 * gift can exist without them.
 */
class GiftDetail(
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
    restrictions: Restrictions?,
    moreInfo: String?,
    redeemOptions: RedeemOptions?,
    links: List<Link>?,
    superTitle: String?,
    tabs: List<IncentiveItemTab>?,
) : IncentiveItemDetail(
        id,
        name,
        briefDescription,
        fullDescription,
        points,
        type,
        subclass,
        status,
        hasStock,
        premium,
        redeemLimitOfOneReached,
        restrictions,
        moreInfo,
        redeemOptions,
        links,
        superTitle,
        tabs,
    ) {
    companion object {
        /**
         * Holds state only until build(); the same builder can build repeatedly, each call
         * producing a new GiftDetail from the current values.
         */
        class Builder {
            private var id = ""
            private var name = ""
            private var briefDescription = ""
            private var fullDescription = ""
            private var points = 0
            private var type = ""
            private var subclass = ""
            private var status = ""
            private var hasStock = false
            private var isPremium = false
            private var redeemLimitOfOneReached = false
            /**
             * These start as null and are passed through as null if never set, so a gift built
             * from defaults alone has no restrictions, redeem options or links.
             */
            private var restrictions: Restrictions? = null
            private var moreInfo = ""
            private var redeemOptions: RedeemOptions? = null
            private var links: List<Link>? = null
            private var superTitle: String? = null
            private var tabs: List<IncentiveItemTab>? = null

            fun id(id: String) = apply { this.id = id }

            fun name(name: String) = apply { this.name = name }

            fun briefDescription(briefDescription: String) = apply { this.briefDescription = briefDescription }

            fun fullDescription(fullDescription: String) = apply { this.fullDescription = fullDescription }

            fun points(points: Int) = apply { this.points = points }

            fun type(type: String) = apply { this.type = type }

            fun subclass(subclass: String) = apply { this.subclass = subclass }

            fun status(status: String) = apply { this.status = status }

            fun hasStock(hasStock: Boolean) = apply { this.hasStock = hasStock }

            fun premium(isPremium: Boolean) = apply { this.isPremium = isPremium }

            fun redeemLimitOfOneReached(redeemLimitOfOneReached: Boolean) = apply { this.redeemLimitOfOneReached = redeemLimitOfOneReached }

            /**
             * The setters for restrictions, redeemOptions and links take non-null values, so once
             * set on a builder these fields cannot be cleared back to null.
             */
            fun restrictions(restrictions: Restrictions) = apply { this.restrictions = restrictions }

            /**
             * Null becomes "", so build() always hands the constructor a non-null moreInfo.
             */
            fun moreInfo(moreInfo: String?) = apply { this.moreInfo = moreInfo ?: "" }

            fun redeemOptions(redeemOptions: RedeemOptions) = apply { this.redeemOptions = redeemOptions }

            fun links(links: List<Link>) = apply { this.links = links }

            fun superTitle(superTitle: String?) = apply { this.superTitle = superTitle }

            fun tabs(tabs: List<IncentiveItemTab>?) = apply { this.tabs = tabs }

            /**
             * Values go in constructor order; the builder's isPremium is passed as premium and
             * ends up in the base isPremium property.
             */
            fun build(): GiftDetail {
                return GiftDetail(
                    id,
                    name,
                    briefDescription,
                    fullDescription,
                    points,
                    type,
                    subclass,
                    status,
                    hasStock,
                    isPremium,
                    redeemLimitOfOneReached,
                    restrictions,
                    moreInfo,
                    redeemOptions,
                    links,
                    superTitle,
                    tabs,
                )
            }
        }
    }
}
