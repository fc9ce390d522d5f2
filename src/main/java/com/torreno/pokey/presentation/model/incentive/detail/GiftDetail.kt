/*
 * Holds a gift incentive's detail, which is exactly the IncentiveDetail field set with nothing
 * added, and serializes it through Android's Parcel. The Parcel constructor mirrors writeToParcel
 * and reads values in the same order they were written, so the two must be edited together.
 * CREATOR lets the platform rebuild a GiftDetail, or size an array of them, when the object is
 * unparcelled.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

class GiftDetail(
    override var id: String,
    override var name: String,
    override var briefDescription: String,
    override var fullDescription: String,
    override var points: Int,
    override var type: String,
    override var subclass: String,
    override var status: STATUS,
    override var hasStock: Boolean,
    override var isPremium: Boolean,
    override var redeemLimitOfOneReached: Boolean,
    override var restrictions: Restrictions,
    override var moreInfo: String,
    override var thumbnail: String,
    override var redeemOptions: RedeemOptions?,
    override var superTitle: String?,
    override var tabs: List<IncentiveItemTabUI>
): IncentiveDetail(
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
    tabs,
),
    Parcelable {
    /**
     * Each !! throws a NullPointerException when a required value reads back as null. superTitle
     * is the only nullable string here and is read without it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        STATUS.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readParcelable(GiftDetail::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        with(parcel) {
            // Zero is the null marker written by writeToParcel. Any other value means the
            // RedeemOptions record that follows is read in place.
            when (readInt()) {
                0 -> null
                else -> RedeemOptions.CREATOR.createFromParcel(this)
            }
        },
        parcel.readString(),
        with(parcel) {
            // Reads the tab count, then that many tab records. For example, a written count of 3
            // yields a list of three tabs.
            val size = readInt()
            ArrayList<IncentiveItemTabUI>(size).apply {
                for (i in 0 until size) add(IncentiveItemTabUI.CREATOR.createFromParcel(this@with))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(briefDescription)
        parcel.writeString(fullDescription)
        parcel.writeInt(points)
        parcel.writeString(type)
        parcel.writeString(subclass)
        // status.name pairs with STATUS.valueOf on the read side.
        parcel.writeString(status.name)
        // Writes each Boolean as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (hasStock) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (redeemLimitOfOneReached) 1 else 0)
        // Restrictions is nested as a Parcelable and restored through readParcelable with this
        // class's classLoader.
        parcel.writeParcelable(restrictions, flags)
        parcel.writeString(moreInfo)
        parcel.writeString(thumbnail)
        with(parcel) {
            when (val value = redeemOptions) {
                // Writes 0 for a missing redeemOptions, or 1 followed by its fields.
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    value.writeToParcel(this, flags)
                }
            }
        }
        parcel.writeString(superTitle)
        // The size prefix tells the reader how many tab records to read.
        parcel.writeInt(tabs.size).apply {
            for (i in 0 until tabs.size) tabs[i].writeToParcel(parcel, flags)
        }
    }

    /**
     * No file descriptors or other special objects are written, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftDetail> {
        override fun createFromParcel(parcel: Parcel): GiftDetail {
            return GiftDetail(parcel)
        }

        override fun newArray(size: Int): Array<GiftDetail?> {
            return arrayOfNulls(size)
        }
    }
}
