/*
 * One id/value pair in the cellphone number list of RedeemOptionValues.
 */
package com.torreno.pokey.presentation.model.redeem

class RedeemCellphoneNumberValue(var id:String, var value:String)
