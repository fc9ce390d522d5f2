/*
 * Adapts AccountFragmentModule.provideGetKorusAmountUseCase to Dagger's Factory interface. get()
 * calls the module method through the static helper on every call, and fails if the result is
 * null. The factory holds only the module and keeps no instance of its own.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.GetKorusAmountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFragmentModule_ProvideGetKorusAmountUseCaseFactory implements Factory<GetKorusAmountUseCase> {
  private final AccountFragmentModule module;

  public AccountFragmentModule_ProvideGetKorusAmountUseCaseFactory(AccountFragmentModule module) {
    this.module = module;
  }

  @Override
  public GetKorusAmountUseCase get() {
    return provideGetKorusAmountUseCase(module);
  }

  public static AccountFragmentModule_ProvideGetKorusAmountUseCaseFactory create(AccountFragmentModule module) {
    return new AccountFragmentModule_ProvideGetKorusAmountUseCaseFactory(module);
  }

  public static GetKorusAmountUseCase provideGetKorusAmountUseCase(AccountFragmentModule instance) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideGetKorusAmountUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
