/*
 * Event subtype carrying CancellationData; as a data class its equals checks all four fields,
 * while compareTo matches only by month.
 */
package com.torreno.pokey.domain.model.events

import com.torreno.pokey.domain.model.events.data.CancellationData

data class CancellationEvent(override var date: Long,
                             override var points: Int,
                             override var userPartialPoints: Int,
                             var cancellationData: CancellationData): Event(date,points, userPartialPoints) {
}
