/*
 * Exposes the LoginView held by a LoginModule and rejects a null view. A module built with a null
 * view therefore fails here on injection.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginView> {
  /**
   * Holds the view given at module construction; get() only reads it back.
   */
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return provideView(module);
  }

  public static LoginModule_ProvideViewFactory create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }

  public static LoginView provideView(LoginModule module) {
    // Throws NullPointerException with this message if the module's view is null.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
