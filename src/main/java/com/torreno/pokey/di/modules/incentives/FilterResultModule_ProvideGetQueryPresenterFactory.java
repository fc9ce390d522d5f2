/*
 * Creates GetQueryPresenter for Dagger from three inputs: the FilterResultModule, plus providers
 * for the ResultView and the SearchIncentivesUseCase. On get(), both providers are resolved and
 * passed to the module's provideGetQueryPresenter through the static helper, which null-checks the
 * result.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.presenters.GetQueryPresenter;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterResultModule_ProvideGetQueryPresenterFactory implements Factory<GetQueryPresenter> {
private final FilterResultModule module;

private final Provider<ResultView> viewProvider;

private final Provider<SearchIncentivesUseCase> searchIncentivesUseCaseProvider;

public FilterResultModule_ProvideGetQueryPresenterFactory(FilterResultModule module, 
        Provider<ResultView> viewProvider, 
        Provider<SearchIncentivesUseCase> searchIncentivesUseCaseProvider) {
  this.module = module;
  this.viewProvider = viewProvider;
  this.searchIncentivesUseCaseProvider = searchIncentivesUseCaseProvider;
}

@Override
public GetQueryPresenter get() {
    // The view is fetched before the search use case. Both come from their providers on every
    // call, so this factory holds neither.
    return provideGetQueryPresenter(module, viewProvider.get(), searchIncentivesUseCaseProvider.get());
  }

  public static FilterResultModule_ProvideGetQueryPresenterFactory create(FilterResultModule module, Provider<ResultView> viewProvider, Provider<SearchIncentivesUseCase> searchIncentivesUseCaseProvider) {
    return new FilterResultModule_ProvideGetQueryPresenterFactory(module, viewProvider, searchIncentivesUseCaseProvider);
  }

  public static GetQueryPresenter provideGetQueryPresenter(FilterResultModule instance, ResultView view, SearchIncentivesUseCase searchIncentivesUseCase) {
    // A null presenter from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetQueryPresenter(view, searchIncentivesUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
