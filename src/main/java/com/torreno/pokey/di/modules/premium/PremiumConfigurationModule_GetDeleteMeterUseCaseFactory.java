/*
 * Exposes PremiumConfigurationModule.getDeleteMeterUseCase as a Factory; the provider is static,
 * so the factory holds no state and one shared instance serves every caller.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.usecases.premium.DeleteMeterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumConfigurationModule_GetDeleteMeterUseCaseFactory implements Factory<DeleteMeterUseCase> {
  @Override
  public DeleteMeterUseCase get() {
    return getDeleteMeterUseCase();
  }

  public static PremiumConfigurationModule_GetDeleteMeterUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteMeterUseCase getDeleteMeterUseCase() {
    return Preconditions.checkNotNull(
        PremiumConfigurationModule.getDeleteMeterUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class delays creating the shared factory until create() first reads INSTANCE, and
   * class initialisation makes that construction happen once and be thread-safe.
   */
  private static final class InstanceHolder {
    private static final PremiumConfigurationModule_GetDeleteMeterUseCaseFactory INSTANCE = new PremiumConfigurationModule_GetDeleteMeterUseCaseFactory();
  }
}
