/*
 * Holds a gift incentive, passing every field up to IncentiveDetail, and carries it through a
 * Parcel. CREATOR's createFromParcel rebuilds it by reading the fields in the order writeToParcel
 * writes them. The strings and points come first, then status by enum name, three booleans as 0 or
 * 1 and restrictions as a nested Parcelable. Last come an optional redeem options record behind a
 * flag, superTitle and a counted list of tabs.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

class GiftDetailKt(override var id: String,
                   override var name: String,
                   override var briefDescription: String,
                   override var fullDescription: String,
                   override var points: Int,
                   override var type: String,
                   override var subclass: String,
                   override var status: IncentiveDetail.STATUS,
                   override var hasStock: Boolean,
                   override var isPremium: Boolean,
                   override var redeemLimitOfOneReached: Boolean,
                   override var restrictions: Restrictions,
                   override var moreInfo: String,
                   override var thumbnail: String,
                   override var redeemOptions: RedeemOptions?,
                   override var superTitle: String?,
                   override var tabs: List<IncentiveItemTabUI>) : IncentiveDetail(id, name, briefDescription, fullDescription, points, type, subclass, status, hasStock, isPremium, redeemLimitOfOneReached, restrictions, moreInfo, thumbnail, redeemOptions, superTitle, tabs), Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<GiftDetailKt> {
            override fun createFromParcel(parcel: Parcel) = GiftDetailKt(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    STATUS.valueOf(parcel.readString()),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readParcelable(GiftDetailKt::class.java.classLoader),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.takeIf {
                        // Reads the presence flag. When it is 0, takeIf gives null and no redeem
                        // options record is read.
                        it.readInt() != 0
                    }?.let {
                        RedeemOptions.CREATOR.createFromParcel(it)
                    },
                    parcel.readString(),
                    MutableList(parcel.readInt(), {
                        IncentiveItemTabUI.CREATOR.createFromParcel(parcel)
                    }))

            override fun newArray(size: Int) = arrayOfNulls<GiftDetailKt>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(briefDescription)
        parcel.writeString(fullDescription)
        parcel.writeInt(points)
        parcel.writeString(type)
        parcel.writeString(subclass)
        parcel.writeString(status.name)
        parcel.writeInt(if (hasStock) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (redeemLimitOfOneReached) 1 else 0)
        parcel.writeParcelable(restrictions, flags)
        parcel.writeString(moreInfo)
        parcel.writeString(thumbnail)
        // Writes a lone 0 when there are no options, or a 1 followed by the options record,
        // matching the flag read in createFromParcel.
        if (redeemOptions == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            redeemOptions!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(superTitle)
        parcel.writeInt(tabs.size)
        tabs.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
