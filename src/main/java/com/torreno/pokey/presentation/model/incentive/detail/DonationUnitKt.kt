/*
 * Holds a donation incentive, passing the shared detail fields up to DonationDetailKt and keeping
 * totalUnits and iconUrl itself, and carries it through a Parcel. writeToParcel and the Parcel
 * constructor follow one layout field by field. Strings and ints come first, then status as its
 * enum name, booleans as 0 or 1 and restrictions as a nested Parcelable. After those come redeem
 * options behind a presence flag and tabs behind a count, with the two unit fields last.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

class DonationUnitKt(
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
    override var tabs: List<IncentiveItemTabUI>,
    override var remoteProvider: String,
    override var remoteProviderReachable: Boolean,
    var totalUnits: Int,
    var iconUrl: String

) : DonationDetailKt(
    id, name, briefDescription, fullDescription, points, type,
    subclass, status, hasStock, isPremium, redeemLimitOfOneReached,
    restrictions, moreInfo, thumbnail, redeemOptions, superTitle, tabs, remoteProvider, remoteProviderReachable
), Parcelable {

    /**
     * Reads in exactly the write order. Each !! throws NullPointerException when a required string
     * or the restrictions come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        enumValueOf<IncentiveDetail.STATUS>(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable<Restrictions>(DonationUnitKt::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        (parcel.readInt() != 0).takeIf { it }?.let {
            // Read only when the preceding flag is nonzero. A 0 flag gives null, and no options
            // data follows it.
            RedeemOptions.createFromParcel(parcel)
        },
        parcel.readString(),
        mutableListOf<IncentiveItemTabUI>().apply {
            // The count written before the tabs says how many records to read: for 2, two
            // IncentiveItemTabUI records are read one after another.
            repeat(parcel.readInt()) {
                add(IncentiveItemTabUI.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!
    )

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

        // apply returns the options, so the elvis writes 0 only when redeemOptions is null. Inside
        // apply, writeToParcel is the options' own method, which writes their record right after
        // the 1.
        redeemOptions?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(superTitle)
        parcel.writeInt(tabs.size)
        tabs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(remoteProvider)
        parcel.writeInt(if (remoteProviderReachable) 1 else 0)
        // The two unit fields come after everything this layout shares with the gift layout, so
        // the shared part lines up field for field.
        parcel.writeInt(totalUnits)
        parcel.writeString(iconUrl)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<DonationUnitKt> {
        override fun createFromParcel(parcel: Parcel): DonationUnitKt {
            return DonationUnitKt(parcel)
        }

        override fun newArray(size: Int): Array<DonationUnitKt?> {
            return arrayOfNulls(size)
        }
    }
}
