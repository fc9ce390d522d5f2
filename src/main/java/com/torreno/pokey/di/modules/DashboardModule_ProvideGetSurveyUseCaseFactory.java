/*
 * Provides a GetSurveysUseCase through the module method provideGetSurveyUseCase, whose name is
 * singular while the type is plural. Each get() calls the module anew and checks the result.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.GetSurveysUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideGetSurveyUseCaseFactory implements Factory<GetSurveysUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideGetSurveyUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public GetSurveysUseCase get() {
    return provideGetSurveyUseCase(module);
  }

  public static DashboardModule_ProvideGetSurveyUseCaseFactory create(DashboardModule module) {
    return new DashboardModule_ProvideGetSurveyUseCaseFactory(module);
  }

  public static GetSurveysUseCase provideGetSurveyUseCase(DashboardModule module) {
    // Throws a NullPointerException if the module method yields null.
    return Preconditions.checkNotNull(module.provideGetSurveyUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
