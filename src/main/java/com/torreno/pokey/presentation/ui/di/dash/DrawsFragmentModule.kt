/*
 * Provides the draws presenter and the draw item adapter. Both are built around the DrawsView
 * passed into the draws subcomponent, and the other dependencies come from the enclosing graph.
 */
package com.torreno.pokey.presentation.ui.di.dash

import android.app.Application

import com.torreno.pokey.domain.presenters.DrawsPresenter
import com.torreno.pokey.domain.usecases.GetWinnersDrawUrl
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.incentives.GetDrawsUseCase
import com.torreno.pokey.presentation.presenters.DrawsPresenterImpl
import com.torreno.pokey.presentation.ui.adapters.DrawItemAdapter
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView

import dagger.Module
import dagger.Provides

@Module
class DrawsFragmentModule {
    /**
     * This is unscoped, so every request builds a new presenter. The presenter combines the view
     * with the draw list, the winners URL and the tracking use cases.
     */
    @Provides
    fun providesDrawsPresenter(view: DrawsView,
                               getDrawsUseCase: GetDrawsUseCase,
                               getWinnersDrawUrl: GetWinnersDrawUrl,
                               trackEventUseCase: TrackEventUseCase): DrawsPresenter {
        return DrawsPresenterImpl(view, getDrawsUseCase, getWinnersDrawUrl, trackEventUseCase)
    }

    /**
     * The same view fills two adapter parameters, so DrawsView must satisfy both parameter types.
     */
    @Provides
    fun provideDrawItemAdapter(application: Application, view: DrawsView) : DrawItemAdapter =
            DrawItemAdapter(application, view, view)

}
