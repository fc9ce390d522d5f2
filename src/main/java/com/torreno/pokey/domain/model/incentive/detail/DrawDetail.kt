/*
 * Models the detail of a draw-type incentive item as an IncentiveItemDetail subclass that adds a
 * draw date and draw rules to the shared fields. Callers fill a mutable Builder through chained
 * setters and then call build(), which passes every collected value positionally to the DrawDetail
 * constructor and from there to the base class. The builder holds all state until build(), and
 * restrictions, redeemOptions and links must be set before build() or it fails.
 */
package com.torreno.pokey.domain.model.incentive.detail

import com.torreno.pokey.domain.model.incentive.Link

/**
 * Only drawDate and drawRules are declared as properties here; the other parameters are plain
 * constructor arguments forwarded in the same order to IncentiveItemDetail, which owns them as
 * properties.
 */
class DrawDetail(
    var drawDate: String,
    var drawRules: String,
    id: String,
    name: String,
    briefDescription: String,
    fullDescription: String,
    points: Int,
    type: String,
    subclass: String,
    status: String,
    hasStock: Boolean,
    isPremium: Boolean,
    redeemLimitOfOneReached: Boolean,
    restrictions: Restrictions,
    moreInfo: String?,
    redeemOptions: RedeemOptions,
    links: List<Link>,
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
        isPremium,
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
         * Each build() call makes a new DrawDetail from the values set at that moment, so one
         * builder can be reused, and a later setter call overwrites an earlier one.
         */
        class Builder {
            /**
             * Unset text fields build as empty strings, points as 0 and flags as false, so a draw
             * built with only an id has name "" and points 0.
             */
            private var drawDate = ""
            private var drawRules = ""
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
             * Unlike the other fields, restrictions, redeemOptions and links have no default:
             * calling build() before their setters throws UninitializedPropertyAccessException.
             */
            private lateinit var restrictions: Restrictions
            private var moreInfo = ""
            private lateinit var redeemOptions: RedeemOptions
            private lateinit var links: List<Link>
            private var superTitle: String? = null
            private var tabs: List<IncentiveItemTab>? = null

            /**
             * Every setter returns this same builder via apply, so calls can be chained in any
             * order.
             */
            fun drawDate(drawDetail: String) = apply { this.drawDate = drawDetail }

            fun drawRules(drawRules: String) = apply { this.drawRules = drawRules }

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

            fun redeemLimitOfOneReached(redeemLimitOfOneReached: Boolean) =
                apply {
                    this.redeemLimitOfOneReached = redeemLimitOfOneReached
                }

            fun restrictions(restrictions: Restrictions) = apply { this.restrictions = restrictions }

            /**
             * A null argument is stored as "", so build() never passes a null moreInfo even though
             * the base property allows null.
             */
            fun moreInfo(moreInfo: String?) = apply { this.moreInfo = moreInfo ?: "" }

            fun redeemOptions(redeemOptions: RedeemOptions) = apply { this.redeemOptions = redeemOptions }

            fun links(links: List<Link>) = apply { this.links = links }

            fun superTitle(superTitle: String?) = apply { this.superTitle = superTitle }

            fun tabs(tabs: List<IncentiveItemTab>?) = apply { this.tabs = tabs }

            /**
             * Arguments are passed positionally and must match the constructor order; swapping two
             * String values such as drawDate and drawRules would still compile.
             */
            fun build(): DrawDetail {
                return DrawDetail(
                    drawDate,
                    drawRules,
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
