/*
 * Redeem parameters taken from a link, with mutable fields and defaults.
 */
package com.torreno.pokey.presentation.ui.activities.redeem

data class LinkRedeemParams(var redeemToken: String = "", var panelistId: String = "", var shop: String = "es") : DataRedeemParams()
