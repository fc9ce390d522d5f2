/*
 * Holds one panelist's profile, membership, status strings, optional PII and incentivization
 * policy, and flattens them into an Android Parcel. writeToParcel and the Parcel constructor must
 * agree on field order: eight strings, the situations list, a PII presence flag with its data,
 * then the policy.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable

data class Panelist(
    var id: String,
    var name: String?,
    var gender: String?,
    var points: String,
    var locale: String,
    var shop: String,
    var membership: String, // e.g: STANDARD, PREMIUM, PREMIUM_CANDIDATE, METER
    var atlasStatus: String?, // e.g: INVITED, ENABLED, ENDED
    var situations: List<String>?,
    var pii: PII?,
    var incentivizationPolicy: IncentivizationPolicy?
) : Parcelable {

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. The int flag decides
     * whether PII data follows. The policy is rebuilt from the class name stored with it, using
     * this class's loader.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) PII.CREATOR.createFromParcel(parcel) else null,
        parcel.readParcelable(Panelist::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(gender)
        parcel.writeString(points)
        parcel.writeString(locale)
        parcel.writeString(shop)
        parcel.writeString(membership)
        parcel.writeString(atlasStatus)
        parcel.writeStringList(situations)
        // Writes 1 followed by PII's own fields, or only 0 when pii is null, so the reader knows
        // whether any PII data follows.
        pii?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // writeParcelable stores the concrete class name first, so a subtype such as PayrollPolicy
        // is rebuilt by its own CREATOR; a null policy is written as a null marker.
        parcel.writeParcelable(incentivizationPolicy, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Panelist> {

        const val MEMBERSHIP_STANDARD = "STANDARD"
        const val MEMBERSHIP_PREMIUM = "PREMIUM"
        const val MEMBERSHIP_PREMIUM_PROPOSAL = "PREMIUM_CANDIDATE"
        const val MEMBERSHIP_METER = "METER"

        const val ATLAS_INVITED_STATUS = "INVITED"
        const val ATLAS_ENABLED_STATUS = "ENABLED"
        const val ATLAS_REFUSED_STATUS = "REFUSED"
        const val ATLAS_CANCELLED_STATUS = "CANCELLED"
        const val ATLAS_ENDED_STATUS = "ENDED"

        const val ISO_SANCTIONED = "ISO_SANCTIONED"
        const val MINOR_VALIDATION_PENDING = "MINOR_VALIDATION_PENDING"
        const val FROZEN = "FROZEN"

        override fun createFromParcel(parcel: Parcel): Panelist {
            return Panelist(parcel)
        }

        override fun newArray(size: Int): Array<Panelist?> {
            return arrayOfNulls(size)
        }
    }
}
