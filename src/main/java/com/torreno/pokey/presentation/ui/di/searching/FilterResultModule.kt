/*
 * Builds the three search-result presenters used by the category, query and loaded-query
 * subcomponents. Each presenter receives the ResultView bound by that subcomponent's builder, plus
 * the use cases it needs. TrackEventUseCase goes to all three.
 */
package com.torreno.pokey.presentation.ui.di.searching

import com.torreno.pokey.domain.presenters.FilterResultPresenter
import com.torreno.pokey.domain.presenters.GetQueryPresenter
import com.torreno.pokey.domain.presenters.LoadedQueryPresenter
import com.torreno.pokey.domain.usecases.TrackEventUseCase
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase
import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.presenters.FilterResultPresenterImpl
import com.torreno.pokey.presentation.presenters.GetQueryPresenterImpl
import com.torreno.pokey.presentation.presenters.LoadedQueryPresenterImpl
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView
import dagger.Module
import dagger.Provides

@Module
class FilterResultModule {
    /**
     * ActivityScope gives one FilterResultPresenterImpl per component instance. It receives the
     * category lookup, logged-in panelist, advanced filter and tracking use cases, passed in the
     * same order as the parameters.
     */
    @Provides
    @ActivityScope
    fun providePresenter(
        view: ResultView,
        getItemsByCategoryId: GetItemsByCategoryId,
        getLoggedInPanelistUseCase: GetLoggedInPanelistUseCase,
        applyAdvancedFilterUseCase: ApplyAdvancedFilterUseCase,
        trackEventUseCase: TrackEventUseCase
    ): FilterResultPresenter {

        return FilterResultPresenterImpl(view, getItemsByCategoryId, getLoggedInPanelistUseCase, applyAdvancedFilterUseCase, trackEventUseCase)
    }

    /**
     * The loaded-query presenter needs only the view and event tracking, and is likewise created
     * once per component.
     */
    @Provides
    @ActivityScope
    fun provideLoadedQueryPresenter(
        view: ResultView,
        trackEventUseCase: TrackEventUseCase
    ): LoadedQueryPresenter {
        return LoadedQueryPresenterImpl(view, trackEventUseCase)
    }

    /**
     * The query presenter also receives SearchIncentivesUseCase; like the others, it is scoped to
     * one instance per component.
     */
    @Provides
    @ActivityScope
    fun provideGetQueryPresenter(
        view: ResultView,
        searchIncentivesUseCase: SearchIncentivesUseCase,
        trackEventUseCase: TrackEventUseCase
    ): GetQueryPresenter {
        return GetQueryPresenterImpl(view, searchIncentivesUseCase, trackEventUseCase)
    }
}
