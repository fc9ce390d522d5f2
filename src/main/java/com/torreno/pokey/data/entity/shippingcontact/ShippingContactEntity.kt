/*
 * Groups a contact's name and two surnames, region levels, phones, an optional address and an
 * optional identity document. Gson maps regionLevels and identityDocument to the hyphenated keys
 * "region-levels" and "identity-document". id defaults to an empty string but may be null.
 */
package com.torreno.pokey.data.entity.shippingcontact

import com.google.gson.annotations.SerializedName
import com.torreno.pokey.data.entity.panelist.RegionLevelEntity
import com.torreno.pokey.data.requests.redeem.AddressBody
import com.torreno.pokey.data.requests.redeem.IdentityDocumentBody

class ShippingContactEntity(
        var id: String?="",
        var name: String,
        var surname1: String,
        var surname2: String,
        @SerializedName("region-levels")
        var regionLevels: List<RegionLevelEntity>,
        var phones: List<String>,
        var address: AddressBody?,
        @SerializedName("identity-document")
        var identityDocument: IdentityDocumentBody?
)
