/*
 * Converts a redeem response from the server into the domain Redeem model, and is injectable with
 * no arguments. map copies the top-level fields directly and passes the nested shipping contact to
 * private helpers. Those helpers go on to map the address, each region level, its region value and
 * that value's type. A null shipping contact or address stays null, and the company field is
 * always set to null. The mapper keeps no state between calls, so one instance can serve any
 * number of responses.
 */
package com.torreno.pokey.data.entity.mappers

import com.torreno.pokey.data.entity.duplicates.RegionLevelEntityDuplicate
import com.torreno.pokey.data.entity.duplicates.RegionValueEntityDuplicate
import com.torreno.pokey.data.entity.duplicates.ShippingContactEntityDuplicate
import com.torreno.pokey.data.requests.redeem.AddressBody
import com.torreno.pokey.data.requests.redeem.IdentityDocumentBody
import com.torreno.pokey.data.requests.redeem.RedeemOptionsValuesBody
import com.torreno.pokey.data.responses.redeem.RedeemResponse
import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.RegionValue
import com.torreno.pokey.domain.model.RegionValue.INPUT
import com.torreno.pokey.domain.model.redeem.Address
import com.torreno.pokey.domain.model.redeem.Redeem
import com.torreno.pokey.domain.model.redeem.RedeemOptionValues
import com.torreno.pokey.domain.model.redeem.ShippingContact
import com.torreno.pokey.domain.model.shippingcontact.IdentityDocument

import javax.inject.Inject

class RedeemEntityDataMapper
@Inject
constructor() : DataMapper<RedeemResponse, Redeem> {
    // A missing incentive becomes an empty string. The incentive type is always null here.
    override fun map(redeemResponse: RedeemResponse): Redeem =
            Redeem(
                    id = redeemResponse.id,
                    incentiveId = redeemResponse.incentive ?: "",
                    units = redeemResponse.units,
                    shippingContact = mapShippingContact(redeemResponse.shippingContact),
                    redeemOptionValues = mapOptionsValues(redeemResponse.redeemOptionsValues),
                    redeemStatus = redeemResponse.redeemStatus,
                    incentiveType = null
            )

    // Returns null when the response has no contact; otherwise each nested part goes through its
    // own helper below, and company is left null.
    private fun mapShippingContact(shippingContactEntity: ShippingContactEntityDuplicate?): ShippingContact? {
        return if (shippingContactEntity != null)
            ShippingContact(
                    id = shippingContactEntity.id,
                    name = shippingContactEntity.name,
                    surname1 = shippingContactEntity.surname1,
                    surname2 = shippingContactEntity.surname2,
                    regionLevels = mapRegionLevels(shippingContactEntity.regionLevels),
                    phones = shippingContactEntity.phones,
                    address = mapAddress(shippingContactEntity.address),
                    company = null,
                    identityDocument = mapIdentityDocument(shippingContactEntity.identityDocument)
            )
        else null
    }

    // Only the street is carried over; a missing address stays null rather than becoming an empty
    // Address.
    private fun mapAddress(address: AddressBody?): Address? {
        return if (address != null)
            Address(
                    street = address.street
            )
        else null
    }

    // Builds a new list in the same order as the input, turning each integer level into its string
    // form, for example level 2 becomes "2". An empty input list gives an empty list.
    private fun mapRegionLevels(regionLevelsEntityList: List<RegionLevelEntityDuplicate>): List<RegionLevels> {
        val regionLevelsList: MutableList<RegionLevels> = mutableListOf()
        regionLevelsEntityList.forEach {
            regionLevelsList.add(
                    RegionLevels(
                            level = it.level.toString(),
                            label = it.label,
                            regionValue = mapRegionValue(it.regionValue)
                    )
            )
        }

        return regionLevelsList
    }

    private fun mapRegionValue(regionValueEntity: RegionValueEntityDuplicate): RegionValue =
            RegionValue(
                    value = regionValueEntity.value,
                    valueType = mapValueType(regionValueEntity.valueType)
            )

    // Only the exact string "LIST" maps to INPUT.LIST. Null, "BOTH" or any other text falls back
    // to INPUT.FREE, so a BOTH value that RedeemBodyMapper sends comes back here as FREE.
    private fun mapValueType(valueType: String?): INPUT {
        return when (valueType) {
            "LIST" -> INPUT.LIST
            else -> INPUT.FREE
        }
    }

    // Identity documents are not mapped back into the domain model
    private fun mapIdentityDocument(identityDocument: IdentityDocumentBody?): IdentityDocument? {
        return null
    }

    // Option values are not mapped back into the domain model
    private fun mapOptionsValues(redeemOptionsValues: RedeemOptionsValuesBody?): RedeemOptionValues? {
        return null
    }

}
