/*
 * Adapts SurveyFragmentModule.provideGetSurveyUseCase to Dagger's Factory interface. get()
 * delegates to the static helper, which calls the module method and rejects a null result. This
 * class keeps no instance, so every get() call runs the module method again.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.GetSurveysUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyFragmentModule_ProvideGetSurveyUseCaseFactory implements Factory<GetSurveysUseCase> {
  private final SurveyFragmentModule module;

  public SurveyFragmentModule_ProvideGetSurveyUseCaseFactory(SurveyFragmentModule module) {
    this.module = module;
  }

  @Override
  public GetSurveysUseCase get() {
    return provideGetSurveyUseCase(module);
  }

  public static SurveyFragmentModule_ProvideGetSurveyUseCaseFactory create(SurveyFragmentModule module) {
    return new SurveyFragmentModule_ProvideGetSurveyUseCaseFactory(module);
  }

  public static GetSurveysUseCase provideGetSurveyUseCase(SurveyFragmentModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideGetSurveyUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
