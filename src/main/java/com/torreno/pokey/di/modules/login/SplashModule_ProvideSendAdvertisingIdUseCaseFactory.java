/*
 * Wraps SplashModule.provideSendAdvertisingIdUseCase as a Factory with no provider inputs, since
 * the module reads all three repositories from the net component itself.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideSendAdvertisingIdUseCaseFactory implements Factory<SendAdvertisingIdUseCase> {
  private final SplashModule module;

  public SplashModule_ProvideSendAdvertisingIdUseCaseFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SendAdvertisingIdUseCase get() {
    return provideSendAdvertisingIdUseCase(module);
  }

  public static SplashModule_ProvideSendAdvertisingIdUseCaseFactory create(SplashModule module) {
    return new SplashModule_ProvideSendAdvertisingIdUseCaseFactory(module);
  }

  /**
   * Each call runs the module method again and so builds a new SendAdvertisingIdUseCase; a null
   * from the module becomes a NullPointerException with the message shown.
   */
  public static SendAdvertisingIdUseCase provideSendAdvertisingIdUseCase(SplashModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSendAdvertisingIdUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
