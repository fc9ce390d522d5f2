/*
 * Supplies a TrackEventUseCase by calling providesTrackEventUseCase on the ApplicationModule it
 * holds. get does this on every call and caches nothing, so any reuse depends on how the component
 * wraps this factory; the static method makes the same call without a factory object.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.TrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesTrackEventUseCaseFactory implements Factory<TrackEventUseCase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesTrackEventUseCaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public TrackEventUseCase get() {
    return providesTrackEventUseCase(module);
  }

  public static ApplicationModule_ProvidesTrackEventUseCaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesTrackEventUseCaseFactory(module);
  }

  public static TrackEventUseCase providesTrackEventUseCase(ApplicationModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesTrackEventUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
