/*
 * Describes one link with a required href and rel and an optional type and title, and parcels them
 * as four strings in a fixed order. RedeemData writes and reads a list of these inline.
 */
package com.torreno.pokey.presentation.model.event.data

import android.os.Parcel
import android.os.Parcelable

class LinkEvent: Parcelable {
    var href: String
    var rel: String
    var type: String?
    var title: String?

    constructor(href: String, rel: String, type: String?, title: String?) {
        this.href = href
        this.rel = rel
        this.type = type
        this.title = title
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(href)
        out.writeString(rel)
        // type and title may be null: writeString stores a null marker, and readString returns
        // null for them, so no !! is applied to them in CREATOR.
        out.writeString(type)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<LinkEvent> {

        override fun createFromParcel(parcel: Parcel): LinkEvent {
            return LinkEvent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<LinkEvent?> {
            return arrayOfNulls(size)
        }
    }

}
