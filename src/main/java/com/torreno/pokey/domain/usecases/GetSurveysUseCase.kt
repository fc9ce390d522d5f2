/*
 * Fetches the survey invitations for the current panelist id through the UseCase base, which
 * subscribes to the repository stream on the IO executor.
 */
package com.torreno.pokey.domain.usecases

import com.torreno.pokey.domain.model.survey.SurveyInvitation
import com.torreno.pokey.domain.repositories.SurveyRepository
import com.torreno.pokey.domain.repositories.UserRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Survey invitations of the logged-in panelist. No parameters are needed.
 */
class GetSurveysUseCase
@Inject constructor(
        executorThread: ExecutorIO,
        uiThread: ExecutorUI,
        private val userRepository: UserRepository,
        private val surveyRepository: SurveyRepository
) : UseCase<List<SurveyInvitation>, Void?>(executorThread, uiThread) {

    override fun createObservableUseCase(params: Void?): Observable<List<SurveyInvitation>> {
        // panelistId is read when execute builds the stream, on the caller's thread, so a change
        // of panelist between calls is picked up.
        return surveyRepository.getSurveys(userRepository.panelistId)
    }
}
