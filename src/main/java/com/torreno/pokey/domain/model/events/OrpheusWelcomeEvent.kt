/*
 * Event subtype holding a SingleData payload, built like the other events by passing date and
 * points up to Event.
 */
package com.torreno.pokey.domain.model.events

import com.torreno.pokey.domain.model.events.data.SingleData

data class OrpheusWelcomeEvent(override var date: Long,
                               override var points: Int,
                               override var userPartialPoints: Int,
                               var data: SingleData): Event(date,points,userPartialPoints){

}
