/*
 * Exposes IncentiveDetailModule.getTrackEventUseCase as a Dagger Factory with no dependencies,
 * shared through a lazily created single instance.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentiveDetailModule_GetTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  @Override
  public TrackEventUseCase get() {
    // Each call runs the module method again, because this factory keeps no copy of the use case.
    return getTrackEventUseCase();
  }

  public static IncentiveDetailModule_GetTrackEventUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackEventUseCase getTrackEventUseCase() {
    // A null from the module method fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(IncentiveDetailModule.getTrackEventUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final IncentiveDetailModule_GetTrackEventUseCaseFactory INSTANCE = new IncentiveDetailModule_GetTrackEventUseCaseFactory();
  }
}
