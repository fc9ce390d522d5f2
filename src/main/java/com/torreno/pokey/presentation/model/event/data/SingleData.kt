/*
 * Base payload holding one message string, used directly or extended by payloads with extra
 * fields. Its string form is the message, and its parcel layout is that single string.
 */
package com.torreno.pokey.presentation.model.event.data

import android.os.Parcel
import android.os.Parcelable

open class SingleData: Parcelable {
    open var message: String = ""

    constructor(message: String) {
        this.message = message
    }

    override fun toString(): String {
        return message
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * ParticipationData and RedeemData override this without calling it, writing the message
     * themselves at their own position in the layout.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<SingleData> {

        override fun createFromParcel(parcel: Parcel): SingleData {
            return SingleData(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SingleData?> {
            return arrayOfNulls(size)
        }
    }

}
