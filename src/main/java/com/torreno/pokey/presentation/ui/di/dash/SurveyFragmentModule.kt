/*
 * Provides the survey presenter by combining the fragment's view with the survey-loading and
 * event-tracking use cases from the enclosing graph.
 */
package com.torreno.pokey.presentation.ui.di.dash

import com.torreno.pokey.domain.presenters.SurveyPresenter
import com.torreno.pokey.domain.usecases.GetSurveysUseCase
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.presentation.presenters.SurveyPresenterImpl
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView

import dagger.Module
import dagger.Provides

@Module
class SurveyFragmentModule {

    /**
     * This is unscoped, so a new SurveyPresenterImpl is created per injection. The view is the
     * instance bound through the subcomponent builder.
     */
    @Provides
    fun providePresenter(view: SurveyFragmentView,
                         getSurveysUseCase: GetSurveysUseCase,
                         trackEventUseCase: TrackEventUseCase): SurveyPresenter =
            SurveyPresenterImpl(
                    view,
                    getSurveysUseCase,
                    trackEventUseCase
            )

}
