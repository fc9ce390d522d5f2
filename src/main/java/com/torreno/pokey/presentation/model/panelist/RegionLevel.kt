/*
 * Pairs a level name and label with a RegionValue and parcels all three, writing the nested value
 * inline so the reader must call RegionValue's creator at that same position.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable

class RegionLevel(var level : String, var label : String, var regionValue : RegionValue) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeString(label)
        // No class name or null marker is written, so regionValue can only be read back by calling
        // RegionValue.CREATOR directly, right after the two strings.
        regionValue.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionLevel> {
        override fun createFromParcel(parcel: Parcel): RegionLevel {
            return RegionLevel(
                level = parcel.readString()!!,
                label = parcel.readString()!!,
                regionValue = RegionValue.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RegionLevel?> {
            return arrayOfNulls(size)
        }
    }

}
