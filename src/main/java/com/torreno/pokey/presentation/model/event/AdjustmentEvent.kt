/*
 * Event subtype that adds a SingleData payload to the base parcel layout. The three base fields
 * are written first and the payload follows as a nested parcelable, and the Creator reads them
 * back in the same order.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable
import com.torreno.pokey.presentation.model.event.data.SingleData

class AdjustmentEvent(
    override var date: String,
    override var points: Int,
    override var userPartialPoints: Int,
    var data: SingleData
) : Event(date, points, userPartialPoints) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(points)
        dest.writeInt(userPartialPoints)
        // writeParcelable writes the payload's class name before its data, which lets
        // readParcelable below find SingleData's creator through the class loader.
        dest.writeParcelable(data, flags)
    }

    class Creator : Parcelable.Creator<AdjustmentEvent> {
        /**
         * The read order must mirror writeToParcel, and a null date or payload makes the !! throw.
         */
        override fun createFromParcel(source: Parcel): AdjustmentEvent = AdjustmentEvent(
            source.readString()!!, source.readInt(), source.readInt(), source.readParcelable<SingleData>(AdjustmentEvent::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<AdjustmentEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdjustmentEvent> = Creator()
    }
}
