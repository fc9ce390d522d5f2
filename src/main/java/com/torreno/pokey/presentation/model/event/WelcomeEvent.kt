/*
 * Carries a welcome event's date, points and partial user points with a SingleData message
 * payload, and converts it to and from an Android Parcel. The base fields are written first as a
 * string and two ints. The payload then goes through writeParcelable, so its concrete class is
 * stored beside its fields.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable

import com.torreno.pokey.presentation.model.event.data.SingleData

class WelcomeEvent: Event {
    override var date: String
    override var points: Int
    override var userPartialPoints: Int
    var data: SingleData

    constructor(date: String, points: Int, userPartialPoints: Int, data: SingleData): super(date, points, userPartialPoints) {
        this.date = date
        this.points = points
        this.userPartialPoints = userPartialPoints
        this.data = data
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(date)
        out.writeInt(points)
        out.writeInt(userPartialPoints)
        out.writeParcelable(data, flag)
    }

    companion object CREATOR : Parcelable.Creator<WelcomeEvent> {

        /**
         * Field order must mirror writeToParcel. A null date or payload read back fails at the !!
         * with NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): WelcomeEvent {
            return WelcomeEvent(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(WelcomeEvent::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<WelcomeEvent?> {
            return arrayOfNulls(size)
        }
    }

}
