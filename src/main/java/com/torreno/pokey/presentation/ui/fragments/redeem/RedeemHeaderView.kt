/*
 * Operations RedeemHeaderFragment implements to build and refresh its header.
 */
package com.torreno.pokey.presentation.ui.fragments.redeem

interface RedeemHeaderView {
    fun initHeader()
    fun calculateTotal(amount: Int)
    fun setName(name: String)
    fun setPrice(price: Int)
}
