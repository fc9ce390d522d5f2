/*
 * Yields a GetHowToJoinLorvitecUrlUseCase by calling the module's parameterless provider on a held
 * LoginModule and rejecting null. The module method itself reads its repository from the net
 * component, so this factory needs no providers of its own.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.domain.usecases.login.GetHowToJoinLorvitecUrlUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideGetHowToJoinLorvitecUrlFactory
    implements Factory<GetHowToJoinLorvitecUrlUseCase> {
  /**
   * Instance whose provideGetHowToJoinLorvitecUrl is invoked on every get().
   */
  private final LoginModule module;

  public LoginModule_ProvideGetHowToJoinLorvitecUrlFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public GetHowToJoinLorvitecUrlUseCase get() {
    return provideGetHowToJoinLorvitecUrl(module);
  }

  public static LoginModule_ProvideGetHowToJoinLorvitecUrlFactory create(LoginModule module) {
    return new LoginModule_ProvideGetHowToJoinLorvitecUrlFactory(module);
  }

  public static GetHowToJoinLorvitecUrlUseCase provideGetHowToJoinLorvitecUrl(LoginModule module) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideGetHowToJoinLorvitecUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
