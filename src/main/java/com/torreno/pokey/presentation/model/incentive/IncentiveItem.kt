/*
 * Describes an incentive summary: id, name, point cost, premium flag, category, brief description,
 * subcategory and an optional thumbnail. Instances are assembled through the nested Builder or
 * restored from a Parcel. The Parcel constructor and writeToParcel share one fixed field order,
 * and CREATOR lets the framework rebuild instances through that constructor.
 */
package com.torreno.pokey.presentation.model.incentive

import android.os.Parcel
import android.os.Parcelable

class IncentiveItem(
        val id: String,
        val name: String,
        val points: Int,
        val isPremium: Boolean,
        val categoryName: String,
        val briefDescription: String,
        val subcategoryId: String,
        val thumbnail: String?
) : Parcelable {
    /**
     * A null string read for a non-nullable field becomes an empty string, and only thumbnail
     * stays nullable. The premium flag travels as one byte: 1 reads back as true and 0 as false.
     */
    constructor (parcel : Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString()

    )

    /**
     * Every field starts from a default (empty strings, 0 points, not premium, null thumbnail), so
     * build() succeeds whichever setters were called. Each setter returns the builder for
     * chaining, and a later call to the same setter overwrites the earlier value.
     */
    class Builder {

        private var id: String = ""
        private var name: String = ""
        private var points: Int = 0
        private var isPremium: Boolean = false
        private var categoryName: String = ""
        private var briefDescription: String = ""
        private var subcategoryId: String = ""
        private var thumbnail: String? = null

        fun id(id:String) = apply { this.id = id }
        fun name(name:String) = apply { this.name = name }
        fun points(points: Int) = apply { this.points = points }
        fun premium(isPremium: Boolean) = apply { this.isPremium = isPremium }
        fun briefDescription(briefDescription: String) = apply { this.briefDescription = briefDescription }
        fun categoryName(categoryName: String) = apply { this.categoryName = categoryName }
        fun subcategoryId(subcategoryId: String) = apply { this.subcategoryId = subcategoryId }
        fun thumbnail(thumbnail: String?) = apply { this.thumbnail = thumbnail }
        // Constructs a new IncentiveItem from the current values. The builder can be reused, and
        // each call produces a separate instance that reflects the setters called so far.
        fun build():IncentiveItem {
            return IncentiveItem(
                    id,
                    name,
                    points,
                    isPremium,
                    categoryName,
                    briefDescription,
                    subcategoryId,
                    thumbnail
            )

        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(points)
        // The byte written here is decoded by the Parcel constructor, which treats any non-zero
        // value as true.
        parcel.writeByte(if (isPremium)  1 else 0)
        parcel.writeString(categoryName)
        parcel.writeString(briefDescription)
        parcel.writeString(subcategoryId)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncentiveItem> {
        override fun createFromParcel(parcel: Parcel): IncentiveItem {
            return IncentiveItem(parcel)
        }

        override fun newArray(size: Int): Array<IncentiveItem?> {
            return arrayOfNulls(size)
        }
    }
}
