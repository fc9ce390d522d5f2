/*
 * Supplies DonationsPresenter. It holds the module plus providers for the view and
 * GetDonationsUseCase. On each get it resolves both and hands them to the static providePresenter,
 * which calls the module's method and rejects null. That method also reads trackEventUseCase from
 * the application component, so the component must be available when get runs.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.presenters.DonationsPresenter;
import com.torreno.pokey.domain.usecases.incentives.GetDonationsUseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationFragmentModule_ProvidePresenterFactory
    implements Factory<DonationsPresenter> {
  private final DonationFragmentModule module;

  private final Provider<DonationsView> viewProvider;

  private final Provider<GetDonationsUseCase> getDonationsUseCaseProvider;

  public DonationFragmentModule_ProvidePresenterFactory(DonationFragmentModule module,
      Provider<DonationsView> viewProvider,
      Provider<GetDonationsUseCase> getDonationsUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getDonationsUseCaseProvider = getDonationsUseCaseProvider;
  }

  @Override
  public DonationsPresenter get() {
    // Resolves the view first, then the use case. Nothing is cached here, so each call builds a
    // new presenter through the module.
    return providePresenter(module, viewProvider.get(), getDonationsUseCaseProvider.get());
  }

  public static DonationFragmentModule_ProvidePresenterFactory create(DonationFragmentModule module,
      Provider<DonationsView> viewProvider,
      Provider<GetDonationsUseCase> getDonationsUseCaseProvider) {
    return new DonationFragmentModule_ProvidePresenterFactory(module, viewProvider, getDonationsUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a view and a use case can build a presenter without
   * providers.
   */
  public static DonationsPresenter providePresenter(DonationFragmentModule instance,
      DonationsView view, GetDonationsUseCase gduc) {
    return Preconditions.checkNotNull(instance.providePresenter(view, gduc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
