/*
 * Pairs the chosen region with the list of regions to choose from, and writes both through a
 * Parcel. Each field may be null. Each Region inside is written by its own writeToParcel and read
 * back through Region.CREATOR, so the two sides must stay in step.
 */
package com.torreno.pokey.presentation.model.shippingcontact

import android.os.Parcel
import android.os.Parcelable

data class RegionDescriptor(
    var regionSelected: Region?,
    var regionList: List<Region>?
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes a 0 or 1 presence flag before each nullable field, and createFromParcel reads
        // that flag before it reads the field.
        if (regionSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            regionSelected!!.writeToParcel(out, flags)
        }
        if (regionList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the items so the reader knows how many Regions to read.
            // For example, a list of 2 writes the flag 1, then the count 2, then two Regions.
            out.writeInt(regionList!!.size)
            for (r in regionList!!) {
                r.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RegionDescriptor> {
        override fun createFromParcel(parcel: Parcel): RegionDescriptor {
            // Each nullable field is preceded by an int flag: 0 means null
            val regionSelected = if (parcel.readInt() == 0) null else Region.CREATOR.createFromParcel(parcel)
            // If the presence flag is 0, the list stays null, and an empty list is never made in
            // its place.
            var regionList: ArrayList<Region>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                regionList = ArrayList(size)
                for (i in 0 until size) {
                    regionList.add(Region.CREATOR.createFromParcel(parcel))
                }
            }
            return RegionDescriptor(regionSelected, regionList)
        }

        override fun newArray(size: Int): Array<RegionDescriptor?> {
            return arrayOfNulls(size)
        }
    }
}
