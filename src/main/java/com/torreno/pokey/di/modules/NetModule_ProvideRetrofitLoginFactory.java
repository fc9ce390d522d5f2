/*
 * Supplies the Retrofit instance that NetModule.provideRetrofitLogin builds, with the module as
 * its only input; get() forwards the held module to the static method.
 */
package com.torreno.pokey.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitLoginFactory implements Factory<Retrofit> {
  private final NetModule module;

  public NetModule_ProvideRetrofitLoginFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitLogin(module);
  }

  public static NetModule_ProvideRetrofitLoginFactory create(NetModule module) {
    return new NetModule_ProvideRetrofitLoginFactory(module);
  }

  public static Retrofit provideRetrofitLogin(NetModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideRetrofitLogin(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
