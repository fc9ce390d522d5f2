/*
 * Carries a draw-type incentive detail, adding drawDetail and drawRules to the shared
 * IncentiveDetail fields, and moves it across Android Parcels. writeToParcel writes the fields in
 * a fixed sequence, and the Parcel constructor reads them back in exactly that sequence, so any
 * field that is added, removed or reordered must change in both places together. CREATOR is what
 * the platform calls to rebuild instances from a Parcel.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

class DrawDetailKt(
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
    override var tabs: List<IncentiveItemTabUI>,
    var drawDetail: String?,
    var drawRules: String?,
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
     * Reads values strictly in the order writeToParcel wrote them. Each !! throws a
     * NullPointerException if a required string or the restrictions come back null, and
     * STATUS.valueOf throws if the stored name matches no constant.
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
        parcel.readParcelable(DrawDetailKt::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        with(parcel) {
            // The leading int is the presence flag from writeToParcel. A value of 0 means
            // redeemOptions was null, and any other value means a RedeemOptions record follows.
            when (readInt()) {
                0 -> null
                else -> RedeemOptions.CREATOR.createFromParcel(this)
            }
        },
        parcel.readString(),
        with(parcel) {
            // The count prefix sizes the list. For a count of 2 the loop reads two tab records,
            // and for 0 it yields an empty list.
            val size = readInt()
            ArrayList<IncentiveItemTabUI>(size).apply {
                for (i in 0 until size) add(IncentiveItemTabUI.CREATOR.createFromParcel(this@with))
            }
        },
        drawDetail = parcel.readString(),
        drawRules = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(briefDescription)
        parcel.writeString(fullDescription)
        parcel.writeInt(points)
        parcel.writeString(type)
        parcel.writeString(subclass)
        // Stored by constant name so the reader can restore it with STATUS.valueOf.
        parcel.writeString(status.name)
        // Booleans are written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (hasStock) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (redeemLimitOfOneReached) 1 else 0)
        parcel.writeParcelable(restrictions, flags)
        parcel.writeString(moreInfo)
        parcel.writeString(thumbnail)
        with(parcel) {
            when (val value = redeemOptions) {
                // The presence flag goes first so the reader knows whether a RedeemOptions record
                // follows.
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    value.writeToParcel(this, flags)
                }
            }
        }
        parcel.writeString(superTitle)
        // Writes the tab count before the tabs themselves, to match the size-prefixed read in the
        // Parcel constructor.
        parcel.writeInt(tabs.size).apply {
            for (i in 0 until tabs.size) tabs[i].writeToParcel(parcel, flags)
        }
        // The draw-only fields go last, after everything shared with other detail types. Both are
        // nullable and are read back without !!.
        parcel.writeString(drawDetail)
        parcel.writeString(drawRules)
    }

    /**
     * Returns 0 because no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrawDetailKt> {
        override fun createFromParcel(parcel: Parcel): DrawDetailKt {
            return DrawDetailKt(parcel)
        }

        override fun newArray(size: Int): Array<DrawDetailKt?> {
            return arrayOfNulls(size)
        }
    }
}
