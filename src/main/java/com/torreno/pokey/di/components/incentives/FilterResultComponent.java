/*
 * One component serves three search-result activities from FilterResultModule. It injects
 * ResultActivity, LoadedQueryActivity or GetQueryActivity and exposes their presenters, the result
 * view, a sort bottom sheet, a filter result adapter and several search and filter use cases.
 * Because the component carries the activity scope, any scoped binding is shared by every activity
 * injected through the same component instance. Activities that need separate presenters or
 * adapters must each use their own component instance.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.di.modules.incentives.FilterResultModule;
import com.torreno.pokey.domain.presenters.FilterResultPresenter;
import com.torreno.pokey.domain.presenters.GetQueryPresenter;
import com.torreno.pokey.domain.presenters.LoadedQueryPresenter;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;
import com.torreno.pokey.presentation.ui.activities.searchincentives.GetQueryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.LoadedQueryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.ResultActivity;
import com.torreno.pokey.presentation.ui.adapters.GiftFilterResultAdapter;
import com.torreno.pokey.presentation.ui.bottomsheets.SortBottomSheet;

import dagger.Component;

@ActivityScope
@Component(modules = FilterResultModule.class)
public interface FilterResultComponent {

    /**
     * Overloads chosen by the argument's static type, so pass the concrete activity class to get
     * its own fields set.
     */
    void inject(ResultActivity resultActivity);
    void inject(LoadedQueryActivity loadedQueryActivity);
    void inject(GetQueryActivity getQueryActivity);

    /**
     * Presenter for ResultActivity; LoadedQueryActivity and GetQueryActivity have their own
     * presenter getters below.
     */
    FilterResultPresenter getPresenter();

    ResultView getFilterResultView();

    SortBottomSheet provideSortBottomSheet();

    GiftFilterResultAdapter provideGiftFilterResultAdapter();

    ApplyAdvancedFilterUseCase provideApplyAdvancedFilterUseCase();

    GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase();

    SearchIncentivesUseCase provideSearchIncentivesUseCase();

    LoadedQueryPresenter provideLoadedQueryPresenter();

    GetQueryPresenter provideGetQueryPresenter();

    GetItemsByCategoryId provideGetItemsByCategoryId();
}
