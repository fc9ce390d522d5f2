/*
 * Turns the DashboardModule's GetLocationAccuracyModeUseCase method into a Factory. One module is
 * fixed at construction, and every get() asks it again for a use case and checks that the result
 * is not null.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideGetLocationAccuracyModeUseCaseFactory implements Factory<GetLocationAccuracyModeUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideGetLocationAccuracyModeUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public GetLocationAccuracyModeUseCase get() {
    // Takes the same path as the static method below, so both entry points behave alike.
    return provideGetLocationAccuracyModeUseCase(module);
  }

  public static DashboardModule_ProvideGetLocationAccuracyModeUseCaseFactory create(
      DashboardModule module) {
    return new DashboardModule_ProvideGetLocationAccuracyModeUseCaseFactory(module);
  }

  public static GetLocationAccuracyModeUseCase provideGetLocationAccuracyModeUseCase(
      DashboardModule module) {
    // A null from the module breaks the non-@Nullable contract and throws here.
    return Preconditions.checkNotNull(module.provideGetLocationAccuracyModeUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
