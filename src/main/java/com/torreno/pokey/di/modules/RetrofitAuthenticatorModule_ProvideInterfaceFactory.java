/*
 * Supplies the RetrofitAuthenticatorInterface held by a RetrofitAuthenticatorModule. get()
 * forwards the module to the static method, which returns what the module's provideInterface gives
 * back after a null check.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.network.auth.RetrofitAuthenticatorInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitAuthenticatorModule_ProvideInterfaceFactory
    implements Factory<RetrofitAuthenticatorInterface> {
  private final RetrofitAuthenticatorModule module;

  public RetrofitAuthenticatorModule_ProvideInterfaceFactory(RetrofitAuthenticatorModule module) {
    this.module = module;
  }

  @Override
  public RetrofitAuthenticatorInterface get() {
    return provideInterface(module);
  }

  public static RetrofitAuthenticatorModule_ProvideInterfaceFactory create(
      RetrofitAuthenticatorModule module) {
    return new RetrofitAuthenticatorModule_ProvideInterfaceFactory(module);
  }

  public static RetrofitAuthenticatorInterface provideInterface(
      RetrofitAuthenticatorModule instance) {
    // The module returns the object given to its constructor, so a module built with null makes
    // every get() throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
