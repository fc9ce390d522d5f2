/*
 * Yields a SendAdvertisingIdUseCase by calling the held LoginModule's parameterless provider and
 * rejecting null. All three repositories the use case needs are fetched by the module from the net
 * component, so the factory needs no providers.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.domain.usecases.SendAdvertisingIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideSendAdvertisingIdUseCaseFactory
    implements Factory<SendAdvertisingIdUseCase> {
  /**
   * Instance whose provideSendAdvertisingIdUseCase is invoked on each get().
   */
  private final LoginModule module;

  public LoginModule_ProvideSendAdvertisingIdUseCaseFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public SendAdvertisingIdUseCase get() {
    return provideSendAdvertisingIdUseCase(module);
  }

  public static LoginModule_ProvideSendAdvertisingIdUseCaseFactory create(LoginModule module) {
    return new LoginModule_ProvideSendAdvertisingIdUseCaseFactory(module);
  }

  public static SendAdvertisingIdUseCase provideSendAdvertisingIdUseCase(LoginModule module) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        module.provideSendAdvertisingIdUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
