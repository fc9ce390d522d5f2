/*
 * Adapts AccountFragmentModule.provideLogOutUseCase to Dagger's Factory interface. get() calls the
 * module method through the static helper on every call and fails if it returns null. The factory
 * keeps only the module reference.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.auth.LogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountFragmentModule_ProvideLogOutUseCaseFactory implements Factory<LogOutUseCase> {
  private final AccountFragmentModule module;

  public AccountFragmentModule_ProvideLogOutUseCaseFactory(AccountFragmentModule module) {
    this.module = module;
  }

  @Override
  public LogOutUseCase get() {
    return provideLogOutUseCase(module);
  }

  public static AccountFragmentModule_ProvideLogOutUseCaseFactory create(
      AccountFragmentModule module) {
    return new AccountFragmentModule_ProvideLogOutUseCaseFactory(module);
  }

  public static LogOutUseCase provideLogOutUseCase(AccountFragmentModule instance) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideLogOutUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
