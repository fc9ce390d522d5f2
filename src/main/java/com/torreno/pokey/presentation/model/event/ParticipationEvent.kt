/*
 * Event carrying ParticipationData, written inline after the date and both point values rather
 * than as a tagged parcelable. Reading calls ParticipationData.CREATOR directly at that position,
 * so the write side and the read side must stay in step.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable
import com.torreno.pokey.presentation.model.event.data.ParticipationData

class ParticipationEvent(
    override var date: String,
    override var points: Int,
    override var userPartialPoints: Int,
    var participationData: ParticipationData
) : Event(date, points, userPartialPoints) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(points)
        dest.writeInt(userPartialPoints)
        // No class name comes before this data, unlike the writeParcelable calls in the SingleData
        // events.
        participationData.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<ParticipationEvent> {
        /**
         * Arguments are evaluated left to right, so the base fields are read before
         * ParticipationData reads the bytes that follow.
         */
        override fun createFromParcel(source: Parcel): ParticipationEvent = ParticipationEvent(
            source.readString()!!, source.readInt(), source.readInt(), ParticipationData.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<ParticipationEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParticipationEvent> = Creator()
    }
}
