/*
 * Event that holds only a date label and passes it to the base as the date with zero points; only
 * that string goes into the parcel.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable

class DateRowEvent(var dateRow: String) : Event(dateRow, 0, 0) {
    /**
     * The points are not written because the Creator always rebuilds this row with both values set
     * to zero.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateRow)
    }

    class Creator : Parcelable.Creator<DateRowEvent> {
        override fun createFromParcel(source: Parcel): DateRowEvent = DateRowEvent(source.readString()!!)
        override fun newArray(size: Int): Array<DateRowEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateRowEvent> = Creator()
    }
}
