/*
 * Data-class Event whose extra payload is a SingleData, so equality covers date, points, partial
 * points and data.
 */
package com.torreno.pokey.domain.model.events

import com.torreno.pokey.domain.model.events.data.SingleData

data class PremiumWelcomeEvent(
    override var date : Long,
    override var points: Int,
    override var userPartialPoints: Int,
    var data : SingleData
) : Event(date,points,userPartialPoints) {
}
