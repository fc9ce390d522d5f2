/*
 * Holds the detail of a donation incentive with a fundraising target, and lets Android pass it
 * between components as a Parcel. The three progress fields stay in this class; every other field
 * is handed up to DonationDetailKt. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The parcel carries no field names,
 * so any change to one side must be made to the other as well.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

/**
 * percentageRaised, numericalGoal and totalPeople belong to this subclass only and are not passed
 * to DonationDetailKt.
 */
class DonationObjectiveKt(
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
    var percentageRaised: Int,
    var numericalGoal: Int,
    var totalPeople: Int,
    override var remoteProvider: String,
    override var remoteProviderReachable: Boolean
) : DonationDetailKt(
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
    remoteProvider,
    remoteProviderReachable
), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(briefDescription)
        parcel.writeString(fullDescription)
        parcel.writeInt(points)
        parcel.writeString(type)
        parcel.writeString(subclass)
        // Status is stored by its constant name. On read, STATUS.valueOf turns it back into the
        // enum and throws IllegalArgumentException if no constant has that name.
        parcel.writeString(status.name)
        // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (hasStock) 1 else 0)
        parcel.writeInt(if (isPremium) 1 else 0)
        parcel.writeInt(if (redeemLimitOfOneReached) 1 else 0)
        // writeParcelable records the object's class with its data, so the reader can rebuild it
        // with readParcelable. The result is then forced non-null.
        parcel.writeParcelable(restrictions, flags)
        parcel.writeString(moreInfo)
        parcel.writeString(thumbnail)
        // A 0 or 1 flag comes before the body. For a null redeemOptions only the int 0 is written,
        // and the reader then skips RedeemOptions.CREATOR and passes null.
        if (redeemOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            redeemOptions!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(superTitle)
        // The tab count comes first. For example, two tabs write the int 2 followed by two tab
        // bodies. Tabs are written without a class name, so the reader must rebuild them with
        // IncentiveItemTabUI.CREATOR.
        parcel.writeInt(tabs.size)
        for (tab in tabs) {
            tab.writeToParcel(parcel, flags)
        }
        // The progress fields come after the tabs, which matches their place in the constructor
        // argument order used by createFromParcel.
        parcel.writeInt(percentageRaised)
        parcel.writeInt(numericalGoal)
        parcel.writeInt(totalPeople)
        parcel.writeString(remoteProvider)
        parcel.writeInt(if (remoteProviderReachable) 1 else 0)
    }

    /**
     * Returns 0 because no field is written as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DonationObjectiveKt> {
        override fun createFromParcel(parcel: Parcel): DonationObjectiveKt {
            // Each argument is read in constructor order, which is also the write order. The !! on
            // each string field except superTitle throws if that slot held a null.
            return DonationObjectiveKt(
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
                parcel.readParcelable(DonationObjectiveKt::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) RedeemOptions.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<IncentiveItemTabUI>(size).apply {
                        // Reads exactly as many tabs as the count that was written, which leaves
                        // the parcel positioned at percentageRaised.
                        for (i in 0 until size) {
                            add(IncentiveItemTabUI.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Gives Android an empty typed array to fill when it reads an array of these objects.
         */
        override fun newArray(size: Int): Array<DonationObjectiveKt?> {
            return arrayOfNulls(size)
        }
    }
}
