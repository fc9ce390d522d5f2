/*
 * Declares how a panelist's survey invitations are fetched as an Observable list.
 */
package com.torreno.pokey.domain.repositories

import com.torreno.pokey.domain.model.survey.SurveyInvitation
import io.reactivex.Observable

interface SurveyRepository {
    fun getSurveys(panelistId: String): Observable<List<SurveyInvitation>>
}
