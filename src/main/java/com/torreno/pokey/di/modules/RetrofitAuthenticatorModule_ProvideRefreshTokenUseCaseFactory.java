/*
 * Supplies RefreshTokenUseCase to Dagger by calling the held module's provideRefreshTokenUseCase.
 * The static helper turns a null result into a NullPointerException with the Dagger message.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitAuthenticatorModule_ProvideRefreshTokenUseCaseFactory implements Factory<RefreshTokenUseCase> {
  private final RetrofitAuthenticatorModule module;

  public RetrofitAuthenticatorModule_ProvideRefreshTokenUseCaseFactory(
      RetrofitAuthenticatorModule module) {
    this.module = module;
  }

  @Override
  public RefreshTokenUseCase get() {
    // Each call asks the module again; nothing is cached here.
    return provideRefreshTokenUseCase(module);
  }

  public static RetrofitAuthenticatorModule_ProvideRefreshTokenUseCaseFactory create(
      RetrofitAuthenticatorModule module) {
    return new RetrofitAuthenticatorModule_ProvideRefreshTokenUseCaseFactory(module);
  }

  public static RefreshTokenUseCase provideRefreshTokenUseCase(RetrofitAuthenticatorModule instance) {
    // A null return from the module is reported here at resolution time, not later where the use
    // case is used.
    return Preconditions.checkNotNull(instance.provideRefreshTokenUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
