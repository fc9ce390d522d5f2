/*
 * Converts panelist and personal-information entities into the domain Panelist and PII. map adds a
 * stored Atlas status read from SharedPreferences and puts defaults in place of missing fields. It
 * converts the optional incentivization policy through mapIncentivizationPolicy.
 * mapPIIEntityToPIIModel builds the region level list, using mapValueType for each value's input
 * mode. The extension functions in PanelistDataMapperEx apply the same rules but never set
 * atlasStatus.
 */
package com.torreno.pokey.data.entity.mappers

import android.content.SharedPreferences
import com.torreno.pokey.data.entity.panelist.IncentivizationPolicyEntity
import com.torreno.pokey.data.entity.panelist.PanelistEntity
import com.torreno.pokey.data.entity.panelist.PersonalInformationEntity
import com.torreno.pokey.domain.mappers.Mapper
import com.torreno.pokey.domain.model.RegionLevels
import com.torreno.pokey.domain.model.RegionValue
import com.torreno.pokey.domain.model.panelist.ClassicPolicy
import com.torreno.pokey.domain.model.panelist.IncentivizationPolicy
import com.torreno.pokey.domain.model.panelist.PII
import com.torreno.pokey.domain.model.panelist.Panelist
import com.torreno.pokey.domain.model.panelist.PayrollPolicy
import javax.inject.Inject

@Deprecated(message="Use kt extensions, solve problem of statusAtlas and remove")
class PanelistDataMapper @Inject
/**
 * SharedPreferences is injected so that map can read the Atlas status stored under "atlasStatus".
 */
constructor(val sharedPreferences: SharedPreferences) : Mapper<PanelistEntity, Panelist>() {

    override fun map(panelistEntity: PanelistEntity): Panelist {
        // The status is read fresh on every call, so each Panelist holds the value stored at that
        // moment. A missing key gives an empty string.
        val statusAtlas = sharedPreferences.getString("atlasStatus", "")
        // The policy stays null when the entity has none.
        val policy = panelistEntity.incentivizationPolicyEntity?.let { mapIncentivizationPolicy(it) }
        // Arguments are positional up to links and must follow the Panelist constructor order.
        // Missing values become defaults: name "NoName", points "0", locale and membership "", dam
        // false.
        return Panelist(panelistEntity.id,
                panelistEntity.name ?: "NoName",
                panelistEntity.gender,
                panelistEntity.points ?: "0",
                panelistEntity.locale ?: "",
                panelistEntity.shop,
                panelistEntity.dam ?: false,
                panelistEntity.numberParticipations,
                panelistEntity.situations,
                panelistEntity.isAdTrackingAccepted,
                panelistEntity.membership ?: "",
                panelistEntity.links,
                incentivizationPolicy = policy,
                atlasStatus = statusAtlas)
    }

    // Builds one RegionLevels per region level entity, in input order. The level number becomes
    // text, so 3 becomes "3", and a null label becomes "".
    fun mapPIIEntityToPIIModel(personalInformationEntity: PersonalInformationEntity): PII {
        val regionList: MutableList<RegionLevels> = arrayListOf()
        personalInformationEntity.regionLevelEntities.forEach {
            val regionValue = RegionValue(it.regionValueEntity.value, mapValueType(it.regionValueEntity.valueType))
            regionList.add(RegionLevels(it.level.toString(), it.label ?: "", regionValue).apply {
                level = it.level.toString()
                this.regionValue = regionValue
            })
        }
        return PII(personalInformationEntity.email,
                personalInformationEntity.surname1,
                personalInformationEntity.surname2,
                personalInformationEntity.name,
                regionList)
    }

    // Only "LIST" gives LIST, everything else, null included, gives FREE.
    private fun mapValueType(valueType: String?): RegionValue.INPUT {
        val output = if (valueType == "LIST") {
            RegionValue.INPUT.LIST
        } else {
            RegionValue.INPUT.FREE
        }
        return output
    }

    // Only a type exactly equal to "PREMIUM_CLASSIC" gives a ClassicPolicy. Any other type,
    // including null, gives a PayrollPolicy. Missing numbers become 0 and a missing period length
    // becomes "". For example, type "PAYROLL" with periodLength null gives
    // PayrollPolicy(firstInstallPayment, "", …).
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
}
