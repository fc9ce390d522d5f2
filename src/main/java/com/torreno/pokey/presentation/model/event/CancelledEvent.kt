/*
 * Event subtype that carries RedeemData and writes it inline after the three base fields. Unlike
 * the SingleData events, it writes no class name, so reading depends on calling RedeemData.CREATOR
 * directly at the same position.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable
import com.torreno.pokey.presentation.model.event.data.RedeemData

class CancelledEvent(
    override var date: String,
    override var points: Int,
    override var userPartialPoints: Int,
    var redeemData: RedeemData
) : Event(date, points, userPartialPoints) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(points)
        dest.writeInt(userPartialPoints)
        // RedeemData's fields go straight into this parcel with no type header, so the reader must
        // already know the type.
        redeemData.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<CancelledEvent> {
        override fun createFromParcel(source: Parcel): CancelledEvent {
            // Arguments are evaluated left to right, so the date and both ints are read before
            // RedeemData reads the bytes that follow.
            return CancelledEvent(source.readString()!!, source.readInt(), source.readInt(), RedeemData.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<CancelledEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelledEvent> = Creator()
    }
}
