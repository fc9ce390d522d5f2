/*
 * Event subtype with a SingleData payload; date and points go to Event, which compares events by
 * calendar month.
 */
package com.torreno.pokey.domain.model.events

import com.torreno.pokey.domain.model.events.data.SingleData

data class AdjustmentEvent(override var date: Long,
                           override var points: Int,
                           override var userPartialPoints: Int,
                           var data: SingleData): Event(date,points,userPartialPoints){
}
