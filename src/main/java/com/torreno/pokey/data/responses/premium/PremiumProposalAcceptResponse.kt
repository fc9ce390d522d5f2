/*
 * Holds the single mutable status string for a premium proposal acceptance.
 */
package com.torreno.pokey.data.responses.premium

data class PremiumProposalAcceptResponse(var status: String)
