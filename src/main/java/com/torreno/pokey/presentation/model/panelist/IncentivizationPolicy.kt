/*
 * Parcelable base for incentivization policies, holding the first-install payment that its parcel
 * constructor reads back as a single int.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable

abstract class IncentivizationPolicy(open var firstInstallPayment: Int) : Parcelable {

    protected constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(firstInstallPayment)
        }
    }
}
