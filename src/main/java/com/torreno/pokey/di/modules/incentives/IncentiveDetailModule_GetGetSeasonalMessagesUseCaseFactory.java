/*
 * Dagger factory for the seasonal-messages use case. It has no dependencies and no state, so
 * create() always returns one shared factory. get() calls the static module method directly and
 * fails with NullPointerException if that returns null.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.sanctions.GetSeasonalMessagesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentiveDetailModule_GetGetSeasonalMessagesUseCaseFactory implements Factory<GetSeasonalMessagesUseCase> {
  @Override
  public GetSeasonalMessagesUseCase get() {
    return getGetSeasonalMessagesUseCase();
  }

  public static IncentiveDetailModule_GetGetSeasonalMessagesUseCaseFactory create() {
    // Reading INSTANCE loads the holder class, so the shared factory is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static GetSeasonalMessagesUseCase getGetSeasonalMessagesUseCase() {
    return Preconditions.checkNotNull(IncentiveDetailModule.getGetSeasonalMessagesUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises this nested class only once, on first access, which gives thread-safe lazy
   * creation without locking.
   */
  private static final class InstanceHolder {
    private static final IncentiveDetailModule_GetGetSeasonalMessagesUseCaseFactory INSTANCE = new IncentiveDetailModule_GetGetSeasonalMessagesUseCaseFactory();
  }
}
