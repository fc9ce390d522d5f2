/*
 * Models a survey invitation and adds a list-level check for whether any invitation is a
 * recruitment.
 */
package com.torreno.pokey.domain.model.survey

import com.torreno.pokey.domain.model.incentive.Link

/**
 * Open for subclassing; an omitted type becomes NONE and an omitted device COMPUTER.
 */
open class SurveyInvitation (val name: String,
                             val links: List<Link>,
                             val surveyType: SurveyType = SurveyType.NONE,
                             val deviceType: DeviceType = DeviceType.COMPUTER)
{
}

/**
 * Stops at the first RECRUITMENT match; an empty list gives false.
 */
fun List<SurveyInvitation>.hasRecruitment(): Boolean {
    return this.any {it.surveyType == SurveyType.RECRUITMENT}
}
