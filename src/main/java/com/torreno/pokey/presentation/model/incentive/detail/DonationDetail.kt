/*
 * Extends IncentiveDetail with a remote provider name and a reachability flag, and makes the whole
 * detail Parcelable. writeToParcel writes the donation-specific fields first, then the inherited
 * ones. The nested Creator reads them back in the same sequence and calls the primary constructor.
 * The companion's CREATOR field exposes that Creator to the framework. Nested values use three
 * schemes: Restrictions goes through writeParcelable, RedeemOptions is written inline behind a
 * presence flag, and tabs are written inline behind a count.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

open class DonationDetail (
    open var remoteProvider : String?,
    open var remoteProviderReachable : Boolean,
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
) : IncentiveDetail(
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

    override fun describeContents(): Int {
    return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.remoteProvider)
        // Booleans here are written as ints (1 or 0) and read back with != 0.
        parcel.writeInt(if (this.remoteProviderReachable) 1 else 0)
        parcel.writeString(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.briefDescription)
        parcel.writeString(this.fullDescription)
        parcel.writeInt(this.points)
        parcel.writeString(this.type)
        parcel.writeString(this.subclass)
        // The enum is stored by its constant name. Creator's valueOf throws
        // IllegalArgumentException if no STATUS constant has that name when the parcel is read.
        parcel.writeString(this.status.name)
        parcel.writeInt(if (this.hasStock) 1 else 0)
        parcel.writeInt(if (this.isPremium) 1 else 0)
        parcel.writeInt(if (this.redeemLimitOfOneReached) 1 else 0)
        // writeParcelable records the Restrictions class name along with its data, so the reader
        // must supply a class loader that can resolve it.
        parcel.writeParcelable(this.restrictions, flags)
        parcel.writeString(this.moreInfo)
        parcel.writeString(this.thumbnail)
        // A leading 0 marks a missing redeemOptions. A 1 is followed by its fields written inline
        // with no class name, which is why Creator calls RedeemOptions.CREATOR directly.
        if (this.redeemOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            redeemOptions?.writeToParcel(parcel, flags)
        }
        parcel.writeString(this.superTitle)
        // The count comes before the tabs so Creator knows how many to read. An empty list writes
        // only 0.
        parcel.writeInt(this.tabs.size)
       tabs.forEach {
           it.writeToParcel(parcel, flags)
       }
    }

    /**
     * Each read must stay in the same position as its write. The !! operators turn an unexpected
     * null into a NullPointerException before any object is built.
     */
    class Creator : Parcelable.Creator<DonationDetail> {
        override fun createFromParcel(parcel: Parcel): DonationDetail {
            val remoteProvider = parcel.readString()
            val remoteProviderReachable = parcel.readInt() != 0
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val briefDescription = parcel.readString()!!
            val fullDescription = parcel.readString()!!
            val points = parcel.readInt()
            val type = parcel.readString()!!
            val subclass = parcel.readString()!!
            val status = IncentiveDetail.STATUS.valueOf(parcel.readString()!!)
            val hasStock = parcel.readInt() != 0
            val premium = parcel.readInt() != 0
            val redeemLimitOfOneReached = parcel.readInt() != 0
            // Uses this class's class loader to resolve the Restrictions class named in the
            // parcel.
            val restrictions = parcel.readParcelable<Restrictions>(DonationDetail::class.java.classLoader)!!
            val moreInfo = parcel.readString()!!
            val thumbnail = parcel.readString()!!
            // For example, a flag of 0 yields null and consumes nothing further, so the next read
            // is superTitle.
            val redeemOptions = if (parcel.readInt() == 0) null else RedeemOptions.CREATOR.createFromParcel(parcel)
            val superTitle = parcel.readString()
            val tabs = mutableListOf<IncentiveItemTabUI>().apply {
                // The count is read once, then that many tabs are created from the parcel. A count
                // of 2, for example, consumes two tabs before the constructor call.
                repeat(parcel.readInt()){
                    add(IncentiveItemTabUI.CREATOR.createFromParcel(parcel))
                }
            }
            return DonationDetail(remoteProvider,
                remoteProviderReachable, id, name,
                briefDescription, fullDescription, points, type,
                subclass, status, hasStock,
                premium,
                redeemLimitOfOneReached,
                restrictions,
                moreInfo,
                thumbnail,
                redeemOptions,
                superTitle,
                tabs)
        }

        override fun newArray(size: Int): Array<DonationDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DonationDetail> = Creator()
    }
}
