/*
 * Holds one selectable region: its id, its label and its level. The region can be passed through
 * an Android Parcel, with the three fields written and read in the same order.
 */
package com.torreno.pokey.presentation.model.shippingcontact

import android.os.Parcel
import android.os.Parcelable

data class Region(
    var id: String,
    var label: String,
    var level: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(label)
        out.writeInt(level)
    }

    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            // The read order must match writeToParcel: id, label, level. Both strings are
            // non-null, so a null read for either one throws.
            return Region(parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }

}
