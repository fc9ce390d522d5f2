/*
 * Exposes the DashboardModule's AddUserMetadataFieldUseCase binding as a Dagger Factory. The
 * module is fixed at construction and asked again on every get().
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.atlas.AddUserMetadataFieldUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideAddUserMetadataFieldUseCaseFactory implements Factory<AddUserMetadataFieldUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideAddUserMetadataFieldUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public AddUserMetadataFieldUseCase get() {
    // Nothing is cached here, so each call goes back to the module for a use case.
    return provideAddUserMetadataFieldUseCase(module);
  }

  public static DashboardModule_ProvideAddUserMetadataFieldUseCaseFactory create(
      DashboardModule module) {
    return new DashboardModule_ProvideAddUserMetadataFieldUseCaseFactory(module);
  }

  public static AddUserMetadataFieldUseCase provideAddUserMetadataFieldUseCase(
      DashboardModule module) {
    // A null from the module raises a NullPointerException instead of being passed on to the
    // injection site.
    return Preconditions.checkNotNull(module.provideAddUserMetadataFieldUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
