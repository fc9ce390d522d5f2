/*
 * Pairs an id with a value string for one cellphone-number entry.
 */
package com.torreno.pokey.data.requests.redeem

class RedeemCellphoneNumberBody(var id: String, var value: String)
