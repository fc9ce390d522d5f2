/*
 * Yields a PublicCloudDataStore by calling the held LoginModule's parameterless provider and
 * rejecting null. The module builds it on the login Retrofit instance from the net component. Each
 * get() runs the module method again.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.data.datasource.PublicCloudDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidePublicCloudDataStoreFactory
    implements Factory<PublicCloudDataStore> {
  /**
   * Instance whose providePublicCloudDataStore is invoked on each get().
   */
  private final LoginModule module;

  public LoginModule_ProvidePublicCloudDataStoreFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public PublicCloudDataStore get() {
    return providePublicCloudDataStore(module);
  }

  public static LoginModule_ProvidePublicCloudDataStoreFactory create(LoginModule module) {
    return new LoginModule_ProvidePublicCloudDataStoreFactory(module);
  }

  public static PublicCloudDataStore providePublicCloudDataStore(LoginModule module) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        module.providePublicCloudDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
