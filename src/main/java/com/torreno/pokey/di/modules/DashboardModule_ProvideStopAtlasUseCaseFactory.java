/*
 * Wraps DashboardModule.provideStopAtlasUseCase as a Factory for StopAtlasUseCase. get() and the
 * static provideStopAtlasUseCase follow the same path: call the module method, then throw a
 * NullPointerException if it returned null. The factory holds only the module and caches nothing
 * between calls.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.atlas.StopAtlasUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideStopAtlasUseCaseFactory implements Factory<StopAtlasUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideStopAtlasUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public StopAtlasUseCase get() {
    return provideStopAtlasUseCase(module);
  }

  public static DashboardModule_ProvideStopAtlasUseCaseFactory create(DashboardModule module) {
    return new DashboardModule_ProvideStopAtlasUseCaseFactory(module);
  }

  public static StopAtlasUseCase provideStopAtlasUseCase(DashboardModule instance) {
    return Preconditions.checkNotNull(instance.provideStopAtlasUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
