/*
 * Pairs an id with a value string for one selector entry.
 */
package com.torreno.pokey.data.requests.redeem

class RedeemSelectorBody(var id: String, var value: String)
