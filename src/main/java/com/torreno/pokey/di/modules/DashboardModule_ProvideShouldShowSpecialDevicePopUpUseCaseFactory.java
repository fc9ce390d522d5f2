/*
 * Supplies ShouldShowSpecialDevicePopUpUseCase, one of the presenter's dependencies, by calling
 * DashboardModule.provideShouldShowSpecialDevicePopUpUseCase on every get(). The static helper can
 * also be called directly with a module instance. Either way a null from the module becomes a
 * NullPointerException instead of a null value.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.premium.ShouldShowSpecialDevicePopUpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideShouldShowSpecialDevicePopUpUseCaseFactory implements Factory<ShouldShowSpecialDevicePopUpUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideShouldShowSpecialDevicePopUpUseCaseFactory(
      DashboardModule module) {
    this.module = module;
  }

  @Override
  public ShouldShowSpecialDevicePopUpUseCase get() {
    return provideShouldShowSpecialDevicePopUpUseCase(module);
  }

  public static DashboardModule_ProvideShouldShowSpecialDevicePopUpUseCaseFactory create(
      DashboardModule module) {
    return new DashboardModule_ProvideShouldShowSpecialDevicePopUpUseCaseFactory(module);
  }

  /**
   * Takes only the module, so the use case is built from no other binding passed into the factory.
   */
  public static ShouldShowSpecialDevicePopUpUseCase provideShouldShowSpecialDevicePopUpUseCase(
      DashboardModule instance) {
    return Preconditions.checkNotNull(instance.provideShouldShowSpecialDevicePopUpUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
