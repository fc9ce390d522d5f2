/*
 * Extension functions that turn survey invitation entities into domain SurveyInvitation objects,
 * one at a time or as a whole list, deriving survey type and device type from the entity's
 * nullable fields.
 */
package com.torreno.pokey.data.entity.mappers

import com.torreno.pokey.data.entity.SurveyInvitationEntity
import com.torreno.pokey.domain.model.survey.DeviceType
import com.torreno.pokey.domain.model.survey.SurveyInvitation
import com.torreno.pokey.domain.model.survey.SurveyType

/**
 * A null survey type becomes SurveyType.NONE, while a name that matches no SurveyType constant
 * makes valueOf throw IllegalArgumentException.
 */
fun SurveyInvitationEntity.toSurveyInvitation(): SurveyInvitation = SurveyInvitation(
        name = this.name,
        links = this.links,
        surveyType = SurveyType.valueOf(this.surveyType ?: "NONE"),
        deviceType = when (this.mobileEnable == null) {
            // A missing mobileEnable means the survey is treated as computer-only; when it is
            // present, its optimized flag chooses between the two mobile types.
            true -> DeviceType.COMPUTER
            false -> when (this.mobileEnable.optimized) {
                true -> DeviceType.MOBILE_OPTIMIZED
                false -> DeviceType.MOBILE_NOT_OPTIMIZED
            }
        }
)

/**
 * Keeps the input order, and an empty list gives an empty mutable list.
 */
fun List<SurveyInvitationEntity>.toListSurveyInvitation(): MutableList<SurveyInvitation> {
    val listSurveyInvitation = mutableListOf<SurveyInvitation>()
    this.forEach {
        listSurveyInvitation.add(it.toSurveyInvitation())
    }
    return listSurveyInvitation
}
