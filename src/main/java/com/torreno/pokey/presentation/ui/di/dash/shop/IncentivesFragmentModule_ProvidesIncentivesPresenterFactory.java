/*
 * Supplies IncentivesPresenter instances by resolving a view, a logged-in-panelist use case and a
 * tracking use case, and passing them to the module's providesIncentivesPresenter. The constructor
 * and create only keep references. Each get() resolves the three providers and delegates to the
 * static method of the same name, which rejects a null presenter.
 */
package com.torreno.pokey.presentation.ui.di.dash.shop;

import com.torreno.pokey.domain.presenters.IncentivesPresenter;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncentivesFragmentModule_ProvidesIncentivesPresenterFactory implements Factory<IncentivesPresenter> {
  /**
   * Module that builds the presenter. Its method is called once per get().
   */
  private final IncentivesFragmentModule module;

  private final Provider<IncentivesView> viewProvider;

  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public IncentivesFragmentModule_ProvidesIncentivesPresenterFactory(
      IncentivesFragmentModule module, Provider<IncentivesView> viewProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Only stores the references. No provider runs and nothing is null-checked until get().
    this.module = module;
    this.viewProvider = viewProvider;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public IncentivesPresenter get() {
    // Three provider lookups, view first, are followed by one module call. No result is cached
    // across calls.
    return providesIncentivesPresenter(module, viewProvider.get(), getLoggedInPanelistUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static IncentivesFragmentModule_ProvidesIncentivesPresenterFactory create(
      IncentivesFragmentModule module, Provider<IncentivesView> viewProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Same effect as calling the constructor directly.
    return new IncentivesFragmentModule_ProvidesIncentivesPresenterFactory(module, viewProvider, getLoggedInPanelistUseCaseProvider, trackEventUseCaseProvider);
  }

  public static IncentivesPresenter providesIncentivesPresenter(IncentivesFragmentModule instance,
      IncentivesView view, GetLoggedInPanelistUseCase getLoggedInPanelistUseCase,
      TrackEventUseCase trackEventUseCase) {
    // Throws NullPointerException if the module returns null, and otherwise passes the presenter
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesIncentivesPresenter(view, getLoggedInPanelistUseCase, trackEventUseCase));
  }
}
