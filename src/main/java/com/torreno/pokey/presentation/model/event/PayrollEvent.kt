/*
 * Carries a payroll event's date, points and partial user points plus a PayrollData payload, and
 * converts them to and from an Android Parcel. writeToParcel writes the three base fields, then
 * lets the payload append its own fields inline. CREATOR reads them back in that same order, so
 * both sides must change together.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable

import com.torreno.pokey.presentation.model.event.data.PayrollData

class PayrollEvent: Event {
    override var date: String
    override var points: Int
    override var userPartialPoints: Int
    var payrollData: PayrollData

    constructor(date: String, points: Int, userPartialPoints: Int, payrollData: PayrollData): super(date, points, userPartialPoints) {
        this.date = date
        this.points = points
        this.userPartialPoints = userPartialPoints
        this.payrollData = payrollData
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(date)
        out.writeInt(points)
        out.writeInt(userPartialPoints)
        // The payload is written inline with no class name in front, so the reader must call
        // PayrollData.CREATOR directly.
        payrollData.writeToParcel(out, flag)
    }

    companion object CREATOR : Parcelable.Creator<PayrollEvent> {
        override fun createFromParcel(parcel: Parcel): PayrollEvent {
            return PayrollEvent(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    PayrollData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PayrollEvent?> {
            return arrayOfNulls(size)
        }
    }

}
