/*
 * Supplies an AddUserInfoCrashlyticsUseCase to Dagger by delegating to the DashboardModule. Both
 * get() and the static create/provide pair go through the module's provider method, and a null
 * result fails at once.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.AddUserInfoCrashlyticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideAddUserInfoCrashlyticsUseCaseFactory implements Factory<AddUserInfoCrashlyticsUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideAddUserInfoCrashlyticsUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public AddUserInfoCrashlyticsUseCase get() {
    return provideAddUserInfoCrashlyticsUseCase(module);
  }

  public static DashboardModule_ProvideAddUserInfoCrashlyticsUseCaseFactory create(
      DashboardModule module) {
    return new DashboardModule_ProvideAddUserInfoCrashlyticsUseCaseFactory(module);
  }

  public static AddUserInfoCrashlyticsUseCase provideAddUserInfoCrashlyticsUseCase(
      DashboardModule module) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // consumers never receive null.
    return Preconditions.checkNotNull(module.provideAddUserInfoCrashlyticsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
