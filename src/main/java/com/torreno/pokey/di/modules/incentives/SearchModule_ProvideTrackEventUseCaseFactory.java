/*
 * Supplies a TrackEventUseCase from the static SearchModule.provideTrackEventUseCase, which needs
 * no dependencies, and rejects a null result. The factory has no state, so create() hands out one
 * shared instance. Each get() still calls the module method again.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  @Override
  public TrackEventUseCase get() {
    return provideTrackEventUseCase();
  }

  public static SearchModule_ProvideTrackEventUseCaseFactory create() {
    // Same object on every call, taken from the holder below.
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link SearchModule#provideTrackEventUseCase()}. */
  public static TrackEventUseCase provideTrackEventUseCase() {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        SearchModule.provideTrackEventUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises this class only when INSTANCE is first read, so the single factory is
   * built on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SearchModule_ProvideTrackEventUseCaseFactory INSTANCE =
        new SearchModule_ProvideTrackEventUseCaseFactory();
  }
}
