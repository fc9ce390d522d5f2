/*
 * Three device kinds an invitation can target; SurveyInvitation falls back to COMPUTER when none
 * is given.
 */
package com.torreno.pokey.domain.model.survey

enum class DeviceType {
    MOBILE_NOT_OPTIMIZED, MOBILE_OPTIMIZED, COMPUTER
}
