/*
 * Provides ShouldShowPremiumBadgeUseCase by calling
 * PremiumFragmentModule.provideShouldShowPremiumBadgeUseCase on each get(), keeping the module as
 * its only state.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumFragmentModule_ProvideShouldShowPremiumBadgeUseCaseFactory implements Factory<ShouldShowPremiumBadgeUseCase> {
  private final PremiumFragmentModule module;

  public PremiumFragmentModule_ProvideShouldShowPremiumBadgeUseCaseFactory(
      PremiumFragmentModule module) {
    this.module = module;
  }

  @Override
  public ShouldShowPremiumBadgeUseCase get() {
    return provideShouldShowPremiumBadgeUseCase(module);
  }

  public static PremiumFragmentModule_ProvideShouldShowPremiumBadgeUseCaseFactory create(
      PremiumFragmentModule module) {
    return new PremiumFragmentModule_ProvideShouldShowPremiumBadgeUseCaseFactory(module);
  }

  /**
   * The static path skips the factory instance entirely. Either path fails with
   * NullPointerException if the module answers null.
   */
  public static ShouldShowPremiumBadgeUseCase provideShouldShowPremiumBadgeUseCase(
      PremiumFragmentModule module) {
    return Preconditions.checkNotNull(
        module.provideShouldShowPremiumBadgeUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
