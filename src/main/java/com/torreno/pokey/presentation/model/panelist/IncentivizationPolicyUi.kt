/*
 * An abstract Parcelable base for incentivization policies that holds the first-install payment
 * and writes it as a single int.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable

abstract class IncentivizationPolicyUi(open var firstInstallPayment: Int) : Parcelable {

    /**
     * Reads back the one int that writeToParcel writes.
     */
    protected constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.firstInstallPayment)
    }
}
