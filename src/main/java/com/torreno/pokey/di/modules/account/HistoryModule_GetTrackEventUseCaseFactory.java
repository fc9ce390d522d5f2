/*
 * Dependency-free Dagger factory for TrackEventUseCase; create() returns one lazily built shared
 * instance, and get() delegates to HistoryModule.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_GetTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  @Override
  public TrackEventUseCase get() {
    return getTrackEventUseCase();
  }

  public static HistoryModule_GetTrackEventUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new TrackEventUseCase, and a null from the module raises a
   * NullPointerException with the given message.
   */
  public static TrackEventUseCase getTrackEventUseCase() {
    return Preconditions.checkNotNull(HistoryModule.getTrackEventUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final HistoryModule_GetTrackEventUseCaseFactory INSTANCE = new HistoryModule_GetTrackEventUseCaseFactory();
  }
}
