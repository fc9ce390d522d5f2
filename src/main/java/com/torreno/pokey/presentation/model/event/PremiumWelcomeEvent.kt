/*
 * Wraps a premium welcome event's date, points and partial user points together with a SingleData
 * payload, and moves it through an Android Parcel. The payload goes through writeParcelable, which
 * records the payload's class name before its fields, so a subclass of SingleData comes back as
 * that subclass.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable

import com.torreno.pokey.presentation.model.event.data.SingleData

class PremiumWelcomeEvent: Event {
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

    companion object CREATOR : Parcelable.Creator<PremiumWelcomeEvent> {

        override fun createFromParcel(parcel: Parcel): PremiumWelcomeEvent {
            // Reads fields in write order. readParcelable uses this class's loader to find the
            // payload's CREATOR, and the !! throws NullPointerException if a null date or payload
            // was stored.
            return PremiumWelcomeEvent(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(PremiumWelcomeEvent::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<PremiumWelcomeEvent?> {
            return arrayOfNulls(size)
        }
    }

}
