/*
 * Converts personal information between domain PII and PIIUi in both directions. Going to the UI,
 * each region level also gets a region descriptor tagged with its position in the list. Going
 * back, each region value keeps only its value and an input type parsed from a string.
 */
package com.torreno.pokey.presentation.mapper

import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.RegionValue as DomainRegionValue
import com.torreno.pokey.domain.model.panelist.PII
import com.torreno.pokey.presentation.model.panelist.PIIUi
import com.torreno.pokey.presentation.model.panelist.RegionLevel
import com.torreno.pokey.presentation.model.panelist.RegionValue
import com.torreno.pokey.presentation.model.shippingcontact.Region
import com.torreno.pokey.presentation.model.shippingcontact.RegionDescriptor
import javax.inject.Inject

/**
 * Transform use case result to view
 *
 */
class PersonalInfoModelMapper @Inject constructor() : ModelMapper<PII, PIIUi>() {

    override fun mapToPresentation(input: PII): PIIUi =
        PIIUi(
            input.email,
            input.surname1,
            input.surname2,
            input.name,
            input.regionLevels.mapRegionLevels()
        )

    /**
     * levelCounter is the 1-based position in the list, not it.level. For three levels the
     * descriptors get 1, 2 and 3, whatever their level fields hold.
     */
    private fun List<RegionLevels>.mapRegionLevels(): List<RegionLevel> {
        val list = mutableListOf<RegionLevel>()
        var levelCounter = 1
        this.forEach {
            list.add(RegionLevel(it.level, it.label, it.mapRegionValue(levelCounter)))
            levelCounter++
        }
        return list
    }

    private fun RegionLevels.mapRegionValue(level: Int): RegionValue =
        RegionValue(regionValue.value, regionValue.valueType.mapValueType(),
            regionValue.valueType.name,
            RegionDescriptor(Region("", regionValue.value, level), null)
        )

    /**
     * A null input type maps to FREE, as does any type other than LIST or BOTH.
     */
    private fun DomainRegionValue.INPUT?.mapValueType(): RegionValue.INPUT {
        return when (this) {
            DomainRegionValue.INPUT.LIST -> RegionValue.INPUT.LIST
            DomainRegionValue.INPUT.BOTH -> RegionValue.INPUT.BOTH
            else -> RegionValue.INPUT.FREE
        }
    }

    /**
     * A null PIIUi gives a PII built with its default constructor instead of null, so the result
     * is never null.
     */
    override fun mapToDomain(input: PIIUi?): PII {
        return input?.let {
         PII(
            it.email,
            it.surname1,
            it.surname2,
            it.name,
            it.regionLevels.mapRegionLevelsToDomain()
        )
        } ?: PII()
    }

    /**
     * Keeps the list order and copies each level and label unchanged.
     */
    private fun List<RegionLevel>.mapRegionLevelsToDomain(): List<RegionLevels> {
        val list = mutableListOf<RegionLevels>()
        this.forEach {
            list.add(
                RegionLevels(
                    it.level, it.label, it.regionValue.mapRegionValueToDomain()
                )
            )
        }
        return list
    }

    private fun RegionValue.mapRegionValueToDomain(): DomainRegionValue =
        DomainRegionValue(
            value, realValueType.mapValueTypeDomain()
        )

    /**
     * Only the exact string "LIST" maps to LIST. "BOTH", null or any other text becomes FREE.
     */
    private fun String?.mapValueTypeDomain(): DomainRegionValue.INPUT {
        return if (this == "LIST") {
            DomainRegionValue.INPUT.LIST
        } else {
            DomainRegionValue.INPUT.FREE
        }
    }
}
