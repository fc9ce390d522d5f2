/*
 * Dagger Factory for LogOutUseCase. It needs no inputs, so create hands out one instance kept in a
 * lazily loaded holder, and get builds the use case through the module with a null check.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.auth.LogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SanctionsModule_ProvideLogOutUseCaseFactory implements Factory<LogOutUseCase> {
  @Override
  public LogOutUseCase get() {
    return provideLogOutUseCase();
  }

  public static SanctionsModule_ProvideLogOutUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException with the Dagger message if SanctionsModule returns null.
   */
  public static LogOutUseCase provideLogOutUseCase() {
    return Preconditions.checkNotNull(SanctionsModule.provideLogOutUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SanctionsModule_ProvideLogOutUseCaseFactory INSTANCE = new SanctionsModule_ProvideLogOutUseCaseFactory();
  }
}
