/*
 * Redeem payload: an id, an order number, a list of LinkEvent entries and the message inherited
 * from SingleData. Its parcel layout is id, order number, link count, each link's four strings,
 * then the message. RedeemEvent embeds this layout inline.
 */
package com.torreno.pokey.presentation.model.event.data

import android.os.Parcel
import android.os.Parcelable

class RedeemData: SingleData {
    var id: String
    var orderNumber: Int
    var linksList: List<LinkEvent>
    override var message: String

    constructor(id: String, orderNumber: Int, linksList: List<LinkEvent>, message: String): super(message) {
        this.id = id
        this.orderNumber = orderNumber
        this.linksList = linksList
        this.message = message
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(id)
        out.writeInt(orderNumber)
        // links are written as their count followed by each entry
        out.writeInt(linksList.size)
        for (event in linksList) event.writeToParcel(out, flag)
        out.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<RedeemData> {

        override fun createFromParcel(parcel: Parcel): RedeemData {
            val id = parcel.readString()!!
            val orderNumber = parcel.readInt()
            val size = parcel.readInt()
            // List(size) calls the builder size times in index order. For a size of 2 it reads two
            // links of four strings each before the message, and a written count of 0 yields an
            // empty list.
            val distanceLinkList = List(size) { LinkEvent.CREATOR.createFromParcel(parcel)}
            // Named arguments are evaluated in the order written, so message is read last, after
            // the links, as the layout requires.
            return RedeemData(
                    id = id,
                    orderNumber = orderNumber,
                    linksList = distanceLinkList,
                    message = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RedeemData?> {
            return arrayOfNulls(size)
        }
    }

}
