/*
 * Supplies SurveyPresenter instances by taking a view, a survey-fetching use case and an
 * event-tracking use case from their providers and passing them to the module's providePresenter.
 * Building the factory only stores references. Each get() resolves the three dependencies at that
 * moment and delegates to the static providePresenter, which rejects a null result.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import com.torreno.pokey.domain.presenters.SurveyPresenter;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyFragmentModule_ProvidePresenterFactory implements Factory<SurveyPresenter> {
  /**
   * The module instance whose providePresenter method builds the presenter. This class never
   * constructs a presenter itself.
   */
  private final SurveyFragmentModule module;

  private final Provider<SurveyFragmentView> viewProvider;

  private final Provider<GetSurveysUseCase> getSurveysUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  public SurveyFragmentModule_ProvidePresenterFactory(SurveyFragmentModule module,
      Provider<SurveyFragmentView> viewProvider,
      Provider<GetSurveysUseCase> getSurveysUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getSurveysUseCaseProvider = getSurveysUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public SurveyPresenter get() {
    // The providers are asked in argument order, view first. Nothing is cached, so two get() calls
    // lead to two module calls.
    return providePresenter(module, viewProvider.get(), getSurveysUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static SurveyFragmentModule_ProvidePresenterFactory create(SurveyFragmentModule module,
      Provider<SurveyFragmentView> viewProvider,
      Provider<GetSurveysUseCase> getSurveysUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new SurveyFragmentModule_ProvidePresenterFactory(module, viewProvider, getSurveysUseCaseProvider, trackEventUseCaseProvider);
  }

  public static SurveyPresenter providePresenter(SurveyFragmentModule instance,
      SurveyFragmentView view, GetSurveysUseCase getSurveysUseCase,
      TrackEventUseCase trackEventUseCase) {
    // Throws NullPointerException if the module method returns null, so a caller never receives a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, getSurveysUseCase, trackEventUseCase));
  }
}
