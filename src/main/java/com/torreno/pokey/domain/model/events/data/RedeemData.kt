/*
 * SingleData for RedeemEvent with an id, an order number and LinkEvent links; its fields match
 * CancellationData.
 */
package com.torreno.pokey.domain.model.events.data

import com.torreno.pokey.presentation.model.event.data.LinkEvent

data class RedeemData (
    var id : String,
    var orderNumber : Int,
    var linksList : List<LinkEvent>,
    override var message: String
) : SingleData(message)
