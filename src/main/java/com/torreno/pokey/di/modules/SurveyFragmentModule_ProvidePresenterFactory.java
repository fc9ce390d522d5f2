/*
 * Produces SurveyPresenter instances for Dagger. Each get() pulls a view and a GetSurveysUseCase
 * from the providers given at construction, then passes them to
 * SurveyFragmentModule.providePresenter. Because the providers are queried on every call, whether
 * the view and use case are shared is up to those providers, not this class. A null presenter from
 * the module becomes an exception.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.presenters.SurveyPresenter;
import com.torreno.pokey.domain.usecases.GetSurveysUseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.SurveyFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyFragmentModule_ProvidePresenterFactory implements Factory<SurveyPresenter> {
  private final SurveyFragmentModule module;

  private final Provider<SurveyFragmentView> viewProvider;

  private final Provider<GetSurveysUseCase> getSurveysUseCaseProvider;

  public SurveyFragmentModule_ProvidePresenterFactory(
      SurveyFragmentModule module,
      Provider<SurveyFragmentView> viewProvider,
      Provider<GetSurveysUseCase> getSurveysUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getSurveysUseCaseProvider = getSurveysUseCaseProvider;
  }

  @Override
  public SurveyPresenter get() {
    // The view provider is resolved before the use-case provider, and both are resolved before the
    // module method runs.
    return providePresenter(module, viewProvider.get(), getSurveysUseCaseProvider.get());
  }

  public static SurveyFragmentModule_ProvidePresenterFactory create(
      SurveyFragmentModule module,
      Provider<SurveyFragmentView> viewProvider,
      Provider<GetSurveysUseCase> getSurveysUseCaseProvider) {
    return new SurveyFragmentModule_ProvidePresenterFactory(module, viewProvider, getSurveysUseCaseProvider);
  }

  /**
   * Can be called with dependencies that are already resolved, without any factory instance. It
   * goes through the same null check as get().
   */
  public static SurveyPresenter providePresenter(
      SurveyFragmentModule instance, SurveyFragmentView view, GetSurveysUseCase gsuc) {
    return Preconditions.checkNotNull(instance.providePresenter(view, gsuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
