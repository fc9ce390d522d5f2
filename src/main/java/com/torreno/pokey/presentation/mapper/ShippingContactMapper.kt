/*
 * Converts shipping contacts between the domain and presentation models in both directions, and
 * builds presentation contacts from an address schema. The public map functions hand nested data
 * to private helpers for region levels, region values, address and identity document. On the way
 * to presentation, null nested parts become an empty list or objects with blank strings. The
 * reverse map returns null for a null contact. joinWithSchema and initShippingContact take schema
 * entries and set input types on region levels by position.
 */
package com.torreno.pokey.presentation.mapper

import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.RegionValue
import com.torreno.pokey.domain.model.redeem.ShippingContact
import com.torreno.pokey.domain.model.shippingcontact.Schema
import com.torreno.pokey.presentation.model.panelist.RegionLevel as RegionLevelPresentation
import com.torreno.pokey.presentation.model.panelist.RegionValue as RegionValuePresentation
import com.torreno.pokey.presentation.model.redeem.Address
import com.torreno.pokey.presentation.model.redeem.ShippingContact as ShippingContactPresentation
import com.torreno.pokey.presentation.model.shippingcontact.IdentityDocument as IdentityDocumentPresentation
import com.torreno.pokey.presentation.model.shippingcontact.Region as RegionPresentation
import com.torreno.pokey.presentation.model.shippingcontact.RegionDescriptor as RegionDescriptorPresentation

import javax.inject.Inject

class ShippingContactMapper @Inject constructor() : ModelMapper<Any, Any>() {

    override fun mapToPresentation(input: Any): Any {
        // The cast only checks that input is a List; each element's type is checked when map reads
        // it, so a list of other objects fails during iteration.
        return mapToPresentation(input as List<ShippingContact>)
    }

    /**
     * Returns a new list in input order; an empty input gives an empty list.
     */
    fun mapToPresentation(input: List<ShippingContact>): MutableList<ShippingContactPresentation> {
        val shippingContactListPresentation = mutableListOf<ShippingContactPresentation>()
        for (shippingContactDomain in input) {
            shippingContactListPresentation.add(map(shippingContactDomain))
        }
        return shippingContactListPresentation
    }

    fun map(shippingContactDomain: ShippingContact): ShippingContactPresentation {
        // Phones are copied with toMutableList, so changes to the presentation list do not reach
        // the domain contact.
        return ShippingContactPresentation(
            shippingContactDomain.id,
            shippingContactDomain.name,
            shippingContactDomain.surname1,
            shippingContactDomain.surname2,
            mapRegionLevels(shippingContactDomain.regionLevels),
            shippingContactDomain.phones.toMutableList(),
            mapAddress(shippingContactDomain.address),
            shippingContactDomain.company,
            mapIdentityDocument(shippingContactDomain.identityDocument)
        )
    }

    private fun mapIdentityDocument(identityDocument: com.torreno.pokey.domain.model.shippingcontact.IdentityDocument?): IdentityDocumentPresentation {
        // A null document becomes one with blank value and type, so the presentation contact never
        // holds null here.
        return if (identityDocument != null) IdentityDocumentPresentation(identityDocument.value, identityDocument.type)
            else IdentityDocumentPresentation("", "")
    }

    /**
     * In this direction phones are passed on as the same list, not copied.
     */
    fun map(shippingContactPresentation: ShippingContactPresentation?): ShippingContact? {
        if (shippingContactPresentation != null)
            return ShippingContact(
                shippingContactPresentation.id,
                shippingContactPresentation.name,
                shippingContactPresentation.surname1,
                shippingContactPresentation.surname2,
                mapRegionLevel(shippingContactPresentation.regionLevels),
                shippingContactPresentation.phones,
                mapAddress(shippingContactPresentation.address),
                shippingContactPresentation.company,
                mapIdentityDocument(shippingContactPresentation.identityDocument)
            )
        else return null
    }

    private fun mapIdentityDocument(identityDocument: IdentityDocumentPresentation?): com.torreno.pokey.domain.model.shippingcontact.IdentityDocument {
        // A document whose value is "" is treated like a missing one and its type is dropped too,
        // so value "" with any type yields ("", "").
        return if (identityDocument !=null && identityDocument.value != "") com.torreno.pokey.domain.model.shippingcontact.IdentityDocument(identityDocument.value, identityDocument.type)
            else com.torreno.pokey.domain.model.shippingcontact.IdentityDocument("", "")
    }

    /**
     * A null list gives an empty list; level and label are copied and only the region value is
     * converted.
     */
    private fun mapRegionLevels(regionLevels: List<RegionLevels>?): MutableList<RegionLevelPresentation> {
        val regionLevelListPresentation = mutableListOf<RegionLevelPresentation>()
        if (regionLevels == null)
            return regionLevelListPresentation
        for (regionLevel in regionLevels) {
            regionLevelListPresentation.add(
                RegionLevelPresentation(
                    regionLevel.level,
                    regionLevel.label,
                    mapRegionValue(regionLevel.regionValue)
                )
            )
        }
        return regionLevelListPresentation
    }

    /**
     * Mirrors mapRegionLevels for the return trip, with the same empty result for null.
     */
    private fun mapRegionLevel(regionLevels: List<RegionLevelPresentation>?): MutableList<RegionLevels> {
        val regionLevelList = ArrayList<RegionLevels>()
        if (regionLevels == null)
            return regionLevelList
        else {
            for (regionLevel in regionLevels) {
                regionLevelList.add(
                    RegionLevels(
                        regionLevel.level,
                        regionLevel.label,
                        mapRegionValue(regionLevel.regionValue)
                    )
                )
            }
            return regionLevelList
        }
    }

