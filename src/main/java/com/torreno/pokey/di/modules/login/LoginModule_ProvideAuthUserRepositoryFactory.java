/*
 * Yields a UserAuthRepository by calling provideAuthUserRepository on a held LoginModule with four
 * dependencies pulled from their providers. get() resolves the public store, private store, mapper
 * and local store in that order, then hands them to the static helper. The helper rejects a null
 * result. The module method builds a new UserAuthRepositoryImpl on each call, so reuse relies on
 * the scoping the component wraps around this factory.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper;
import com.torreno.pokey.domain.repositories.UserAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideAuthUserRepositoryFactory implements Factory<UserAuthRepository> {
  /**
   * Needed because provideAuthUserRepository is an instance method of the module, unlike the
   * static SearchModule methods.
   */
  private final LoginModule module;

  private final Provider<PublicCloudDataStore> publicCloudDataStoreProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<LoginBodyMapper> loginBodyMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public LoginModule_ProvideAuthUserRepositoryFactory(
      LoginModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LoginBodyMapper> loginBodyMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.loginBodyMapperProvider = loginBodyMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public UserAuthRepository get() {
    // Each provider is asked again on every call; with unscoped providers that means fresh stores
    // and a fresh mapper each time.
    return provideAuthUserRepository(
        module,
        publicCloudDataStoreProvider.get(),
        privateCloudDataStoreProvider.get(),
        loginBodyMapperProvider.get(),
        localDataStoreProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is resolved here.
   */
  public static LoginModule_ProvideAuthUserRepositoryFactory create(
      LoginModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LoginBodyMapper> loginBodyMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new LoginModule_ProvideAuthUserRepositoryFactory(
        module,
        publicCloudDataStoreProvider,
        privateCloudDataStoreProvider,
        loginBodyMapperProvider,
        localDataStoreProvider);
  }

  /**
   * Can also be called with already-resolved dependencies, skipping the providers.
   */
  public static UserAuthRepository provideAuthUserRepository(
      LoginModule module,
      PublicCloudDataStore publicCloudDataStore,
      PrivateCloudDataStore privateCloudDataStore,
      LoginBodyMapper loginBodyMapper,
      LocalDataStore localDataStore) {
    // A null from the module method surfaces here as a NullPointerException with this message, at
    // injection time rather than later.
    return Preconditions.checkNotNull(
        module.provideAuthUserRepository(
            publicCloudDataStore, privateCloudDataStore, loginBodyMapper, localDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
