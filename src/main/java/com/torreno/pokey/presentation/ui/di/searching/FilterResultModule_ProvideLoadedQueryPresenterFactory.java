/*
 * Supplies LoadedQueryPresenter instances from a ResultView and a tracking use case through
 * FilterResultModule.provideLoadedQueryPresenter. Each get() resolves both providers afresh and
 * delegates to the static method, which rejects a null result. Construction only stores
 * references.
 */
package com.torreno.pokey.presentation.ui.di.searching;

import com.torreno.pokey.domain.presenters.LoadedQueryPresenter;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterResultModule_ProvideLoadedQueryPresenterFactory implements Factory<LoadedQueryPresenter> {
  private final FilterResultModule module;

  private final Provider<ResultView> viewProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public FilterResultModule_ProvideLoadedQueryPresenterFactory(FilterResultModule module,
      Provider<ResultView> viewProvider, Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Nothing is resolved or null-checked here. Failures surface on get().
    this.module = module;
    this.viewProvider = viewProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public LoadedQueryPresenter get() {
    // Two provider lookups, view then tracking, and one module call. Nothing is kept between
    // calls.
    return provideLoadedQueryPresenter(module, viewProvider.get(), trackEventUseCaseProvider.get());
  }

  public static FilterResultModule_ProvideLoadedQueryPresenterFactory create(
      FilterResultModule module, Provider<ResultView> viewProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Equivalent to the constructor.
    return new FilterResultModule_ProvideLoadedQueryPresenterFactory(module, viewProvider, trackEventUseCaseProvider);
  }

  public static LoadedQueryPresenter provideLoadedQueryPresenter(FilterResultModule instance,
      ResultView view, TrackEventUseCase trackEventUseCase) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadedQueryPresenter(view, trackEventUseCase));
  }
}
