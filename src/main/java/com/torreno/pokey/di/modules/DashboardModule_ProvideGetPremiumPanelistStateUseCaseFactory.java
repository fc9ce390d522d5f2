/*
 * Provides a GetPremiumRemoteStatusPanelistStateUseCase, even though this factory and the module
 * method are named provideGetPremiumPanelistStateUseCase. Each get() delegates to the module and
 * rejects a null result.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.premium.GetPremiumRemoteStatusPanelistStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideGetPremiumPanelistStateUseCaseFactory implements Factory<GetPremiumRemoteStatusPanelistStateUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideGetPremiumPanelistStateUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public GetPremiumRemoteStatusPanelistStateUseCase get() {
    // Delegates to the static method so that both entry points share the same null check.
    return provideGetPremiumPanelistStateUseCase(module);
  }

  public static DashboardModule_ProvideGetPremiumPanelistStateUseCaseFactory create(
      DashboardModule module) {
    return new DashboardModule_ProvideGetPremiumPanelistStateUseCaseFactory(module);
  }

  public static GetPremiumRemoteStatusPanelistStateUseCase provideGetPremiumPanelistStateUseCase(
      DashboardModule module) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideGetPremiumPanelistStateUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
