/*
 * Holds a payroll incentive policy for the UI and flattens it into an Android Parcel;
 * firstInstallPayment is both passed to the IncentivizationPolicyUi superclass and overridden
 * here.
 */
package com.torreno.pokey.presentation.model.panelist

import android.os.Parcel
import android.os.Parcelable

class PayrollPolicyUi(
    override var firstInstallPayment: Int,
    var periodLength: String,
    var periodPaymentPerDevice: Int,
    var minActiveDaysPerDevice: Int,
    var maxDevicesPaid: Int
) : IncentivizationPolicyUi(firstInstallPayment), Parcelable {

    /**
     * Order here is the wire format: createFromParcel reads these five values in the same
     * sequence, so any added or moved field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(firstInstallPayment)
        parcel.writeString(periodLength)
        parcel.writeInt(periodPaymentPerDevice)
        parcel.writeInt(minActiveDaysPerDevice)
        parcel.writeInt(maxDevicesPaid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayrollPolicyUi> {
        override fun createFromParcel(parcel: Parcel): PayrollPolicyUi {
            // The !! throws a NullPointerException if the parcel holds a null string at the
            // periodLength position.
            return PayrollPolicyUi(
                firstInstallPayment = parcel.readInt(),
                periodLength = parcel.readString()!!,
                periodPaymentPerDevice = parcel.readInt(),
                minActiveDaysPerDevice = parcel.readInt(),
                maxDevicesPaid = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PayrollPolicyUi?> {
            return arrayOfNulls(size)
        }
    }

}
