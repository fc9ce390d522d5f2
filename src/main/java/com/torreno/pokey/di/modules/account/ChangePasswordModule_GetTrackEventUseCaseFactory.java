/*
 * Supplies TrackEventUseCase by calling the static ChangePasswordModule.getTrackEventUseCase and
 * null-checking the result. The factory holds no state, so create() always returns one shared
 * instance.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_GetTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  @Override
  public TrackEventUseCase get() {
    return getTrackEventUseCase();
  }

  public static ChangePasswordModule_GetTrackEventUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackEventUseCase getTrackEventUseCase() {
    return Preconditions.checkNotNull(ChangePasswordModule.getTrackEventUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder class on first access, so the single factory is created
   * lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordModule_GetTrackEventUseCaseFactory INSTANCE = new ChangePasswordModule_GetTrackEventUseCaseFactory();
  }
}
