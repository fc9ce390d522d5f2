/*
 * Carries an average rating and the number of ratings behind it. It is written to and read from a
 * Parcel as a float followed by an int, in that order.
 */
package com.torreno.pokey.presentation.model.feedbacks

import android.os.Parcel
import android.os.Parcelable

class FeedbackStats(
        var average: Float,
        var totalRates: Int


) : Parcelable{


    /**
     * Reads average before totalRates to mirror writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(average)
        parcel.writeInt(totalRates)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackStats> {
        override fun createFromParcel(parcel: Parcel): FeedbackStats {
            return FeedbackStats(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackStats?> {
            return arrayOfNulls(size)
        }
    }
}
