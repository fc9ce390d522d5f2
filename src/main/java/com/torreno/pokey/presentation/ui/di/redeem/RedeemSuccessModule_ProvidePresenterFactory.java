/*
 * Supplies RedeemSuccessPresenter instances by resolving a view, a use case that sets the in-app
 * review flag and a tracking use case. These are passed to the module's providePresenter. The
 * constructor and create store references, and each get() resolves the providers and delegates to
 * the static method, which rejects a null presenter.
 */
package com.torreno.pokey.presentation.ui.di.redeem;

import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemSuccessModule_ProvidePresenterFactory implements Factory<RedeemSuccessPresenter> {
  /**
   * Module that builds the presenter. This factory only gathers its arguments.
   */
  private final RedeemSuccessModule module;

  private final Provider<RedeemSuccessView> viewProvider;

  private final Provider<SetFlagShowInAppReviewUseCase> setFlagShowInAppReviewUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public RedeemSuccessModule_ProvidePresenterFactory(RedeemSuccessModule module,
      Provider<RedeemSuccessView> viewProvider,
      Provider<SetFlagShowInAppReviewUseCase> setFlagShowInAppReviewUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Keeps the references without resolving them and without null-checking them.
    this.module = module;
    this.viewProvider = viewProvider;
    this.setFlagShowInAppReviewUseCaseProvider = setFlagShowInAppReviewUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public RedeemSuccessPresenter get() {
    // Three lookups run in argument order, view first, then one module call. The presenter is not
    // cached, so repeated calls build repeatedly if the module does.
    return providePresenter(module, viewProvider.get(), setFlagShowInAppReviewUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static RedeemSuccessModule_ProvidePresenterFactory create(RedeemSuccessModule module,
      Provider<RedeemSuccessView> viewProvider,
      Provider<SetFlagShowInAppReviewUseCase> setFlagShowInAppReviewUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // Same as invoking the constructor.
    return new RedeemSuccessModule_ProvidePresenterFactory(module, viewProvider, setFlagShowInAppReviewUseCaseProvider, trackEventUseCaseProvider);
  }

  public static RedeemSuccessPresenter providePresenter(RedeemSuccessModule instance,
      RedeemSuccessView view, SetFlagShowInAppReviewUseCase setFlagShowInAppReviewUseCase,
      TrackEventUseCase trackEventUseCase) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, setFlagShowInAppReviewUseCase, trackEventUseCase));
  }
}
