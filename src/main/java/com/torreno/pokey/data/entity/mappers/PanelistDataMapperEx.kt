/*
 * Maps panelist and personal-information entities to the domain Panelist and PII as extension
 * functions. The defaults, region-level rules and policy rules match PanelistDataMapper.
 * toPanelist reads no SharedPreferences and passes no atlasStatus, so that field keeps the
 * Panelist constructor's default. The two helpers are private to this file and serve both
 * extensions.
 */
package com.torreno.pokey.data.entity.mappers

import com.torreno.pokey.data.entity.panelist.IncentivizationPolicyEntity
import com.torreno.pokey.data.entity.panelist.PanelistEntity
import com.torreno.pokey.data.entity.panelist.PersonalInformationEntity
import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.RegionValue
import com.torreno.pokey.domain.model.panelist.ClassicPolicy
import com.torreno.pokey.domain.model.panelist.IncentivizationPolicy
import com.torreno.pokey.domain.model.panelist.PII
import com.torreno.pokey.domain.model.panelist.Panelist
import com.torreno.pokey.domain.model.panelist.PayrollPolicy

/**
 * A missing name becomes "NoName" and missing points become "0". A missing locale or membership
 * becomes "", and a missing dam becomes false. The incentivization policy stays null when the
 * entity has none.
 */
fun PanelistEntity.toPanelist(): Panelist {
    val policy = incentivizationPolicyEntity?.let { mapIncentivizationPolicy(it) }
    return Panelist(id,
            name ?: "NoName",
            gender,
            points ?: "0",
            locale ?: "",
            shop,
            dam ?: false,
            numberParticipations,
            situations,
            isAdTrackingAccepted,
            membership ?: "",
            links,
            incentivizationPolicy = policy)
}

/**
 * Region levels keep their input order. Each numeric level becomes text, so 3 becomes "3", and a
 * null label becomes "".
 */
fun PersonalInformationEntity.toPII(): PII {
    val regionList: MutableList<RegionLevels> = arrayListOf()
    regionLevelEntities.forEach {
        val regionValue = RegionValue(it.regionValueEntity.value, mapValueType(it.regionValueEntity.valueType))
        regionList.add(RegionLevels(it.level.toString(), it.label ?: "", regionValue).apply {
            level = it.level.toString()
            this.regionValue = regionValue
        })
    }
    return PII(email,
            surname1,
            surname2,
            name,
            regionList)
}

/**
 * The comparison is exact and case-sensitive. "LIST" gives LIST, while "list", other text or null
 * gives FREE.
 */
private fun mapValueType(valueType: String?): RegionValue.INPUT {
    val output = if (valueType == "LIST") {
        RegionValue.INPUT.LIST
    } else {
        RegionValue.INPUT.FREE
    }
    return output
}

/**
 * A ClassicPolicy is built only when the type is exactly "PREMIUM_CLASSIC". Any other type,
 * including null, falls through to PayrollPolicy. Missing numbers become 0 and a missing period
 * length becomes "".
 */
private fun mapIncentivizationPolicy(incentivizationPolicyEntity: IncentivizationPolicyEntity): IncentivizationPolicy {
    val policy: IncentivizationPolicy
    if ("PREMIUM_CLASSIC" == incentivizationPolicyEntity.type) {
        policy = ClassicPolicy(incentivizationPolicyEntity.firstInstallPayment,
                incentivizationPolicyEntity.surveyPaymentPerDevice ?: 0,
                incentivizationPolicyEntity.maxActiveDevicesForIncentivization ?: 0)
    } else {
        policy = PayrollPolicy(incentivizationPolicyEntity.firstInstallPayment,
                incentivizationPolicyEntity.periodLength ?: "",
                incentivizationPolicyEntity.periodPaymentPerDevice ?: 0,
                incentivizationPolicyEntity.minActiveDaysPerDevice ?: 0,
                incentivizationPolicyEntity.maxDevicesPaid ?: 0)
    }
    return policy
}
