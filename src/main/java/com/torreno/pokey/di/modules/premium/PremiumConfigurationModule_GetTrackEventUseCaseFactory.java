/*
 * Stateless Factory that hands out the application component's TrackEventUseCase through
 * PremiumConfigurationModule.getTrackEventUseCase, using one shared instance created lazily.
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumConfigurationModule_GetTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  @Override
  public TrackEventUseCase get() {
    return getTrackEventUseCase();
  }

  public static PremiumConfigurationModule_GetTrackEventUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the application component fails here with a NullPointerException carrying the
   * message shown, instead of later in a consumer.
   */
  public static TrackEventUseCase getTrackEventUseCase() {
    return Preconditions.checkNotNull(
        PremiumConfigurationModule.getTrackEventUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final PremiumConfigurationModule_GetTrackEventUseCaseFactory INSTANCE = new PremiumConfigurationModule_GetTrackEventUseCaseFactory();
  }
}
