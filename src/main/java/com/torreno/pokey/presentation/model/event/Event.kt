/*
 * Base class for the event rows, holding a date and two point values that subclasses override as
 * open properties. It writes date, points and then userPartialPoints, and its Creator reads them
 * back in that order to build a plain Event.
 */
package com.torreno.pokey.presentation.model.event

import android.os.Parcel
import android.os.Parcelable

open class Event(
    open var date: String,
    open var points: Int,
    open var userPartialPoints: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Subclasses that add fields repeat these three writes before writing their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(points)
        dest.writeInt(userPartialPoints)
    }

    class Creator : Parcelable.Creator<Event> {
        override fun createFromParcel(source: Parcel): Event = Event(source.readString()!!, source.readInt(), source.readInt())
        override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()
    }
}
