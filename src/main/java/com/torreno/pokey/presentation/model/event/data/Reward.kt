package com.torreno.pokey.presentation.model.event.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Points of a participation: standard always, premium only when the panel paid extra.
 */
class Reward(var standard: Int, var premium: Int?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(standard)
        // A presence flag precedes premium, so a null premium survives the round trip.
        parcel.writeInt(if (premium == null) 0 else 1)
        premium?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            val standard = parcel.readInt()
            // The flag is read first; 0 yields null and consumes no further int. For example,
            // standard 50 with premium null is written as 50, 0, and premium 7 as 50, 1, 7.
            val premium = if (parcel.readInt() != 0) parcel.readInt() else null
            return Reward(standard, premium)
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }
}
