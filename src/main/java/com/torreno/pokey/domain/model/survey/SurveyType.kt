/*
 * Survey categories; NONE is what SurveyInvitation uses when no type is passed.
 */
package com.torreno.pokey.domain.model.survey

enum class SurveyType {
    SURVEY, PROFILING, OMNIBUS, MGM, RECRUITMENT, NONE
}
