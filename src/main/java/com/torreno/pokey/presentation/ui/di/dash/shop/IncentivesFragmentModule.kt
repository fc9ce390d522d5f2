/*
 * Creates the incentives presenter from the bound IncentivesView, the logged-in panelist use case
 * and the event tracker.
 */
package com.torreno.pokey.presentation.ui.di.dash.shop

import com.torreno.pokey.domain.presenters.IncentivesPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.presentation.presenters.IncentivesPresenterImpl
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView

import dagger.Module
import dagger.Provides

@Module
class IncentivesFragmentModule {
    /**
     * This provider has no scope, so each injection builds a new IncentivesPresenterImpl, with
     * arguments given in the same order as these parameters.
     */
    @Provides
    fun providesIncentivesPresenter(view: IncentivesView, getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
                                    trackEventUseCase: TrackEventUseCase): IncentivesPresenter =
        IncentivesPresenterImpl(view, getLoggedInPanelistUseCase, trackEventUseCase)
}
