/*
 * Describes one selectable redeem field, with an id, a title, a mandatory flag and a list of
 * string options, and parcels it field by field. The Parcel constructor reads the same four values
 * in the order writeToParcel writes them, decoding the boolean from an int.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

class RedeemSelector (
        var id: String,
        var title: String,
        var mandatory: Boolean,
        var options: List<String>
) :Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (mandatory) 1 else 0)
        parcel.writeStringList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedeemSelector> {
            override fun createFromParcel(parcel: Parcel): RedeemSelector {
                return RedeemSelector(parcel)
            }

            override fun newArray(size: Int): Array<RedeemSelector?> {
                return arrayOfNulls(size)
            }
        }
    }
}
