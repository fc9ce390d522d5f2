/*
 * Wraps SplashModule.provideInitAppUseCase as a Factory; get() takes no other inputs because the
 * module method builds the use case from the application's net component itself.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.domain.usecases.InitAppUserCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideInitAppUseCaseFactory implements Factory<InitAppUserCase> {
  private final SplashModule module;

  public SplashModule_ProvideInitAppUseCaseFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public InitAppUserCase get() {
    return provideInitAppUseCase(module);
  }

  public static SplashModule_ProvideInitAppUseCaseFactory create(SplashModule module) {
    return new SplashModule_ProvideInitAppUseCaseFactory(module);
  }

  /**
   * Throws a NullPointerException with the message shown when the module yields null, so null
   * never reaches the presenter.
   */
  public static InitAppUserCase provideInitAppUseCase(SplashModule instance) {
    return Preconditions.checkNotNull(instance.provideInitAppUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
