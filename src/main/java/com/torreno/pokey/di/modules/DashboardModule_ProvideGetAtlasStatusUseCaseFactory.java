/*
 * Provides a GetAtlasStatusUseCase by asking the DashboardModule for it on each get(). The static
 * provide method lets callers obtain one without a factory instance.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.atlas.GetAtlasStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideGetAtlasStatusUseCaseFactory implements Factory<GetAtlasStatusUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideGetAtlasStatusUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public GetAtlasStatusUseCase get() {
    return provideGetAtlasStatusUseCase(module);
  }

  public static DashboardModule_ProvideGetAtlasStatusUseCaseFactory create(DashboardModule module) {
    return new DashboardModule_ProvideGetAtlasStatusUseCaseFactory(module);
  }

  public static GetAtlasStatusUseCase provideGetAtlasStatusUseCase(DashboardModule module) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(module.provideGetAtlasStatusUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
