/*
 * Parcelable description of a cellphone-number input for a redemption, with an id, a title and a
 * mandatory flag. The fields are written and read in the order id, title, flag.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

class RedeemCellphoneNumber(var id: String,
                            var title: String,
                            var mandatory: Boolean): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RedeemCellphoneNumber> {
            override fun createFromParcel(parcel: Parcel) = RedeemCellphoneNumber(parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<RedeemCellphoneNumber>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The flag is stored as an int: true becomes 1 and false becomes 0, and the != 0 check in
        // createFromParcel turns it back into a Boolean.
        parcel.writeInt(if (mandatory) 1 else 0)
    }
}
