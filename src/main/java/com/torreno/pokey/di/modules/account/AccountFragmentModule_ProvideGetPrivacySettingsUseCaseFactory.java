/*
 * Adapts AccountFragmentModule.provideGetPrivacySettingsUseCase to Dagger's Factory interface.
 * get() delegates to the static helper, which calls the module method and rejects a null result.
 * The factory holds only the module, so each call builds a new use case from the module's
 * repositories.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFragmentModule_ProvideGetPrivacySettingsUseCaseFactory implements Factory<GetPrivacySettingsUseCase> {
  private final AccountFragmentModule module;

  public AccountFragmentModule_ProvideGetPrivacySettingsUseCaseFactory(
      AccountFragmentModule module) {
    this.module = module;
  }

  @Override
  public GetPrivacySettingsUseCase get() {
    return provideGetPrivacySettingsUseCase(module);
  }

  public static AccountFragmentModule_ProvideGetPrivacySettingsUseCaseFactory create(
      AccountFragmentModule module) {
    return new AccountFragmentModule_ProvideGetPrivacySettingsUseCaseFactory(module);
  }

  public static GetPrivacySettingsUseCase provideGetPrivacySettingsUseCase(
      AccountFragmentModule instance) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideGetPrivacySettingsUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
