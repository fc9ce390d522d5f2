/*
 * Supplies a Retrofit instance by calling NetModule.provideRetrofitAuthenticator on the held
 * module. It takes no other dependencies, so get() and the static method differ only in where the
 * module comes from.
 */
package com.torreno.pokey.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitAuthenticatorFactory implements Factory<Retrofit> {
  private final NetModule module;

  public NetModule_ProvideRetrofitAuthenticatorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitAuthenticator(module);
  }

  public static NetModule_ProvideRetrofitAuthenticatorFactory create(NetModule module) {
    return new NetModule_ProvideRetrofitAuthenticatorFactory(module);
  }

  public static Retrofit provideRetrofitAuthenticator(NetModule instance) {
    // A null Retrofit from the module throws here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideRetrofitAuthenticator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
