/*
 * Yields a PrivateCloudDataStore by calling the held LoginModule's parameterless provider and
 * rejecting null. The module builds the store on the authenticator Retrofit instance from the net
 * component. Each get() runs the module method again.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidePrivateCloudDataStoreFactory
    implements Factory<PrivateCloudDataStore> {
  /**
   * Instance whose providePrivateCloudDataStore is invoked on each get().
   */
  private final LoginModule module;

  public LoginModule_ProvidePrivateCloudDataStoreFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public PrivateCloudDataStore get() {
    return providePrivateCloudDataStore(module);
  }

  public static LoginModule_ProvidePrivateCloudDataStoreFactory create(LoginModule module) {
    return new LoginModule_ProvidePrivateCloudDataStoreFactory(module);
  }

  public static PrivateCloudDataStore providePrivateCloudDataStore(LoginModule module) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        module.providePrivateCloudDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
