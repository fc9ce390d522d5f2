/*
 * Contract for the redemption history detail screen, set from an Event or a loaded Redeem. It
 * fills in the incentive name, image, quantity, subtotal, total, order number and date. It also
 * sets shipping contact details, address, name, region levels, phones and a cancellation label,
 * and takes a nullable state.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.model.event.Event
import com.torreno.pokey.presentation.model.panelist.RegionLevel
import com.torreno.pokey.presentation.model.redeem.Address
import com.torreno.pokey.presentation.model.redeem.Redeem
import com.torreno.pokey.presentation.model.redeem.ShippingContact
import com.torreno.pokey.presentation.viewmodels.states.account.HistoryDetailState

interface HistoryDetailView {
    fun initEvent(event: Event)
    fun initView()
    fun setIncentiveName(name: String)
    fun setImage(url: String)
    fun setQuantity(quantity: Int)
    fun setSubtotal(subTotal: String)
    fun setTotal(total: String)
    fun setOrderNumber(redeemId: Int)
    fun setDate(date: String)
    /**
     * Overloaded with the no-argument form below; this one takes a nullable shipping contact.
     */
    fun showShippingContact(shippingContact: ShippingContact?)
    fun showShippingContact()
    fun hideShippingContact()
    fun setAddress(address: Address?)
    fun setNameAndSurname(name: String, surname: String)
    fun setRegionLevels(regionLevels: List<RegionLevel>?)
    fun setCancellationLabel(cancelled: Boolean)
    fun setPhones(phone: Array<String>)
    fun updateState(state: HistoryDetailState?)
    fun loadRedeemSuccess(redeem: Redeem)
}
