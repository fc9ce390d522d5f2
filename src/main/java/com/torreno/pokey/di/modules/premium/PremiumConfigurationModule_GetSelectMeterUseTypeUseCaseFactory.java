/*
 * Stateless Factory over PremiumConfigurationModule.getSelectMeterUseTypeUseCase, which constructs
 * a StartMeterUseCase.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.usecases.premium.StartMeterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumConfigurationModule_GetSelectMeterUseTypeUseCaseFactory implements Factory<StartMeterUseCase> {
  @Override
  public StartMeterUseCase get() {
    return getSelectMeterUseTypeUseCase();
  }

  /**
   * Always returns the single instance kept by the holder, so callers never create a second
   * factory.
   */
  public static PremiumConfigurationModule_GetSelectMeterUseTypeUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call runs the module's static method, which constructs a new StartMeterUseCase, and a
   * null result is rejected with a NullPointerException.
   */
  public static StartMeterUseCase getSelectMeterUseTypeUseCase() {
    return Preconditions.checkNotNull(
        PremiumConfigurationModule.getSelectMeterUseTypeUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PremiumConfigurationModule_GetSelectMeterUseTypeUseCaseFactory INSTANCE = new PremiumConfigurationModule_GetSelectMeterUseTypeUseCaseFactory();
  }
}
