/*
 * Holds redeem limits, a maximum unit count and a once-only flag, and passes them through a Parcel
 * as an int followed by a byte.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

class Restrictions (var maxUnitsRedeem: Int? = 0, var onlyOnceRedeem: Boolean) :Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A missing limit is written as 1000
        parcel.writeInt(maxUnitsRedeem ?: 1000)
        // Stored as a single byte, 1 or 0, and read back by comparing against zero.
        parcel.writeByte(if (onlyOnceRedeem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Restrictions> {
        override fun createFromParcel(parcel: Parcel): Restrictions {
            return Restrictions(parcel)
        }

        override fun newArray(size: Int): Array<Restrictions?> {
            return arrayOfNulls(size)
        }
    }
}
