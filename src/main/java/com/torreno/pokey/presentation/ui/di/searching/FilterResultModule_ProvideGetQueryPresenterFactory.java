/*
 * Supplies GetQueryPresenter instances for the search results screen. It resolves a ResultView, an
 * incentive-search use case and a tracking use case, and passes them to
 * FilterResultModule.provideGetQueryPresenter. The constructor and create only store references.
 * get() resolves all three providers on each call and routes through the static method, which
 * refuses a null presenter.
 */
package com.torreno.pokey.presentation.ui.di.searching;

import com.torreno.pokey.domain.presenters.GetQueryPresenter;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterResultModule_ProvideGetQueryPresenterFactory implements Factory<GetQueryPresenter> {
  /**
   * The same module type also backs the loaded-query and filter-result presenter factories, each
   * through a different method.
   */
  private final FilterResultModule module;

  private final Provider<ResultView> viewProvider;

  private final Provider<SearchIncentivesUseCase> searchIncentivesUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public FilterResultModule_ProvideGetQueryPresenterFactory(FilterResultModule module,
      Provider<ResultView> viewProvider,
      Provider<SearchIncentivesUseCase> searchIncentivesUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Stores references only. Providers are first touched in get().
    this.module = module;
    this.viewProvider = viewProvider;
    this.searchIncentivesUseCaseProvider = searchIncentivesUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public GetQueryPresenter get() {
    // View, search use case and tracking use case are resolved in that order, then passed
    // positionally to the module.
    return provideGetQueryPresenter(module, viewProvider.get(), searchIncentivesUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static FilterResultModule_ProvideGetQueryPresenterFactory create(FilterResultModule module,
      Provider<ResultView> viewProvider,
      Provider<SearchIncentivesUseCase> searchIncentivesUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Static equivalent of the constructor.
    return new FilterResultModule_ProvideGetQueryPresenterFactory(module, viewProvider, searchIncentivesUseCaseProvider, trackEventUseCaseProvider);
  }

  public static GetQueryPresenter provideGetQueryPresenter(FilterResultModule instance,
      ResultView view, SearchIncentivesUseCase searchIncentivesUseCase,
      TrackEventUseCase trackEventUseCase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetQueryPresenter(view, searchIncentivesUseCase, trackEventUseCase));
  }
}
