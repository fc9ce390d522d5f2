/*
 * Data-class Event carrying RedeemData for a redemption.
 */
package com.torreno.pokey.domain.model.events

import com.torreno.pokey.domain.model.events.data.RedeemData

data class RedeemEvent(
    override var date : Long,
    override var points: Int,
    override var userPartialPoints: Int,
    var data : RedeemData
) : Event(date,points,userPartialPoints) {

    /**
     * The string form is only the redemption message, dropping date and points, so any caller
     * rendering this event shows just that text.
     */
    override fun toString(): String {
        return data.message
    }
}
