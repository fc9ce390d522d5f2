/*
 * Yields a SoftLogOutUseCase by calling the held LoginModule's parameterless provider and
 * rejecting null. The module feeds it the net component's UserAuthRepository rather than the
 * module's own binding, so no providers are needed here.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.domain.usecases.auth.SoftLogOutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideSoftLogOutUseCaseFactory
    implements Factory<SoftLogOutUseCase> {
  /**
   * Instance whose provideSoftLogOutUseCase is invoked on each get().
   */
  private final LoginModule module;

  public LoginModule_ProvideSoftLogOutUseCaseFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public SoftLogOutUseCase get() {
    return provideSoftLogOutUseCase(module);
  }

  public static LoginModule_ProvideSoftLogOutUseCaseFactory create(LoginModule module) {
    return new LoginModule_ProvideSoftLogOutUseCaseFactory(module);
  }

  public static SoftLogOutUseCase provideSoftLogOutUseCase(LoginModule module) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        module.provideSoftLogOutUseCase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
