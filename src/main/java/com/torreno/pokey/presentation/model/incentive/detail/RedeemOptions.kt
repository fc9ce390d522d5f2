/*
 * Carries two lists of redeem choices, selectors and cellphone numbers, through an Android Parcel.
 * writeToParcel writes each list as a count followed by that many entries, each written by the
 * element's own writeToParcel. The Parcel constructor reads them back in the same order through
 * each element type's CREATOR, so the two sides must change together.
 */
package com.torreno.pokey.presentation.model.incentive.detail

import android.os.Parcel
import android.os.Parcelable

class RedeemOptions (
        var redeemSelector: List<RedeemSelector>,
        var redeemCellphoneNumber: List<RedeemCellphoneNumber>
) : Parcelable {

    constructor(parcel: Parcel) : this(
            arrayListOf<RedeemSelector>().apply {
                // The count written by writeToParcel says how many selectors follow; zero gives an
                // empty list.
                val count = parcel.readInt()
                repeat(count) {
                    add(RedeemSelector.CREATOR.createFromParcel(parcel))
                }
            },
            arrayListOf<RedeemCellphoneNumber>().apply {
                val count = parcel.readInt()
                repeat(count) {
                    // Cellphone numbers start only after every selector has been read, so the
                    // selector count must be read exactly.
                    add(RedeemCellphoneNumber.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(redeemSelector.size)
        redeemSelector.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(redeemCellphoneNumber.size)
        redeemCellphoneNumber.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static field name that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<RedeemOptions> {
        override fun createFromParcel(parcel: Parcel): RedeemOptions {
            return RedeemOptions(parcel)
        }

        override fun newArray(size: Int): Array<RedeemOptions?> {
            return arrayOfNulls(size)
        }
    }
}
