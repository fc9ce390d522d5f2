/*
 * Shipping contact built from the redeem request's address and identity-document bodies, plus
 * region levels and phones.
 */
package com.torreno.pokey.data.entity.duplicates

import com.torreno.pokey.data.requests.redeem.AddressBody
import com.torreno.pokey.data.requests.redeem.IdentityDocumentBody

/**
 * id has a default when omitted and, like address, may be null.
 */
class ShippingContactEntityDuplicate(
    var id: String? = "",
    var name: String,
    var surname1: String,
    var surname2: String,
    var regionLevels: List<RegionLevelEntityDuplicate>,
    var phones: List<String>,
    var address: AddressBody?,
    var identityDocument: IdentityDocumentBody?
)
