/*
 * Extension functions that turn a domain Panelist into its UI model. Along the way they map the
 * nested personal data, region levels and incentive policy. Nullable text fields become empty
 * strings, nullable numbers become zero, and null nested objects stay null.
 */
package com.torreno.pokey.presentation.mapper

import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.RegionValue
import com.torreno.pokey.domain.model.panelist.ClassicPolicy
import com.torreno.pokey.domain.model.panelist.IncentivizationPolicy
import com.torreno.pokey.domain.model.panelist.PII
import com.torreno.pokey.domain.model.panelist.Panelist
import com.torreno.pokey.domain.model.panelist.PayrollPolicy
import com.torreno.pokey.presentation.model.panelist.ClassicPolicyUi
import com.torreno.pokey.presentation.model.panelist.IncentivizationPolicyUi
import com.torreno.pokey.presentation.model.panelist.PIIUi
import com.torreno.pokey.presentation.model.panelist.PanelistUi
import com.torreno.pokey.presentation.model.panelist.PayrollPolicyUi
import com.torreno.pokey.presentation.model.panelist.RegionLevel

/**
 * A null locale, shop or membership becomes an empty string, so the UI model never holds null for
 * these three fields.
 */
fun Panelist.toPresentation(): PanelistUi {
    return PanelistUi(id,
            name,
            gender,
            points,
            locale ?: "",
            shop ?: "",
            membership ?: "",
            isDam,
            atlasStatus,
            situations,
            pii.mapPII(),
            incentivizationPolicy.mapIncentivizationPolicy()
    )
}

private fun PII?.mapPII(): PIIUi?{
    return this?.let {
        PIIUi(it.email,
                it.surname1,
                it.surname2,
                it.name,
                it.regionLevels.mapRegionLevels()
        )
    }
}

/**
 * Produces one RegionLevel per entry, in the same order. An empty list gives an empty list.
 */
private fun List<RegionLevels>.mapRegionLevels(): List<RegionLevel>{
    return mutableListOf<RegionLevel>().apply {
        for (levels in this@mapRegionLevels) {
            this.add(RegionLevel(levels.level,
                    levels.label,
                    levels.regionValue.mapRegionValue()
            ))
        }
    }
}

/**
 * The enum name is passed as a raw string next to the mapped type. The last argument is null here,
 * whereas PersonalInfoModelMapper builds a region descriptor in that place.
 */
private fun RegionValue.mapRegionValue(): com.torreno.pokey.presentation.model.panelist.RegionValue{
    return com.torreno.pokey.presentation.model.panelist.RegionValue(this.value,
            this.valueType.mapValueType(),
            this.valueType.name,
            null
    )
}

/**
 * LIST and BOTH keep their meaning; every other input type becomes FREE.
 */
private fun RegionValue.INPUT.mapValueType(): com.torreno.pokey.presentation.model.panelist.RegionValue.INPUT{
    return when (this) {
        RegionValue.INPUT.LIST -> com.torreno.pokey.presentation.model.panelist.RegionValue.INPUT.LIST
        RegionValue.INPUT.BOTH -> com.torreno.pokey.presentation.model.panelist.RegionValue.INPUT.BOTH
        else -> com.torreno.pokey.presentation.model.panelist.RegionValue.INPUT.FREE
    }
}

/**
 * Returns null for a null policy and for any subtype other than PayrollPolicy or ClassicPolicy. A
 * missing payroll period becomes an empty string and missing counts become 0; for example, a null
 * maxDevicesPaid gives 0.
 */
private fun IncentivizationPolicy?.mapIncentivizationPolicy(): IncentivizationPolicyUi?{
    return this?.let {
        when (it) {
            is PayrollPolicy -> PayrollPolicyUi(
                    it.firstInstallPayment,
                    it.periodLength ?: "",
                    it.periodPaymentPerDevice ?: 0,
                    it.minActiveDaysPerDevice ?: 0,
                    it.maxDevicesPaid ?: 0
            )
            is ClassicPolicy -> {
                ClassicPolicyUi(
                        it.firstInstallPayment,
                        it.surveyPaymentPerDevice ?: 0,
                        it.maxActiveDevicesForIncentivization ?: 0
                )
            }
            else -> null
        }
    }
}
