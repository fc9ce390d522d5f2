/*
 * Supplies a DrawsPresenter. get() reads the DrawsView, GetDrawsUseCase, GetWinnersDrawUrl and
 * TrackEventUseCase from their providers, hands them to DrawsFragmentModule's
 * providesDrawsPresenter, then rejects a null result. The factory holds only the module and
 * providers, so each get() asks all of them again and returns whatever the module builds.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import com.torreno.pokey.domain.presenters.DrawsPresenter;
import com.torreno.pokey.domain.usecases.GetWinnersDrawUrl;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetDrawsUseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawsFragmentModule_ProvidesDrawsPresenterFactory implements Factory<DrawsPresenter> {
  private final DrawsFragmentModule module;

  private final Provider<DrawsView> viewProvider;

  private final Provider<GetDrawsUseCase> getDrawsUseCaseProvider;

  private final Provider<GetWinnersDrawUrl> getWinnersDrawUrlProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Stores the four providers without reading them, so they may be bound before their values can
   * be built; a null provider only fails later, inside get().
   */
  public DrawsFragmentModule_ProvidesDrawsPresenterFactory(DrawsFragmentModule module,
      Provider<DrawsView> viewProvider, Provider<GetDrawsUseCase> getDrawsUseCaseProvider,
      Provider<GetWinnersDrawUrl> getWinnersDrawUrlProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getDrawsUseCaseProvider = getDrawsUseCaseProvider;
    this.getWinnersDrawUrlProvider = getWinnersDrawUrlProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public DrawsPresenter get() {
    // Providers are read in the order view, draws, winners URL, tracking, which matches the module
    // method's parameters; a provider that throws stops the rest and the module call.
    return providesDrawsPresenter(module, viewProvider.get(), getDrawsUseCaseProvider.get(), getWinnersDrawUrlProvider.get(), trackEventUseCaseProvider.get());
  }

  /**
   * Every parameter type differs, so passing the providers in the wrong order fails to compile.
   */
  public static DrawsFragmentModule_ProvidesDrawsPresenterFactory create(DrawsFragmentModule module,
      Provider<DrawsView> viewProvider, Provider<GetDrawsUseCase> getDrawsUseCaseProvider,
      Provider<GetWinnersDrawUrl> getWinnersDrawUrlProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new DrawsFragmentModule_ProvidesDrawsPresenterFactory(module, viewProvider, getDrawsUseCaseProvider, getWinnersDrawUrlProvider, trackEventUseCaseProvider);
  }

  public static DrawsPresenter providesDrawsPresenter(DrawsFragmentModule instance, DrawsView view,
      GetDrawsUseCase getDrawsUseCase, GetWinnersDrawUrl getWinnersDrawUrl,
      TrackEventUseCase trackEventUseCase) {
    // Returns the module's presenter unchanged, or throws NullPointerException if the module
    // returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesDrawsPresenter(view, getDrawsUseCase, getWinnersDrawUrl, trackEventUseCase));
  }
}
