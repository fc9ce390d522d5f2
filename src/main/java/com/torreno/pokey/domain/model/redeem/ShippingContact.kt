/*
 * Mutable contact record combining name fields, phone numbers and optional location and identity
 * data.
 */
package com.torreno.pokey.domain.model.redeem

import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.shippingcontact.IdentityDocument

/**
 * Name, both surnames and phones are non-null; the rest accept null.
 */
class ShippingContact(
    var id: String?,
    var name: String,
    var surname1: String,
    var surname2: String,
    var regionLevels: List<RegionLevels>?,
    var phones: List<String>,
    var address: Address?,
    var company: String?,
    var identityDocument: IdentityDocument?
)
