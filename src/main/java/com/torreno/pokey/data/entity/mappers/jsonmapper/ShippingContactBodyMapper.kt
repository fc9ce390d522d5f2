package com.torreno.pokey.data.entity.mappers.jsonmapper

import com.torreno.pokey.data.entity.mappers.DataMapper
import com.torreno.pokey.data.entity.panelist.RegionLevelEntity
import com.torreno.pokey.data.entity.panelist.RegionValueEntity
import com.torreno.pokey.data.entity.shippingcontact.ShippingContactEntity
import com.torreno.pokey.data.requests.redeem.AddressBody
import com.torreno.pokey.data.requests.redeem.IdentityDocumentBody
import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.RegionValue
import com.torreno.pokey.domain.model.RegionValue.INPUT
import com.torreno.pokey.domain.model.redeem.ShippingContact

import javax.inject.Inject

/**
 * Builds the body sent when a shipping contact is created or updated. As in RedeemBodyMapper,
 * carriage-return and line-feed pairs are stripped from the free-text fields.
 */
class ShippingContactBodyMapper
/**
 * Only the exact pair "\r\n" is removed, so "Main St\r\n5" becomes "Main St5", while a lone "\r"
 * or "\n" stays. Name and surname2 are sent unchanged. A null address or document is sent as null.
 */
@Inject
constructor() : DataMapper<ShippingContact, ShippingContactEntity> {

    // The company is not part of the body.
    override fun map(shippingContact: ShippingContact): ShippingContactEntity =
            ShippingContactEntity(
                id = shippingContact.id,
                name = shippingContact.name,
                surname1 = shippingContact.surname1.replace("\r\n", ""),
                surname2 = shippingContact.surname2,
                regionLevels = mapRegionLevels(shippingContact.regionLevels),
                phones = shippingContact.phones,
                address = shippingContact.address?.let { AddressBody(street = it.street.replace("\r\n", "")) },
                // A document whose value is exactly empty is left out of the body.
                identityDocument = shippingContact.identityDocument
                    ?.takeIf { it.value != "" }
                    ?.let { IdentityDocumentBody(value = it.value.replace("\r\n", ""), type = it.type) }
            )

    // A null list gives an empty list; a level that is not numeric throws NumberFormatException.
    private fun mapRegionLevels(regionLevels: List<RegionLevels>?): List<RegionLevelEntity> =
            regionLevels.orEmpty().map {
                // Integer.valueOf accepts an optional sign but no spaces or decimals. "3" and "-1"
                // pass, while " 3", "3.0" and values past Int.MAX_VALUE throw.
                RegionLevelEntity(
                    level = Integer.valueOf(it.level),
                    label = it.label,
                    regionValueEntity = mapRegionValue(it.regionValue)
                )
            }

    // The value is copied as is; only its type is turned into a string.
    private fun mapRegionValue(regionValue: RegionValue): RegionValueEntity =
            RegionValueEntity(
                valueType = mapValueType(regionValue.valueType),
                value = regionValue.value
            )

    // The same values as in RedeemBodyMapper: anything but LIST and BOTH is sent as "FREE".
    private fun mapValueType(valueType: INPUT): String {
        // Literal strings are used rather than name(), so renaming an enum constant does not
        // change what is sent.
        return when (valueType) {
            INPUT.LIST -> "LIST"
            INPUT.BOTH -> "BOTH"
            else -> "FREE"
        }
    }
}
