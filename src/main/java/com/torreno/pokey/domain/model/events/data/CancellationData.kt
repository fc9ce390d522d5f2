/*
 * SingleData extended with an id, an order number and a list of LinkEvent; the data class compares
 * all four fields.
 */
package com.torreno.pokey.domain.model.events.data

import com.torreno.pokey.presentation.model.event.data.LinkEvent

data class CancellationData (
    var id : String,
    var orderNumber : Int,
    var linksList : List<LinkEvent>,
    override var message: String
) : SingleData(message)
