/*
 * A concrete incentivization policy with a first-install payment, a per-device survey payment and
 * a cap on active devices. It overrides the base writeToParcel to write all three ints in
 * declaration order. Its Parcel constructor reads them back in that order through the primary
 * constructor, not through the base class's Parcel constructor.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable

class ClassicPolicyUi(
    override var firstInstallPayment: Int,
    var surveyPaymentPerDevice: Int,
    var maxActiveDevicesForIncentivization: Int
) : IncentivizationPolicyUi(firstInstallPayment) {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The first int must be firstInstallPayment, because the Parcel constructor passes the
        // first value it reads to that parameter.
        dest.writeInt(this.firstInstallPayment)
        dest.writeInt(this.surveyPaymentPerDevice)
        dest.writeInt(this.maxActiveDevicesForIncentivization)
    }

    companion object CREATOR : Parcelable.Creator<ClassicPolicyUi> {
        override fun createFromParcel(parcel: Parcel): ClassicPolicyUi {
            return ClassicPolicyUi(parcel)
        }

        override fun newArray(size: Int): Array<ClassicPolicyUi?> {
            return arrayOfNulls(size)
        }
    }
}
