/*
 * Supplies a TrackEventUseCase from a stored DortelorResumeAlarmModule. Each get calls the
 * module's provider method through the static provideTrackEventUseCase, so the module must exist
 * before this factory is created.
 */
package com.torreno.pokey.di.modules.atlas;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DortelorResumeAlarmModule_ProvideTrackEventUseCaseFactory
    implements Factory<TrackEventUseCase> {
  private final DortelorResumeAlarmModule module;

  public DortelorResumeAlarmModule_ProvideTrackEventUseCaseFactory(
      DortelorResumeAlarmModule module) {
    this.module = module;
  }

  @Override
  public TrackEventUseCase get() {
    return provideTrackEventUseCase(module);
  }

  public static DortelorResumeAlarmModule_ProvideTrackEventUseCaseFactory create(
      DortelorResumeAlarmModule module) {
    return new DortelorResumeAlarmModule_ProvideTrackEventUseCaseFactory(module);
  }

  public static TrackEventUseCase provideTrackEventUseCase(DortelorResumeAlarmModule instance) {
    // Throws NullPointerException with this message if the module returns null. Nothing is cached
    // here, so each call reaches the module again.
    return Preconditions.checkNotNull(instance.provideTrackEventUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
