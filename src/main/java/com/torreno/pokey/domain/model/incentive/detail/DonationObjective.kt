/*
 * Describes a donation incentive that tracks progress toward a goal, adding raised percentage,
 * numeric goal and participant count to the fields inherited through DonationDetail. The
 * constructor passes the shared fields on to DonationDetail but reorders them, so superTitle,
 * which comes fourth here, lands second to last there. The nested Builder keeps each value in a
 * private field and returns itself from every setter, and build() reads all the fields to call the
 * constructor.
 */
package com.torreno.pokey.domain.model.incentive.detail

import com.torreno.pokey.domain.model.incentive.Link

/**
 * Specific class that represents the detail of a Donation Objective incentive item.
 * This class extends [DonationDetail] with specific [percentageRaised], [numericalGoal] and [totalPeople] properties.
 */
class DonationObjective(
    var percentageRaised: Int,
    var numericalGoal: Int,
    var totalPeople: Int,
    superTitle: String?,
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
    moreInfo: String,
    redeemOptions: RedeemOptions,
    links: List<Link>,
    tabs: List<IncentiveItemTab>?
) : DonationDetail(
    remoteProvider, remoteProviderReachable, id, name, briefDescription, fullDescription, points, type, subclass,
    status, hasStock, premium, redeemLimitOfOneReached, restrictions, moreInfo, redeemOptions, links, superTitle, tabs
){

    companion object {
        /**
         * Uses a builder pattern to construct a [DonationObjective] object.
         */
        class Builder {
            /**
             * Optional fields start at 0, false or an empty string, so a builder given only id,
             * restrictions, redeemOptions and links yields percentageRaised 0, numericalGoal 0 and
             * totalPeople 0.
             */
            private var percentageRaised: Int = 0
            private var numericalGoal: Int = 0
            private var totalPeople: Int = 0
            /**
             * Non-null with an empty default, and its setter takes only String, so a built
             * DonationObjective never has a null superTitle even though the constructor accepts
             * one.
             */
            private var superTitle: String = ""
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
            private var moreInfo: String = ""
            private lateinit var redeemOptions: RedeemOptions
            private lateinit var links: List<Link>
            private var tabs: List<IncentiveItemTab>? = null

            /**
             * Each setter uses apply, which returns this Builder, so calls chain and a repeated
             * call overwrites the earlier value.
             */
            fun percentageRaised(percentageRaised: Int) = apply { this.percentageRaised = percentageRaised }
            fun numericalGoal(numericalGoal: Int) = apply { this.numericalGoal = numericalGoal }
            fun totalPeople(totalPeople: Int) = apply { this.totalPeople = totalPeople }
            fun superTitle(superTitle: String) = apply { this.superTitle = superTitle }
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
            fun redeemLimitOfOneReached(redeemLimitOfOneReached: Boolean) =
                apply { this.redeemLimitOfOneReached = redeemLimitOfOneReached }
            fun restrictions(restrictions: Restrictions) = apply { this.restrictions = restrictions }
            /**
             * The DonationObjective constructor requires a non-null moreInfo, unlike
             * DonationUnit's, so a null has to be replaced here.
             */
            fun moreInfo(moreInfo: String?) =
                apply { this.moreInfo = moreInfo ?: "" }  // If moreInfo is null, set it to an empty string
            fun redeemOptions(redeemOptions: RedeemOptions) = apply { this.redeemOptions = redeemOptions }
            fun links(links: List<Link>) = apply { this.links = links }
            fun tabs(tabs: List<IncentiveItemTab>?) = apply { this.tabs = tabs }

            /**
             * Creates a new DonationObjective from the current field values on each call, so one
             * Builder can produce several objects; arguments follow this constructor's order, with
             * superTitle fourth.
             */
            fun build() = DonationObjective(
                percentageRaised, numericalGoal, totalPeople, superTitle, remoteProvider, remoteProviderReachable,
                id, name, briefDescription, fullDescription, points, type, subclass, status, hasStock, isPremium,
                redeemLimitOfOneReached, restrictions, moreInfo, redeemOptions, links, tabs
            )
        }
    }
}
