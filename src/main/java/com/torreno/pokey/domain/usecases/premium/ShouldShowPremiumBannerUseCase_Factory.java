/*
 * Serves ShouldShowPremiumBannerUseCase through one shared factory held in a nested holder class,
 * which is initialised on the first call to create. get builds a new use case on each call, since
 * the use case has no dependencies.
 */
package com.torreno.pokey.domain.usecases.premium;

import dagger.internal.Factory;

public final class ShouldShowPremiumBannerUseCase_Factory implements Factory<ShouldShowPremiumBannerUseCase> {
  @Override
  public ShouldShowPremiumBannerUseCase get() {
    return newInstance();
  }

  public static ShouldShowPremiumBannerUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShouldShowPremiumBannerUseCase newInstance() {
    return new ShouldShowPremiumBannerUseCase();
  }

  private static final class InstanceHolder {
    private static final ShouldShowPremiumBannerUseCase_Factory INSTANCE = new ShouldShowPremiumBannerUseCase_Factory();
  }
}
