/*
 * Maps each domain partner privacy setting to a presentation one by copying its name, consent type
 * and acceptance flag.
 */
package com.torreno.pokey.presentation.mapper

import com.torreno.pokey.domain.model.privacy.PartnerPrivacySetting
import com.torreno.pokey.presentation.model.privacy.PartnerPrivacySetting as PresentationPartnerPrivacySetting
import javax.inject.Inject

/**
 * Transform use case result to view
 *
 */
class PartnerPrivacySettingMapper @Inject constructor() : ModelMapper<List<PartnerPrivacySetting>, List<PresentationPartnerPrivacySetting>>() {

    /**
     * The output keeps the input's order and length, and an empty input gives an empty list.
     * mapToDomain is not overridden, so the base class version returns null.
     */
    override fun mapToPresentation(input: List<PartnerPrivacySetting>): List<PresentationPartnerPrivacySetting> {
        val list = mutableListOf<PresentationPartnerPrivacySetting>()
        input.forEach {
            list.add(
                PresentationPartnerPrivacySetting(it.name, it.consentType, it.accepted)
            )
        }
        return list
    }
}
