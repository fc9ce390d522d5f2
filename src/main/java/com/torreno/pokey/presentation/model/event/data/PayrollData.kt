/*
 * Holds a payroll period as three non-null strings, from, to and period, and parcels them in that
 * order.
 */
package com.torreno.pokey.presentation.model.event.data

import android.os.Parcel
import android.os.Parcelable

class PayrollData: Parcelable {
    var from: String
    var to: String
    var period: String

    constructor(from: String, to: String, period: String) {
        this.from = from
        this.to = to
        this.period = period
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR reads the three strings back in this order. PayrollEvent relies on this layout too,
     * since it embeds these fields without a header.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(from)
        out.writeString(to)
        out.writeString(period)
    }

    companion object CREATOR : Parcelable.Creator<PayrollData> {

        override fun createFromParcel(parcel: Parcel): PayrollData {
            return PayrollData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PayrollData?> {
            return arrayOfNulls(size)
        }
    }

}
