/*
 * Gets the survey invitations for a panelist by handing the request to the remote data source,
 * unchanged.
 */
package com.torreno.pokey.data.repository

import com.torreno.pokey.domain.model.survey.SurveyInvitation
import com.torreno.pokey.domain.repositories.SurveyRepository
import io.reactivex.Observable

class SurveyRepositoryKtImpl(private val remoteDataSource: SurveysRemoteDataSource):
    SurveyRepository {
override fun getSurveys(panelistId: String): Observable<List<SurveyInvitation>> =
    remoteDataSource.getListSurveysInvitation(panelistId)
}
