/*
 * Builds the objects for the filter-result screen around one ResultView passed in at construction.
 * The view is exposed as a binding and fed into three presenters, together with use cases that
 * this module also provides. Most use cases receive item and user repositories fetched from the
 * app's net component. Three of them also receive an io scheduler for work and the Android main
 * thread for results. Presenters get a tracking use case from the application component, so
 * BaseApplication.getApp() and its components must be ready before any provide method runs. Every
 * binding is @ActivityScope, so a component holding this module keeps one instance of each.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.inject.scopes.ActivityScope;
import com.torreno.pokey.domain.presenters.FilterResultPresenter;
import com.torreno.pokey.domain.presenters.GetQueryPresenter;
import com.torreno.pokey.domain.presenters.LoadedQueryPresenter;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;
import com.torreno.pokey.presentation.presenters.FilterResultPresenterImpl;
import com.torreno.pokey.presentation.presenters.GetQueryPresenterImpl;
import com.torreno.pokey.presentation.presenters.LoadedQueryPresenterImpl;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;
import com.torreno.pokey.presentation.ui.adapters.GiftFilterResultAdapter;
import com.torreno.pokey.presentation.ui.bottomsheets.SortBottomSheet;

import dagger.Provides;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Module used in the DI module for Filter Result. The dependencies managed by this class are limited to the activity scope.
 */
@dagger.Module
public class FilterResultModule {
  //uses scope of Activity
  //provides use cases (GetItemsByCategoryId) and presenter, given view

  private ResultView view;

  /**
   * The view passed here is the module's only source of ResultView. provideView returns this
   * reference and the adapter is built with it.
   */
  public FilterResultModule(ResultView view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  public ResultView provideView() {
    return view;
  }

  @ActivityScope
  @Provides
  public FilterResultPresenter providePresenter(ResultView view, GetItemsByCategoryId useCase, GetLoggedInPanelistUseCase getMemberUseCase, ApplyAdvancedFilterUseCase applyAdvancedFilterUseCase) {
    // useCase is the GetItemsByCategoryId binding provided below. The tracking use case is fetched
    // from the application component inside the call rather than injected as a parameter.
    return new FilterResultPresenterImpl(view, useCase, getMemberUseCase, applyAdvancedFilterUseCase, BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
  }

  @ActivityScope
  @Provides
  public LoadedQueryPresenter provideLoadedQueryPresenter(ResultView view) {
    return new LoadedQueryPresenterImpl(view, BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
  }

  @ActivityScope
  @Provides
  public GetQueryPresenter provideGetQueryPresenter(ResultView view, SearchIncentivesUseCase searchIncentivesUseCase) {
    // The search use case is the binding from provideSearchIncentivesUseCase, so this presenter
    // and the search share the same item mapper.
    return new GetQueryPresenterImpl(view, searchIncentivesUseCase, BaseApplication.getApp().getApplicationComponent().trackEventUseCase());
  }

  @ActivityScope
  @Provides
  public SearchIncentivesUseCase provideSearchIncentivesUseCase(IncentiveItemMapper itemMapper) {
    // Item and user repositories come from the net component. Unlike the use cases below, no
    // schedulers are passed in.
    return new SearchIncentivesUseCase(BaseApplication.getApp().getNetComponent().getItemsRepository(), BaseApplication.getApp().getNetComponent().getUserRepository(), itemMapper);
  }

  @ActivityScope
  @Provides
  public GetItemsByCategoryId provideGetItemsByCategoryId(IncentiveItemMapper itemMapper) {
    // Work is scheduled on Schedulers.io() and results are delivered on the Android main thread.
    // It uses the same two repositories as the search use case.
    return new GetItemsByCategoryId(Schedulers.io(), AndroidSchedulers.mainThread(), BaseApplication.getApp().getNetComponent().getItemsRepository(), BaseApplication.getApp().getNetComponent().getUserRepository(), itemMapper);
  }

  @ActivityScope
  @Provides
  public GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase(PanelistModelMapper panelistModelMapper) {
    // Only the user repository is needed here, plus the mapper that turns its data into panelist
    // models.
    return new GetLoggedInPanelistUseCase(Schedulers.io(), AndroidSchedulers.mainThread(), BaseApplication.getApp().getNetComponent().getUserRepository(), panelistModelMapper);
  }

  @ActivityScope
  @Provides
  public ApplyAdvancedFilterUseCase provideApplyAdvancedFilterUseCase() {
    // Needs only the two schedulers, with no repository or mapper.
    return new ApplyAdvancedFilterUseCase(Schedulers.io(), AndroidSchedulers.mainThread());
  }

  @ActivityScope
  @Provides
  GiftFilterResultAdapter provideIncentiveItemAdapter() {
    // Uses the application context and the module's own view field rather than an injected
    // ResultView. That field is the same object provideView returns.
    return new GiftFilterResultAdapter(BaseApplication.getApp().getApplicationContext(), view);
  }

  @ActivityScope
  @Provides
  SortBottomSheet provideSortBottomSheet() {
    // Created through the companion's newInstance. Because of activity scope, a component reuses
    // one sheet.
    return SortBottomSheet.Companion.newInstance();
  }
}
