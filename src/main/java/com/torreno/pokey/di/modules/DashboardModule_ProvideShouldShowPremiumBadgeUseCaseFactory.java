/*
 * Supplies ShouldShowPremiumBadgeUseCase from DashboardModule. get() goes through the static
 * provideShouldShowPremiumBadgeUseCase, which calls the module method with no arguments and throws
 * a NullPointerException if that method returns null. No value is cached, so each get() returns
 * whatever the module method returns on that call.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideShouldShowPremiumBadgeUseCaseFactory implements Factory<ShouldShowPremiumBadgeUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideShouldShowPremiumBadgeUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public ShouldShowPremiumBadgeUseCase get() {
    return provideShouldShowPremiumBadgeUseCase(module);
  }

  public static DashboardModule_ProvideShouldShowPremiumBadgeUseCaseFactory create(
      DashboardModule module) {
    return new DashboardModule_ProvideShouldShowPremiumBadgeUseCaseFactory(module);
  }

  /**
   * No providers are passed in, so every input to this use case comes from the module itself.
   */
  public static ShouldShowPremiumBadgeUseCase provideShouldShowPremiumBadgeUseCase(
      DashboardModule instance) {
    return Preconditions.checkNotNull(instance.provideShouldShowPremiumBadgeUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
