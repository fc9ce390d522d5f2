/*
 * Shipping address screen contract: set up the view and apply a ShippingAddressState.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

import com.torreno.pokey.presentation.viewmodels.states.ShippingAddressState

interface ShippingAddressView {
    fun updateState(shippingAddressState: ShippingAddressState)
    fun initView()
}
