/*
 * Converts a domain Panelist into its presentation counterpart. mapToPresentation copies the plain
 * fields and hands the nested parts to private helpers. The PII is rebuilt together with its
 * region levels and region values. The incentivization policy is rebuilt as the presentation
 * subclass matching its runtime type. Nullable domain values either stay null or are replaced by
 * an empty string or 0, so the presentation objects receive non-null fields.
 */
package com.torreno.pokey.presentation.mapper

import com.torreno.pokey.domain.model.RegionLevels as RegionLevelsDomain
import com.torreno.pokey.domain.model.RegionValue as RegionValueDomain
import com.torreno.pokey.domain.model.panelist.ClassicPolicy as ClassicPolicyDomain
import com.torreno.pokey.domain.model.panelist.IncentivizationPolicy as IncentivizationPolicyDomain
import com.torreno.pokey.domain.model.panelist.PII as PIIDomain
import com.torreno.pokey.domain.model.panelist.Panelist
import com.torreno.pokey.domain.model.panelist.PayrollPolicy as PayrollPolicyDomain
import com.torreno.pokey.presentation.model.panelist.ClassicPolicy
import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicy
import com.torreno.pokey.presentation.model.panelist.PII as PIIPresentation
import com.torreno.pokey.presentation.model.panelist.Panelist as PanelistPresentation
import com.torreno.pokey.presentation.model.panelist.PayrollPolicy
import com.torreno.pokey.presentation.model.panelist.RegionLevel as RegionLevelPresentation
import com.torreno.pokey.presentation.model.panelist.RegionValue

import javax.inject.Inject

class PanelistModelMapper @Inject constructor() : ModelMapper<Panelist, PanelistPresentation>() {

    /**
     * A null shop becomes an empty string, while a missing pii or incentivizationPolicy stays null
     * in the result.
     */
    override fun mapToPresentation(input: Panelist): PanelistPresentation {
        return PanelistPresentation(
            id = input.id,
            name = input.name,
            gender = input.gender,
            points = input.points,
            locale = input.locale,
            shop = input.shop ?: "",
            membership = input.membership,
            atlasStatus = input.atlasStatus,
            situations = input.situations,
            pii = mapPII(input.pii),
            incentivizationPolicy = mapIncentivizationPolicy(input.incentivizationPolicy)
        )
    }

    /**
     * Returns null when the panelist has no PII. Otherwise email, both surnames and name are
     * passed by position, so their order must match the PIIPresentation constructor.
     */
    private fun mapPII(domainPii: PIIDomain?): PIIPresentation? {
        return domainPii?.let {
            PIIPresentation(
                it.email,
                it.surname1,
                it.surname2,
                it.name,
                mapRegionLevels(it.regionLevels)
            )
        }
    }

    private fun mapRegionLevels(
        regionLevelDomainList: List<RegionLevelsDomain>
    ): List<RegionLevelPresentation> {
        // Keeps the input order and length, and an empty input yields an empty list.
        val regionLevelList = mutableListOf<RegionLevelPresentation>()
        for (regionLevelItem in regionLevelDomainList) {
            regionLevelList.add(
                RegionLevelPresentation(
                    regionLevelItem.level,
                    regionLevelItem.label,
                    mapRegionValue(regionLevelItem.regionValue)
                )
            )
        }
        return regionLevelList
    }

    /**
     * The mapped enum and the domain value type's name string are both passed, and the fourth
     * argument is always null. For example, a domain LIST yields RegionValue.INPUT.LIST alongside
     * the string "LIST".
     */
    private fun mapRegionValue(regionValueDomain: RegionValueDomain): RegionValue {
        return RegionValue(
            regionValueDomain.value,
            mapValueType(regionValueDomain.valueType),
            regionValueDomain.valueType.name,
            null
        )
    }

    /**
     * Only LIST and BOTH have direct counterparts, and every other domain value falls back to
     * FREE.
     */
    private fun mapValueType(valueType: RegionValueDomain.INPUT): RegionValue.INPUT {
        return when (valueType) {
            RegionValueDomain.INPUT.LIST -> RegionValue.INPUT.LIST
            RegionValueDomain.INPUT.BOTH -> RegionValue.INPUT.BOTH
            else -> RegionValue.INPUT.FREE
        }
    }

    /**
     * The presentation subclass is chosen from the domain object's runtime type. A null input, or
     * a policy of any other subtype, yields null.
     */
    private fun mapIncentivizationPolicy(incentivizationPolicyDomain: IncentivizationPolicyDomain?): IncentivizationPolicy? =
        incentivizationPolicyDomain?.let {
            when (it) {
                is PayrollPolicyDomain -> {
                    // A missing period length becomes an empty string and missing counts become 0.
                    // For example, a payroll policy with a null maxDevicesPaid maps to
                    // maxDevicesPaid = 0.
                    PayrollPolicy(
                        it.firstInstallPayment,
                        it.periodLength ?: "",
                        it.periodPaymentPerDevice ?: 0,
                        it.minActiveDaysPerDevice ?: 0,
                        it.maxDevicesPaid ?: 0
                    )
                }
                is ClassicPolicyDomain -> {
                    // firstInstallPayment is copied unchanged, while a missing per-device survey
                    // payment or device cap defaults to 0.
                    ClassicPolicy(
                        it.firstInstallPayment,
                        it.surveyPaymentPerDevice ?: 0,
                        it.maxActiveDevicesForIncentivization ?: 0
                    )
                }
                else -> null
            }
        }
}
