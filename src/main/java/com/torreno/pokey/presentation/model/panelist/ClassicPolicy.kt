/*
 * Presentation-side classic incentivization policy that writes itself to an Android Parcel as
 * three ints and is rebuilt from them by its CREATOR.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable

class ClassicPolicy(override var firstInstallPayment: Int,
                    var surveyPaymentPerDevice: Int,
                    var maxActiveDevicesForIncentivization: Int) : IncentivizationPolicy(firstInstallPayment) {

    override fun describeContents(): Int = 0

    /**
     * All three fields are written here without calling the superclass, so createFromParcel must
     * read them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstInstallPayment)
        parcel.writeInt(surveyPaymentPerDevice)
        parcel.writeInt(maxActiveDevicesForIncentivization)
    }

    companion object CREATOR : Parcelable.Creator<ClassicPolicy> {

        override fun createFromParcel(parcel: Parcel): ClassicPolicy =
            ClassicPolicy(parcel.readInt(), parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<ClassicPolicy?> = arrayOfNulls(size)
    }

}
