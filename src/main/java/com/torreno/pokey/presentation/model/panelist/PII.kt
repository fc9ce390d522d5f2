/*
 * Carries a panelist's email, two surnames, name and region levels through a Parcel. writeToParcel
 * and createFromParcel handle them in one fixed order, and the region levels go as a typed list
 * read back through RegionLevel.CREATOR.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable

/**
 * Personal data of a panelist: name, surnames, e-mail and the region levels of the address.
 */
class PII(
    var email: String,
    var surname1: String,
    var surname2: String,
    var name: String,
    var regionLevels: List<RegionLevel>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(surname1)
        parcel.writeString(surname2)
        parcel.writeString(name)
        parcel.writeTypedList(regionLevels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PII> {
        override fun createFromParcel(parcel: Parcel): PII {
            // The !! holds for whatever writeToParcel wrote, since every property is non-null. A
            // null read throws NullPointerException.
            return PII(
                email = parcel.readString()!!,
                surname1 = parcel.readString()!!,
                surname2 = parcel.readString()!!,
                name = parcel.readString()!!,
                regionLevels = parcel.createTypedArrayList(RegionLevel.CREATOR)!!
            )
        }

        override fun newArray(size: Int): Array<PII?> {
            return arrayOfNulls(size)
        }
    }
}
