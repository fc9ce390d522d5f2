/*
 * Event carrying a SingleData payload, written as date, points and userPartialPoints and then the
 * payload as a parcelable that records its own type. Its layout matches AdjustmentEvent and
 * OtherEvent, but each class has its own CREATOR, so the reader must use the right one.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable
import com.torreno.pokey.presentation.model.event.data.SingleData

class OrpheusWelcomeEvent(
    override var date: String,
    override var points: Int,
    override var userPartialPoints: Int,
    var data: SingleData
) : Event(date, points, userPartialPoints) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(points)
        dest.writeInt(userPartialPoints)
        dest.writeParcelable(data, flags)
    }

    class Creator : Parcelable.Creator<OrpheusWelcomeEvent> {
        /**
         * The class loader comes from this class so readParcelable can resolve SingleData, and a
         * missing payload fails on the !!.
         */
        override fun createFromParcel(source: Parcel): OrpheusWelcomeEvent = OrpheusWelcomeEvent(source.readString()!!, source.readInt(), source.readInt(), source.readParcelable<SingleData>(OrpheusWelcomeEvent::class.java.classLoader)!!)
        override fun newArray(size: Int): Array<OrpheusWelcomeEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrpheusWelcomeEvent> = Creator()
    }
}
