/*
 * Adapts AccountFragmentModule.provideGetLocationAccuracyModeUseCase to Dagger's Factory
 * interface. get() delegates to the static helper, which calls the module method and rejects a
 * null result. No instance is kept here, so each call builds a new use case from the scheduler
 * pair the module supplies.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFragmentModule_ProvideGetLocationAccuracyModeUseCaseFactory implements Factory<GetLocationAccuracyModeUseCase> {
  private final AccountFragmentModule module;

  public AccountFragmentModule_ProvideGetLocationAccuracyModeUseCaseFactory(
      AccountFragmentModule module) {
    this.module = module;
  }

  @Override
  public GetLocationAccuracyModeUseCase get() {
    return provideGetLocationAccuracyModeUseCase(module);
  }

  public static AccountFragmentModule_ProvideGetLocationAccuracyModeUseCaseFactory create(
      AccountFragmentModule module) {
    return new AccountFragmentModule_ProvideGetLocationAccuracyModeUseCaseFactory(module);
  }

  public static GetLocationAccuracyModeUseCase provideGetLocationAccuracyModeUseCase(
      AccountFragmentModule instance) {
    // A null return from the module method raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGetLocationAccuracyModeUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
