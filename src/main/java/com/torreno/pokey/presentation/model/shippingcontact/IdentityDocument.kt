/*
 * Carries an identity document's value and optional type through an Android Parcel, writing and
 * reading the two strings in one fixed order.
 */
package com.torreno.pokey.presentation.model.shippingcontact

import android.os.Parcel
import android.os.Parcelable

class IdentityDocument(var value: String, var type: String?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(value)
        out.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<IdentityDocument> {
        override fun createFromParcel(parcel: Parcel): IdentityDocument {
            // Reads in write order, value first and then type; value is non-null, so a null string
            // in that slot throws here.
            return IdentityDocument(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<IdentityDocument?> {
            return arrayOfNulls(size)
        }
    }
}
