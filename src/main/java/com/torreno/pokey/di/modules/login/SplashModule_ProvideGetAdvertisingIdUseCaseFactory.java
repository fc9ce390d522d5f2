/*
 * Adapts SplashModule.provideGetAdvertisingIdUseCase to Dagger's Factory interface, so each get()
 * runs the module method on the held module and rejects a null result.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.domain.usecases.GetAdvertisingIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideGetAdvertisingIdUseCaseFactory implements Factory<GetAdvertisingIdUseCase> {
  private final SplashModule module;

  public SplashModule_ProvideGetAdvertisingIdUseCaseFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public GetAdvertisingIdUseCase get() {
    return provideGetAdvertisingIdUseCase(module);
  }

  public static SplashModule_ProvideGetAdvertisingIdUseCaseFactory create(SplashModule module) {
    return new SplashModule_ProvideGetAdvertisingIdUseCaseFactory(module);
  }

  /**
   * Static entry point that works without a factory instance; Preconditions.checkNotNull throws a
   * NullPointerException with the given message if the module returns null.
   */
  public static GetAdvertisingIdUseCase provideGetAdvertisingIdUseCase(SplashModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGetAdvertisingIdUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
