/*
 * Contract for loading surveys, opening one invitation and teardown.
 */
package com.torreno.pokey.domain.presenters

import com.torreno.pokey.domain.model.survey.SurveyInvitation

interface SurveyPresenter {
    fun getSurveys()
    fun onDestroyView()
    fun onDestroy()
    fun openSurvey(survey: SurveyInvitation)
}
