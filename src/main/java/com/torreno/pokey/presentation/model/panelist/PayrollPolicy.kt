/*
 * Describes a periodic payroll incentivization policy and flattens its five values into a Parcel.
 * The private Parcel constructor and writeToParcel must keep the same order: an int, a string,
 * then three ints. CREATOR is the entry point that rebuilds it.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable

/**
 * Periodic payroll-based incentivization policy
 */
class PayrollPolicy(
    override var firstInstallPayment: Int,
    var periodLength: String,
    var periodPaymentPerDevice: Int,
    var minActiveDaysPerDevice: Int,
    var maxDevicesPaid: Int
) : IncentivizationPolicy(firstInstallPayment), Parcelable {

    /**
     * Passes the first int read as firstInstallPayment, which also goes to the
     * IncentivizationPolicy superclass constructor.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstInstallPayment)
        parcel.writeString(periodLength)
        parcel.writeInt(periodPaymentPerDevice)
        parcel.writeInt(minActiveDaysPerDevice)
        parcel.writeInt(maxDevicesPaid)
    }

    companion object CREATOR : Parcelable.Creator<PayrollPolicy> {
        override fun createFromParcel(parcel: Parcel): PayrollPolicy {
            return PayrollPolicy(parcel)
        }

        override fun newArray(size: Int): Array<PayrollPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
