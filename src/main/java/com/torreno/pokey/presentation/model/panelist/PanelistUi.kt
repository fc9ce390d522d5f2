/*
 * Describes a panelist for the presentation layer, with identity, points, membership, Atlas
 * status, situations, PII and an incentivization policy, and sends it through a Parcel.
 * writeToParcel and the Parcel constructor walk the fields in the same order. Nullable strings and
 * the situations list rely on Parcel's own null handling, PII is preceded by a presence flag, and
 * the policy is written as a Parcelable with its class name so the right subclass is rebuilt. The
 * companion also holds string constants for statuses and membership kinds.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable

data class PanelistUi(
    var id: String,
    var name: String?,
    var gender: String?,
    var points: String,
    var locale: String,
    var shop: String,
    var membership: String,
    var isDam: Boolean,
    var atlasStatus: String?,
    var situations: List<String>?,
    var pii: PIIUi?,
    var incentivizationPolicy: IncentivizationPolicyUi?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) {
                PIIUi.CREATOR.createFromParcel(parcel)
            } else null,
            parcel.readParcelable(PanelistUi::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(points)
        parcel.writeString(locale)
        parcel.writeString(shop)
        parcel.writeString(membership)
        parcel.writeInt(if (isDam) 1 else 0)
        parcel.writeString(atlasStatus)
        parcel.writeStringList(situations)
        if (pii == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // pii is a mutable property, so the safe call is still needed even though it was just
            // checked for null.
            pii?.writeToParcel(parcel, flags)
        }
        // writeParcelable records the concrete class name before the policy's own fields, and
        // writes a null marker when there is no policy.
        parcel.writeParcelable(incentivizationPolicy, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val ISO_SANCTIONED = "ISO_SANCTIONED"
        const val FROZEN = "FROZEN"
        const val MEMBERSHIP_STANDARD = "STANDARD"
        const val MEMBERSHIP_PREMIUM = "PREMIUM"
        const val MEMBERSHIP_METER = "METER"
        const val MEMBERSHIP_PREMIUM_PROPOSAL = "PREMIUM_CANDIDATE"
        const val MINOR_VALIDATION_PENDING = "MINOR_VALIDATION_PENDING"
        const val ATLAS_ENABLED_STATUS = "ENABLED"
        const val ATLAS_INVITED_STATUS = "INVITED"
        const val ATLAS_CANCELLED_STATUS = "CANCELLED"
        const val ATLAS_REFUSED_STATUS = "REFUSED"
        const val ATLAS_ENDED_STATUS = "ENDED"
        @JvmField
        val CREATOR = object : Parcelable.Creator<PanelistUi> {
            override fun createFromParcel(parcel: Parcel): PanelistUi {
                return PanelistUi(parcel)
            }

            override fun newArray(size: Int): Array<PanelistUi?> {
                return arrayOfNulls(size)
            }
        }
    }

}
