/*
 * Event with a SingleData payload named singleData, written as the three base fields followed by
 * the payload.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable
import com.torreno.pokey.presentation.model.event.data.SingleData

class OtherEvent(
    override var date: String,
    override var points: Int,
    override var userPartialPoints: Int,
    var singleData: SingleData
) : Event(date, points, userPartialPoints) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(points)
        dest.writeInt(userPartialPoints)
        // The payload goes last so the Creator can read the fixed base fields first.
        dest.writeParcelable(singleData, flags)
    }

    class Creator : Parcelable.Creator<OtherEvent> {
        /**
         * Both point values are plain ints, so swapping their read order here would silently
         * exchange points and userPartialPoints with no error.
         */
        override fun createFromParcel(source: Parcel): OtherEvent = OtherEvent(
            source.readString()!!, source.readInt(), source.readInt(), source.readParcelable<SingleData>(OtherEvent::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<OtherEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherEvent> = Creator()
    }
}
