/*
 * Builds the RedeemBody request from a domain Redeem, in the opposite direction to
 * RedeemEntityDataMapper. map copies the incentive id and units and leaves id, default address and
 * links null. It hands the option values and the shipping contact to private helpers, which walk
 * down to the address, identity document, region levels and region values. Several free-text
 * fields have every "\r\n" pair stripped along the way. Most null inputs map to null or to an
 * empty list, but option values and surname1 are forced non-null with !! and throw when missing.
 */
package com.torreno.pokey.data.entity.mappers.jsonmapper

import com.torreno.pokey.data.entity.duplicates.RegionLevelEntityDuplicate
import com.torreno.pokey.data.entity.duplicates.RegionValueEntityDuplicate
import com.torreno.pokey.data.entity.duplicates.ShippingContactEntityDuplicate
import com.torreno.pokey.data.entity.mappers.DataMapper
import com.torreno.pokey.data.requests.redeem.AddressBody
import com.torreno.pokey.data.requests.redeem.IdentityDocumentBody
import com.torreno.pokey.data.requests.redeem.RedeemBody
import com.torreno.pokey.data.requests.redeem.RedeemCellphoneNumberBody
import com.torreno.pokey.data.requests.redeem.RedeemOptionsValuesBody
import com.torreno.pokey.data.requests.redeem.RedeemSelectorBody
import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.RegionValue
import com.torreno.pokey.domain.model.RegionValue.INPUT
import com.torreno.pokey.domain.model.redeem.Address
import com.torreno.pokey.domain.model.redeem.Redeem
import com.torreno.pokey.domain.model.redeem.RedeemCellphoneNumberValue
import com.torreno.pokey.domain.model.redeem.RedeemOptionValues
import com.torreno.pokey.domain.model.redeem.RedeemSelectorValue
import com.torreno.pokey.domain.model.redeem.ShippingContact
import com.torreno.pokey.domain.model.shippingcontact.IdentityDocument

import javax.inject.Inject

class RedeemBodyMapper
@Inject
constructor() : DataMapper<Redeem, RedeemBody>{

    // Needs non-null redeemOptionValues: when they are null, mapRedeemOptionValues returns null
    // and the !! throws NullPointerException.
    override fun map(redeem: Redeem): RedeemBody =
            RedeemBody(
                id = null,
                incentive = redeem.incentiveId,
                units = redeem.units,
                redeemOptionsValues = mapRedeemOptionValues(redeem.redeemOptionValues)!!,
                defaultAddress = null,
                shippingContact = mapShippingContact(redeem.shippingContact),
                links = null
            )

    // surname1 must be present, or the !! throws. Only surname1 is stripped here, not name or
    // surname2, and only full "\r\n" pairs are removed, so "Smith\r\nJones" becomes "SmithJones"
    // while a lone "\n" stays.
    private fun mapShippingContact(shippingContactDomain: ShippingContact?): ShippingContactEntityDuplicate? {
        return if (shippingContactDomain != null) {
            ShippingContactEntityDuplicate(
                    id = shippingContactDomain.id,
                    name = shippingContactDomain.name,
                    surname1 = shippingContactDomain.surname1?.replace("\r\n", "")!!,
                    surname2 = shippingContactDomain.surname2,
                    regionLevels = mapRegionLevels(shippingContactDomain.regionLevels),
                    phones = shippingContactDomain.phones,
                    address = mapAddress(shippingContactDomain.address),
                    identityDocument = mapIdentityDocument(shippingContactDomain.identityDocument)
            )
        }else
            null
    }

    private fun mapIdentityDocument(identityDocument: IdentityDocument?): IdentityDocumentBody?{
        // A document with an empty value is dropped as null, just like a missing one. The check
        // runs before stripping, so a value of exactly "\r\n" passes and is sent as "". The type
        // is passed through unchanged.
        return if(identityDocument != null && identityDocument.value != ""){
            IdentityDocumentBody(
                    value = identityDocument.value.replace("\r\n", ""),
                    type = identityDocument.type
            )
        }else{
            null
        }
    }

    private fun mapAddress(address: Address?): AddressBody?{
        return if(address != null){
            AddressBody(
                    street = address.street.replace("\r\n", "")
            )
        }else{
            null
        }
    }

    // A null list gives an empty list rather than null. Each level string is parsed with
    // Integer.valueOf, so "3" becomes 3 while a non-numeric level such as "A" throws
    // NumberFormatException. A null label is sent as an empty string.
    private fun mapRegionLevels(regionLevels: List<RegionLevels>?): List<RegionLevelEntityDuplicate> {
        val regionLevelsEntityDuplicateList: MutableList<RegionLevelEntityDuplicate> = mutableListOf()
        if(regionLevels != null) {
            regionLevels.forEach {
               regionLevelsEntityDuplicateList.add(
                    RegionLevelEntityDuplicate(
                            level = Integer.valueOf(it.level),
                            label = it.label ?: "",
                            regionValue = mapRegionValue(it.regionValue)
                    )
                )
            }
        }
        return regionLevelsEntityDuplicateList
    }

    private fun mapRegionValue(regionValueDomain: RegionValue): RegionValueEntityDuplicate {
        return RegionValueEntityDuplicate(
                valueType = mapValueType(regionValueDomain.valueType),
                value = regionValueDomain.value
        )
    }

    // LIST and BOTH keep their own names, and every other constant, FREE included, is sent as
    // "FREE".
    private fun mapValueType(valueType: INPUT): String {
        return when(valueType){
            INPUT.LIST -> "LIST"
            INPUT.BOTH -> "BOTH"
            else -> "FREE"
        }
    }

    // A null input gives null, which map then rejects through its !!.
    private fun mapRedeemOptionValues(redeemOptionValues: RedeemOptionValues?): RedeemOptionsValuesBody?{
        return if(redeemOptionValues != null){
            RedeemOptionsValuesBody(
                    redeemSelector = mapRedeemSelectorList(redeemOptionValues.redeemSelectorList),
                    redeemCellphoneNumber = mapRedeemCellphoneNumberList(redeemOptionValues.redeemCellphoneNumberList)
            )
        }else{
            null
        }
    }

    // The list must be non-null. Each value has its "\r\n" pairs removed before it is sent as the
    // value.
    private fun mapRedeemCellphoneNumberList(redeemCellphoneNumberList: List<RedeemCellphoneNumberValue>) : List<RedeemCellphoneNumberBody>{
        val redeemCellphoneNumberListToReturn: MutableList<RedeemCellphoneNumberBody> = mutableListOf()
        redeemCellphoneNumberList.forEach {
            redeemCellphoneNumberListToReturn.add(
                    RedeemCellphoneNumberBody(
                            id = it.id,
                            value = it.value.replace("\r\n", "")
                    )
            )
        }
        return redeemCellphoneNumberListToReturn
    }

    // Unlike the cellphone list, a null selector list is accepted and gives an empty list.
    // Selector values are copied as they are, without removing line breaks.
    private fun mapRedeemSelectorList(redeemSelectorList: List<RedeemSelectorValue>?): List<RedeemSelectorBody> {
        val redeemSelectorListToReturn: MutableList<RedeemSelectorBody> = mutableListOf()
        if(redeemSelectorList != null){
            redeemSelectorList.forEach {
                redeemSelectorListToReturn.add(
                    RedeemSelectorBody(
                        id = it.id,
                        value = it.value
                    )
                )
            }
        }

        return redeemSelectorListToReturn
    }
}
