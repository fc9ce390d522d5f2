/*
 * Extends the single-message payload with a Reward, writing the message string and then the
 * reward's own fields inline into the Parcel.
 */
package com.torreno.pokey.presentation.model.event.data

import android.os.Parcel
import android.os.Parcelable

class ParticipationData: SingleData {
    override var message: String
    var reward: Reward

    constructor(message: String, reward: Reward): super(message) {
        this.message = message
        this.reward = reward
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(message)
        reward.writeToParcel(out, flag)
    }

    companion object CREATOR : Parcelable.Creator<ParticipationData> {

        /**
         * Reward is read with Reward.CREATOR right after the message because writeToParcel wrote
         * its fields inline, with no class name before them.
         */
        override fun createFromParcel(parcel: Parcel): ParticipationData {
            return ParticipationData(
                    parcel.readString()!!,
                    Reward.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ParticipationData?> {
            return arrayOfNulls(size)
        }
    }

}
