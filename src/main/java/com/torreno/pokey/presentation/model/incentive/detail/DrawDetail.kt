/*
 * Carries an incentive detail plus draw-specific text so it can pass through an Android Parcel.
 * writeToParcel writes every field in a fixed sequence, and the Parcel constructor, reached via
 * CREATOR, reads them back in that same sequence, so both must change together. The nullable
 * redeemOptions is preceded by an int presence flag, and the tab list by its count.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

class DrawDetail(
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
    var drawDetail: String?,
    var drawRules: String
) : IncentiveDetail(
    id, name, briefDescription, fullDescription, points, type,
    subclass, status, hasStock, isPremium, redeemLimitOfOneReached,
    restrictions, moreInfo, thumbnail, redeemOptions, superTitle, tabs
), Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, and a mismatch misaligns every
     * later read. Non-null strings use !!, so a null written for any of those throws here.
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
        parcel.readParcelable<Restrictions>(DrawDetail::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        (parcel.readInt() != 0).takeIf { it }?.let {
            // Only runs when the preceding flag was 1, consuming the RedeemOptions data inline; a
            // 0 flag yields null and reads nothing further.
            RedeemOptions.createFromParcel(parcel)
        },
        parcel.readString(),
        mutableListOf<IncentiveItemTabUI>().apply {
            // The count written from tabs.size decides how many tabs are read; for example, 2
            // reads two IncentiveItemTabUI entries.
            repeat(parcel.readInt()) {
                add(IncentiveItemTabUI.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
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
        // Stored by enum name, so the constructor's enumValueOf throws if the name no longer
        // matches a STATUS constant.
        parcel.writeString(status.name)
        parcel.writeInt(if (hasStock) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (redeemLimitOfOneReached) 1 else 0)
        parcel.writeParcelable(restrictions, flags)
        parcel.writeString(moreInfo)
        parcel.writeString(thumbnail)

        // Inside apply, writeToParcel is the RedeemOptions' own method, writing its fields after
        // the presence flag 1; a null redeemOptions writes only 0.
        redeemOptions?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(superTitle)
        parcel.writeInt(tabs.size)
        tabs.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(drawDetail)
        parcel.writeString(drawRules)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable mechanism uses this CREATOR to rebuild DrawDetail instances from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DrawDetail> {
        override fun createFromParcel(parcel: Parcel): DrawDetail {
            return DrawDetail(parcel)
        }

        override fun newArray(size: Int): Array<DrawDetail?> {
            return arrayOfNulls(size)
        }
    }
}
