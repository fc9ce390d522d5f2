/*
 * Data-class Event with a SingleData payload; it has the same shape as PremiumWelcomeEvent but is
 * a separate type.
 */
package com.torreno.pokey.domain.model.events

import com.torreno.pokey.domain.model.events.data.SingleData

data class WelcomeEvent(
    override var date : Long,
    override var points: Int,
    override var userPartialPoints: Int,
    var data : SingleData
) : Event(date,points,userPartialPoints) {
}
