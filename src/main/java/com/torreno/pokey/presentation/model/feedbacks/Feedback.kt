/*
 * Holds one feedback entry (author, incentive reference, creation and modification times, state,
 * nickname, title, text, score, country, locale) and flattens it into an Android Parcel for
 * passing between components. The secondary constructor reads fields back in the same order that
 * writeToParcel writes them. CREATOR hands that constructor to the framework.
 */
package com.torreno.pokey.presentation.model.feedbacks

import android.os.Parcel
import android.os.Parcelable

class Feedback (
        var id: String?,
        var authorId: String,
        var authorType: String?,
        var incentiveId: String?,
        var createdAt: Long,
        var lastModified: Long,
        var state: String?,
        var nickname: String,
        var title: String,
        var text: String?,
        var score: Int,
        var country: String,
        var locale: String

):Parcelable{
    /**
     * Each read must keep the position of its matching write. A null string read for a
     * non-nullable field (authorId, nickname, title, country, locale) becomes an empty string.
     * Nullable fields keep null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    ) {
    }

    /**
     * This field order is the wire format. Reordering or adding a property needs the same change
     * in the Parcel constructor, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(authorId)
        parcel.writeString(authorType)
        parcel.writeString(incentiveId)
        parcel.writeLong(createdAt)
        parcel.writeLong(lastModified)
        parcel.writeString(state)
        parcel.writeString(nickname)
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeInt(score)
        parcel.writeString(country)
        parcel.writeString(locale)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            return Feedback(parcel)
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }


}
