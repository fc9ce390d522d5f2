/*
 * Provides the donations presenter by joining the fragment's view with the donation-list and
 * event-tracking use cases from the enclosing graph.
 */
package com.torreno.pokey.presentation.ui.di.dash

import com.torreno.pokey.domain.presenters.DonationsPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.incentives.GetDonationsUseCase
import com.torreno.pokey.presentation.presenters.DonationsPresenterImpl
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView

import dagger.Module
import dagger.Provides

@Module
class DonationsFragmentModule {

    /**
     * This is unscoped, so each injection request creates a new DonationsPresenterImpl. The view
     * comes from the subcomponent builder.
     */
    @Provides
    fun providePresenter(view: DonationsView,
                         getDonationsUseCase: GetDonationsUseCase,
                         trackEventUseCase: TrackEventUseCase) : DonationsPresenter =
            DonationsPresenterImpl(
                    view,
                    getDonationsUseCase,
                    trackEventUseCase
            )

}
