/*
 * Supplies DrawsPresenter. It holds the module plus providers for the view, GetDrawsUseCase and
 * GetWinnersDrawUrl. On each get it resolves all three and hands them to the static
 * providePresenter, which calls the module's method and rejects null. That method also reads
 * trackEventUseCase from the application component, so the component must be ready when get runs.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.presenters.DrawsPresenter;
import com.torreno.pokey.domain.usecases.GetWinnersDrawUrl;
import com.torreno.pokey.domain.usecases.incentives.GetDrawsUseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawFragmentModule_ProvidePresenterFactory implements Factory<DrawsPresenter> {
  private final DrawFragmentModule module;

  private final Provider<DrawsView> viewProvider;

  private final Provider<GetDrawsUseCase> getDrawsUseCaseProvider;

  private final Provider<GetWinnersDrawUrl> getWinnersDrawUrlProvider;

  public DrawFragmentModule_ProvidePresenterFactory(DrawFragmentModule module,
      Provider<DrawsView> viewProvider, Provider<GetDrawsUseCase> getDrawsUseCaseProvider,
      Provider<GetWinnersDrawUrl> getWinnersDrawUrlProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getDrawsUseCaseProvider = getDrawsUseCaseProvider;
    this.getWinnersDrawUrlProvider = getWinnersDrawUrlProvider;
  }

  @Override
  public DrawsPresenter get() {
    // Resolves the view, then the draws use case, then the winners URL use case; nothing is
    // cached, so each call builds a new presenter.
    return providePresenter(module, viewProvider.get(), getDrawsUseCaseProvider.get(),
        getWinnersDrawUrlProvider.get());
  }

  public static DrawFragmentModule_ProvidePresenterFactory create(DrawFragmentModule module,
      Provider<DrawsView> viewProvider, Provider<GetDrawsUseCase> getDrawsUseCaseProvider,
      Provider<GetWinnersDrawUrl> getWinnersDrawUrlProvider) {
    return new DrawFragmentModule_ProvidePresenterFactory(module, viewProvider, getDrawsUseCaseProvider, getWinnersDrawUrlProvider);
  }

  /**
   * Static, so a caller holding all three dependencies can build a presenter without providers.
   */
  public static DrawsPresenter providePresenter(DrawFragmentModule instance, DrawsView view,
      GetDrawsUseCase gduc, GetWinnersDrawUrl getWinnersDrawUrl) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePresenter(view, gduc, getWinnersDrawUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
