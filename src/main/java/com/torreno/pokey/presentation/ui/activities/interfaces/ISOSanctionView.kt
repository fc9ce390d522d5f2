/*
 * Sanction screen contract with gender icon selection and a gender error toggle.
 */
package com.torreno.pokey.presentation.ui.activities.interfaces

interface ISOSanctionView : BaseView {
    fun initView(shop: String)
    fun setActiveFemaleIcon()
    fun setActiveMaleIcon()
    fun showGenderError()
    fun hideGenderError()
}