    private fun mapRegionValue(regionValueDomain: RegionValue): RegionValuePresentation {
        // The domain enum name goes into the string field read back by mapRealValueType. The
        // fourth argument is null here; initShippingContact passes a RegionDescriptor there.
        return RegionValuePresentation(regionValueDomain.value, mapValueType(regionValueDomain.valueType), regionValueDomain.valueType.name, null)
    }

    private fun mapValueType(valueType: RegionValue.INPUT): RegionValuePresentation.INPUT {
        // LIST and BOTH keep their meaning; any other domain value falls to FREE.
        return when (valueType) {
            RegionValue.INPUT.LIST -> RegionValuePresentation.INPUT.LIST
            RegionValue.INPUT.BOTH -> RegionValuePresentation.INPUT.BOTH
            else -> RegionValuePresentation.INPUT.FREE
        }
    }

    private fun mapRegionValue(regionValue: RegionValuePresentation): RegionValue {
        return RegionValue(
            regionValue.value,
            mapRealValueType(regionValue.realValueType)
        )
    }

    /**
     * Only the exact string "LIST" restores LIST. A domain BOTH travels out as "BOTH" and comes
     * back as FREE, and a null string also gives FREE.
     */
    private fun mapRealValueType(realValueType: String?): RegionValue.INPUT {
        if (realValueType == "LIST")
            return RegionValue.INPUT.LIST
        return RegionValue.INPUT.FREE
    }

    private fun mapAddress(addressDomain: com.torreno.pokey.domain.model.redeem.Address?): Address {
        // A missing address becomes one with an empty street.
        return if (addressDomain == null) Address("")
            else Address(addressDomain.street)
    }

    private fun mapAddress(addressPresentation: Address?): com.torreno.pokey.domain.model.redeem.Address {
        return if (addressPresentation == null) com.torreno.pokey.domain.model.redeem.Address("")
        else com.torreno.pokey.domain.model.redeem.Address(addressPresentation.street)
    }

    // Applies the schema's input types to the region levels of the first contact
    fun joinWithSchema(schemaList: List<Schema>, shippingContacts: List<ShippingContact>): List<ShippingContactPresentation> {
        // Mapping first means regionLevels is never null here, because mapRegionLevels returns an
        // empty list for null.
        val shippingContactPresentationList = mapToPresentation(shippingContacts)
        val numOfSchemaElements = schemaList.size
        // Schema entry i sets level i. This needs at least one contact and at least as many region
        // levels as schema entries, or indexing throws. Only contact 0 is changed; the others keep
        // the types from mapValueType.
        for (i in 0 until numOfSchemaElements) {
            shippingContactPresentationList[0].regionLevels!![i].regionValue.inputType = mapValueType(schemaList[i].input)
        }
        return shippingContactPresentationList
    }

    private fun mapValueType(input: Schema.INPUT): RegionValuePresentation.INPUT {
        // Unlike the domain RegionValue mapping, where other values fall to FREE, here any value
        // other than LIST or FREE becomes BOTH.
        return when(input) {
            Schema.INPUT.LIST -> RegionValuePresentation.INPUT.LIST
            Schema.INPUT.FREE -> RegionValuePresentation.INPUT.FREE
            else -> RegionValuePresentation.INPUT.BOTH
        }
    }

    private fun mapValueType(input: com.torreno.pokey.presentation.model.shippingcontact.Schema.INPUT): RegionValuePresentation.INPUT {
        // Same rule as the domain Schema version, for the presentation Schema enum.
        return when(input) {
            com.torreno.pokey.presentation.model.shippingcontact.Schema.INPUT.LIST -> RegionValuePresentation.INPUT.LIST
            com.torreno.pokey.presentation.model.shippingcontact.Schema.INPUT.FREE -> RegionValuePresentation.INPUT.FREE
            else -> RegionValuePresentation.INPUT.BOTH
        }
    }

    /**
     * Builds a blank contact with one region level per schema entry. For two entries the levels
     * are "1" and "2", each with an empty value and a Region carrying the same number.
     */
    fun initShippingContact(schemaList: List<com.torreno.pokey.presentation.model.shippingcontact.Schema>, shippingContactId: String): ShippingContactPresentation {
        val regionLevelsList = ArrayList<RegionLevelPresentation>()
        var level = 1
        // The destructuring reads the first component as the label and the third as the input
        // type, and skips the second.
        for ((part: String, _, input: com.torreno.pokey.presentation.model.shippingcontact.Schema.INPUT) in schemaList) {
            // mapValueType(input) runs twice: once for the enum and once for its name, which
            // becomes the realValueType string.
            regionLevelsList.add(RegionLevelPresentation(
                level.toString(),
                part,
                RegionValuePresentation(
                    "",
                    mapValueType(input),
                    mapValueType(input).name,
                    RegionDescriptorPresentation(
                        RegionPresentation("", "", level),
                        null
                    )
                )
            ))
            // Keeps the level string and the Region's level number in step for the next entry.
            level++
        }
        // Every field except the id and region levels starts blank: empty strings, no phones, an
        // empty street and a blank identity document.
        return ShippingContactPresentation(
            shippingContactId,
            "",
            "",
            "",
            regionLevelsList,
            mutableListOf(),
            Address(""),
            "",
            com.torreno.pokey.presentation.model.shippingcontact.IdentityDocument("", "")
        )
    }
}
