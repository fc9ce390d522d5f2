/*
 * Abstract Parcelable model for an incentive's detail: its points, status, stock and premium
 * flags, restrictions, optional redeem options and a list of tab entries. Because it implements
 * none of Parcelable's methods, each concrete subclass must supply writeToParcel, describeContents
 * and its own CREATOR.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcelable

abstract class IncentiveDetail(
        open var id: String,
        open var name: String,
        open var briefDescription: String,
        open var fullDescription: String,
        open var points: Int,
        open var type: String,
        open var subclass: String,
        open var status: STATUS,
        open var hasStock: Boolean,
        open var isPremium: Boolean,
        open var redeemLimitOfOneReached: Boolean,
        open var restrictions: Restrictions,
        open var moreInfo: String,
        open var thumbnail: String,
        open var redeemOptions: RedeemOptions?,
        open var superTitle: String?,
        open var tabs: List<IncentiveItemTabUI>): Parcelable {
    /**
     * Lifecycle state held by the status property, which is typed by this enum, unlike type and
     * subclass, which are plain Strings.
     */
    enum class STATUS {
        ACTIVE,
        INACTIVE,
        DISCONTINUED
    }

    /**
     * The subclass property is a String, not this enum, so callers must match its text against
     * these names themselves.
     */
    enum class SUBCLASS {
        TANGIBLE,
        DIGITAL,
        GIFTCARD,
        BASICO,
        TEMATICO,
        GLOBAL,
        LOCAL
    }
}
