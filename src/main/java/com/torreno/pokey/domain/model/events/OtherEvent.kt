/*
 * Event subtype whose SingleData payload is stored in the singleData property; compareTo is
 * inherited from Event.
 */
package com.torreno.pokey.domain.model.events

import com.torreno.pokey.domain.model.events.data.SingleData

data class OtherEvent(override var date: Long,
                      override var points: Int,
                      override var userPartialPoints: Int,
                      var singleData: SingleData): Event(date,points,userPartialPoints){

}
