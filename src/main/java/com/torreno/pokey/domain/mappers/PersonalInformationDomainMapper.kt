package com.torreno.pokey.domain.mappers

import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.RegionValue
import com.torreno.pokey.domain.model.panelist.PII
import com.torreno.pokey.domain.model.shippingcontact.Schema
import com.torreno.pokey.presentation.model.panelist.PIIUi
import com.torreno.pokey.presentation.model.panelist.RegionLevel
import com.torreno.pokey.presentation.model.panelist.RegionValue as RegionValueUi
import javax.inject.Inject

/**
 * Joins the panelist's personal information with the country's input schema for the personal-info
 * screen.
 */
class PersonalInformationDomainMapper @Inject constructor() {

    /**
     * Schema entry i gives the input type of region level i, and its label when the stored one is
     * empty. A schema level with no stored level yet becomes an empty level, numbered from 1.
     * Region descriptors are left null; the screen fills them.
     */
    fun mapToPresentation(pii: PII, inputSchemas: List<Schema>): PIIUi {
        val regionLevels = mutableListOf<RegionLevel>()
        for (i in 0 until maxOf(pii.regionLevels.size, inputSchemas.size)) {
            val stored: RegionLevels? = pii.regionLevels.getOrNull(i)
            val schema: Schema? = inputSchemas.getOrNull(i)
            val storedType = stored?.regionValue?.valueType ?: RegionValue.INPUT.FREE
            val inputType = schema?.input?.let { mapValueType(it) } ?: mapValueType(storedType)
            val label = stored?.label?.takeIf { it.isNotEmpty() } ?: schema?.labelFallback ?: ""
            regionLevels.add(
                RegionLevel(
                    stored?.level ?: (i + 1).toString(),
                    label,
                    RegionValueUi(stored?.regionValue?.value ?: "", inputType, storedType.name, null)
                )
            )
        }
        return PIIUi(pii.email, pii.surname1, pii.surname2, pii.name, regionLevels)
    }

    private fun mapValueType(input: Schema.INPUT): RegionValueUi.INPUT {
        return when (input) {
            Schema.INPUT.LIST -> RegionValueUi.INPUT.LIST
            Schema.INPUT.FREE -> RegionValueUi.INPUT.FREE
            Schema.INPUT.BOTH -> RegionValueUi.INPUT.BOTH
        }
    }

    private fun mapValueType(input: RegionValue.INPUT): RegionValueUi.INPUT {
        return when (input) {
            RegionValue.INPUT.LIST -> RegionValueUi.INPUT.LIST
            RegionValue.INPUT.FREE -> RegionValueUi.INPUT.FREE
            RegionValue.INPUT.BOTH -> RegionValueUi.INPUT.BOTH
        }
    }
}
