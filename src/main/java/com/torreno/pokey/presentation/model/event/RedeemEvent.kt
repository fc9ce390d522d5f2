/*
 * Holds a redeem event: the base date and points fields plus a RedeemData payload. As a data
 * class, its equality and copies cover all four constructor properties. Its text form is the
 * payload's message, and its parcel layout is the three base fields followed by RedeemData's own
 * inline layout.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable

import com.torreno.pokey.presentation.model.event.data.RedeemData

data class RedeemEvent(
        override var date: String,
        override var points: Int,
        override var userPartialPoints: Int,
        var data: RedeemData): Event(date, points, userPartialPoints) {

    override fun toString(): String {
        return data.message
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(date)
        out.writeInt(points)
        out.writeInt(userPartialPoints)
        data.writeToParcel(out, flag)
    }

    companion object CREATOR : Parcelable.Creator<RedeemEvent> {

        /**
         * RedeemData is read directly by its CREATOR, matching the inline write in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): RedeemEvent {
            return RedeemEvent(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    RedeemData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RedeemEvent?> {
            return arrayOfNulls(size)
        }
    }

}
