/*
 * Holds a region value, its input mode and an optional RegionDescriptor, parcelled as three
 * strings, then a presence flag and, only if flagged, the descriptor.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable
import com.torreno.pokey.presentation.model.shippingcontact.RegionDescriptor

class RegionValue(
    var value: String,
    var inputType: INPUT,
    var realValueType: String,
    var regionDescriptor : RegionDescriptor?
) : Parcelable {

    enum class INPUT {
        FREE,
        LIST,
        BOTH
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        // The enum is stored by name; INPUT.valueOf on read throws IllegalArgumentException if the
        // name matches no constant.
        parcel.writeString(inputType.name)
        parcel.writeString(realValueType)
        // Flag 1 precedes the descriptor's fields, and flag 0 stands alone; createFromParcel reads
        // the flag first, so a null descriptor costs one int and yields null back.
        regionDescriptor?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }?:run{
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionValue> {
        override fun createFromParcel(parcel: Parcel): RegionValue {
            return RegionValue(
                value = parcel.readString()!!,
                inputType = INPUT.valueOf(parcel.readString()!!),
                realValueType = parcel.readString()!!,
                regionDescriptor = if (parcel.readInt()==0) null else RegionDescriptor.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RegionValue?> {
            return arrayOfNulls(size)
        }
    }


}
