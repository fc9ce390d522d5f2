/*
 * Carries a mail, a user name and a password, and writes them to an Android Parcel in that order
 * so they can be rebuilt later.
 */
package com.torreno.pokey.presentation.model.debug

import android.os.Parcel
import android.os.Parcelable

class UserDev(var mail: String, var userName: String, var password: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mail)
        dest.writeString(userName)
        dest.writeString(password)
    }

    class Creator : Parcelable.Creator<UserDev> {
        /**
         * Reads the three strings in the same order that writeToParcel wrote them, and any null
         * string throws at its !!.
         */
        override fun createFromParcel(source: Parcel): UserDev = UserDev(source.readString()!!, source.readString()!!, source.readString()!!)
        override fun newArray(size: Int): Array<UserDev?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDev> = Creator()
    }
}
