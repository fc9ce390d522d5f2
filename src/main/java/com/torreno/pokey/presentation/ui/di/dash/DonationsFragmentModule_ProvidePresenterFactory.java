/*
 * Builds a DonationsPresenter through DonationsFragmentModule. get() takes the current
 * DonationsView, GetDonationsUseCase and TrackEventUseCase from their providers and passes them to
 * the module, whose result must be non-null. The providers are read only in get(), never at
 * construction, and nothing is kept between calls, so every request asks them and the module
 * again.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import com.torreno.pokey.domain.presenters.DonationsPresenter;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetDonationsUseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationsFragmentModule_ProvidePresenterFactory implements Factory<DonationsPresenter> {
  private final DonationsFragmentModule module;

  private final Provider<DonationsView> viewProvider;

  private final Provider<GetDonationsUseCase> getDonationsUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Only stores the references; the providers belong to the caller, which also decides their
   * scoping.
   */
  public DonationsFragmentModule_ProvidePresenterFactory(DonationsFragmentModule module,
      Provider<DonationsView> viewProvider,
      Provider<GetDonationsUseCase> getDonationsUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getDonationsUseCaseProvider = getDonationsUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public DonationsPresenter get() {
    // The three providers are read in argument order, view first, each time a presenter is
    // requested; if one throws, the ones after it are skipped.
    return providePresenter(module, viewProvider.get(), getDonationsUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static DonationsFragmentModule_ProvidePresenterFactory create(
      DonationsFragmentModule module, Provider<DonationsView> viewProvider,
      Provider<GetDonationsUseCase> getDonationsUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new DonationsFragmentModule_ProvidePresenterFactory(module, viewProvider, getDonationsUseCaseProvider, trackEventUseCaseProvider);
  }

  public static DonationsPresenter providePresenter(DonationsFragmentModule instance,
      DonationsView view, GetDonationsUseCase getDonationsUseCase,
      TrackEventUseCase trackEventUseCase) {
    // Returns the module's presenter unchanged, or throws NullPointerException if the module
    // method returned null or if instance is null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, getDonationsUseCase, trackEventUseCase));
  }
}
