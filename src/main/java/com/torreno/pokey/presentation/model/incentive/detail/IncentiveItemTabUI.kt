/*
 * Parcelable tab entry for an incentive detail, holding a tab code, locale, title and optional
 * content, video and image link. writeToParcel writes the six strings in declaration order, and
 * CREATOR reads them back in that same order, so the two must change together.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

class IncentiveItemTabUI(
        var tabTipo: String = "",
        var locale: String = "",
        var titulo: String = "",
        var content: String? = "",
        var video: String? = "",
        var imageUrl: String? = "") : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<IncentiveItemTabUI> {
            override fun createFromParcel(parcel: Parcel) = IncentiveItemTabUI(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())

            // Used when a typed array of these is read from a parcel; every slot starts null.
            override fun newArray(size: Int) = arrayOfNulls<IncentiveItemTabUI>(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tabTipo)
        parcel.writeString(locale)
        parcel.writeString(titulo)
        // content, video and imageUrl may be null; writeString accepts null and readString returns
        // it.
        parcel.writeString(content)
        parcel.writeString(video)
        parcel.writeString(imageUrl)
    }
}
