/*
 * One id/value pair in the selector list of RedeemOptionValues; not Parcelable.
 */
package com.torreno.pokey.presentation.model.redeem

class RedeemSelectorValue(var id:String, var value:String)
