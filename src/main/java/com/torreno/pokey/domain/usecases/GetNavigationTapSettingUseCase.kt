/*
 * Emits the dashboard navigation settings from the panelist's surveys. Both executors go to the
 * UseCase base class.
 */
package com.torreno.pokey.domain.usecases

import com.torreno.pokey.domain.model.survey.hasRecruitment
import com.torreno.pokey.domain.repositories.SurveyRepository
import com.torreno.pokey.domain.repositories.UserRepository
import io.reactivex.Observable
import javax.inject.Inject

class GetNavigationTapSettingUseCase
@Inject constructor(
        executorThread: ExecutorIO,
        uiThread: ExecutorUI,
        private val userRepository: UserRepository,
        private val surveyRepository: SurveyRepository
) : UseCase<NavigationTapSettings, DashboardTab>(executorThread, uiThread) {

    override fun createObservableUseCase(params: DashboardTab): Observable<NavigationTapSettings> {
        // Example: with params SHOP, and surveys present but none with recruitment, this gives
        // badgeSurvey true and tap SHOP. If any survey has recruitment, tap becomes SURVEY
        // whatever tab was asked for.
        return surveyRepository.getSurveys(userRepository.panelistId)
                .map { surveys ->
                    NavigationTapSettings(
                            badgeSurvey = surveys.isNotEmpty(),
                            tap = if (surveys.hasRecruitment()) DashboardTab.SURVEY else params
                    )
                }
    }
}
