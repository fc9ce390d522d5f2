package com.torreno.pokey.data.repository

import com.torreno.pokey.domain.model.survey.SurveyInvitation
import io.reactivex.Observable

/**
 * Implementations report failures through the returned Observable rather than by throwing from
 * this call.
 */
interface SurveysRemoteDataSource {
    /**
     * Returns the survey invitations available for the user in the moment.
     *
     * @param panelistId Id of the panelist.
     * @return List of [SurveyInvitation] available.
     */
    fun getListSurveysInvitation(panelistId: String): Observable<List<SurveyInvitation>>
}
