/*
 * Event subtype carrying ParticipationData, whose message also serves as the event's text form.
 */
package com.torreno.pokey.domain.model.events

import com.torreno.pokey.domain.model.events.data.ParticipationData

data class ParticipationEvent(override var date: Long,
                              override var points: Int,
                              override var userPartialPoints: Int,
                              var data: ParticipationData): Event(date, points, userPartialPoints) {


    /**
     * Replaces the data-class string form, so printing shows only the message, not date or points.
     */
    override fun toString():String{
        return data.message
    }

}
