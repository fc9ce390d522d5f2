/*
 * Converts a redeem confirmation response into a Redeem domain object. map passes most fields
 * straight through and hands the nested shipping contact to mapShippingContact. That method
 * converts the contact's region levels, address and identity document with the helpers below.
 * mapRegionLevels relies on mapRegionValue, which relies on mapValueType, so every region value
 * gets an input mode. All helpers are pure and hold no state, so calls may happen in any order.
 */
package com.torreno.pokey.data.entity.mappers

import com.torreno.pokey.data.entity.duplicates.RegionLevelEntityDuplicate
import com.torreno.pokey.data.entity.duplicates.RegionValueEntityDuplicate
import com.torreno.pokey.data.entity.duplicates.ShippingContactEntityDuplicate
import com.torreno.pokey.data.requests.redeem.AddressBody
import com.torreno.pokey.data.requests.redeem.IdentityDocumentBody
import com.torreno.pokey.data.requests.redeem.RedeemOptionsValuesBody
import com.torreno.pokey.data.responses.redeem.ConfirmationResponse
import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.RegionValue
import com.torreno.pokey.domain.model.redeem.Address
import com.torreno.pokey.domain.model.redeem.Redeem
import com.torreno.pokey.domain.model.redeem.RedeemOptionValues
import com.torreno.pokey.domain.model.redeem.ShippingContact
import com.torreno.pokey.domain.model.shippingcontact.IdentityDocument
import javax.inject.Inject

class ConfirmationDataMapper @Inject constructor() : DataMapper<ConfirmationResponse, Redeem> {
    override fun map(confirmResponse: ConfirmationResponse): Redeem {
        // A null incentive becomes an empty string. The other fields are copied as they are, and
        // their position must match the Redeem constructor order.
        val redeem = Redeem(
            confirmResponse.id,
            confirmResponse.incentive ?: "",
            confirmResponse.units,
            mapShippingContact(confirmResponse.shippingContact),
            mapOptionsValues(confirmResponse.redeemOptionsValues),
            confirmResponse.redeemStatus,
            confirmResponse.incentiveType
        )
        return redeem
    }

    /**
     * A null entity gives a null contact, so no nested helper runs. Otherwise its region levels,
     * address and identity document are each converted through the helpers in this class.
     */
    private fun mapShippingContact(shippingContactEntity: ShippingContactEntityDuplicate?): ShippingContact? {
        return shippingContactEntity?.let {
            ShippingContact(it.id,
                it.name,
                it.surname1,
                it.surname2,
                mapRegionLevels(it.regionLevels),
                it.phones,
                mapAddress(it.address),
                null,
                mapIdentityDocument(it.identityDocument))
        }

    }

    private fun mapIdentityDocument(identityDocument: IdentityDocumentBody?): IdentityDocument? {
        return null
    }

    /**
     * The return inside let exits mapAddress itself. Only the street is carried over, and a null
     * address gives null.
     */
    private fun mapAddress(address: AddressBody?): Address? {
        return address?.let {
            return Address(address.street)
        }
    }

    /**
     * Builds one RegionLevels per entity, keeping input order. The numeric level is turned into
     * text, so level 2 becomes "2". An empty input list gives an empty list.
     */
    private fun mapRegionLevels(regionLevelsEntityList: List<RegionLevelEntityDuplicate>): MutableList<RegionLevels> {
        val listOne: MutableList<RegionLevels> = arrayListOf()
        regionLevelsEntityList.forEach {
            listOne.add(
                RegionLevels(
                    it.level.toString(),
                    it.label,
                    mapRegionValue(it.regionValue)
                )
            )
        }
        return listOne
    }

    private fun mapRegionValue(regionValueEntity: RegionValueEntityDuplicate): RegionValue {
        return RegionValue(regionValueEntity.value, mapValueType(regionValueEntity.valueType))
    }

    /**
     * The match is exact and case-sensitive: "LIST" gives LIST, while "list", any other text or
     * null gives FREE.
     */
    private fun mapValueType(valueType: String?): RegionValue.INPUT {
        val output = if (valueType == "LIST") {
            RegionValue.INPUT.LIST
        } else {
            RegionValue.INPUT.FREE
        }
        return output
    }

    private fun mapOptionsValues(redeemOptionsValues: RedeemOptionsValuesBody?): RedeemOptionValues? {
        return null
    }

}
