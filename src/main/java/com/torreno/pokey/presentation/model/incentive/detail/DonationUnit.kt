/*
 * Holds the detail of a donation incentive counted in units, with an icon, and makes it a
 * Parcelable. All fields except totalUnits and iconUrl are handed up to DonationDetail.
 * writeToParcel and CREATOR.createFromParcel share a positional layout that starts with
 * totalUnits, iconUrl and the remote provider fields and ends with the tab list. Both methods must
 * change together.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

/**
 * Unlike the objective class, remoteProvider here is nullable and is passed to the base class
 * first in its constructor argument list.
 */
class DonationUnit(
    var totalUnits: Int,
    var iconUrl: String,
    override var remoteProvider: String?,
    override var remoteProviderReachable: Boolean,
    override var id: String,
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
    override var tabs: List<IncentiveItemTabUI>
) : DonationDetail(
    remoteProvider,
    remoteProviderReachable,
    id,
    name,
    briefDescription,
    fullDescription,
    points,
    type,
    subclass,
    status,
    hasStock,
    isPremium,
    redeemLimitOfOneReached,
    restrictions,
    moreInfo,
    thumbnail,
    redeemOptions,
    superTitle,
    tabs
), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // totalUnits and iconUrl are written first, so they are also the first two values the
        // reader takes.
        parcel.writeInt(totalUnits)
        parcel.writeString(iconUrl)
        // remoteProvider can be null here. writeString accepts null, and the reader takes it
        // without !!.
        parcel.writeString(remoteProvider)
        parcel.writeInt(if (remoteProviderReachable) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(briefDescription)
        parcel.writeString(fullDescription)
        parcel.writeInt(points)
        parcel.writeString(type)
        parcel.writeString(subclass)
        // The status name is rebuilt with STATUS.valueOf, which throws if the name matches no
        // constant.
        parcel.writeString(status.name)
        parcel.writeInt(if (hasStock) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (redeemLimitOfOneReached) 1 else 0)
        // writeParcelable stores the class along with the data. The reader forces the rebuilt
        // restrictions to be non-null.
        parcel.writeParcelable(restrictions, flags)
        parcel.writeString(moreInfo)
        parcel.writeString(thumbnail)
        // A 0 or 1 presence flag comes first. A null redeemOptions writes only the 0, and the
        // reader returns null without calling RedeemOptions.CREATOR.
        if (redeemOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            redeemOptions!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(superTitle)
        // The count is written first, then each tab body without a class name. Three tabs write
        // the int 3 followed by three bodies.
        parcel.writeInt(tabs.size)
        for (tab in tabs) {
            tab.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DonationUnit> {
        override fun createFromParcel(parcel: Parcel): DonationUnit {
            // Arguments are read in write order. remoteProvider and superTitle are the only
            // strings left nullable, and every other string is forced non-null.
            return DonationUnit(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                IncentiveDetail.STATUS.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(DonationUnit::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) RedeemOptions.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<IncentiveItemTabUI>(size).apply {
                        // Reads exactly the written count of tabs, which is the last data in this
                        // object's layout.
                        for (i in 0 until size) {
                            add(IncentiveItemTabUI.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        /**
         * Returns an all-null array of the requested size for Android's Parcelable array handling.
         */
        override fun newArray(size: Int): Array<DonationUnit?> {
            return arrayOfNulls(size)
        }
    }
}
