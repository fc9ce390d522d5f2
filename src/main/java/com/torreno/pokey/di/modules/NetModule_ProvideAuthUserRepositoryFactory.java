/*
 * Adapts NetModule's provideAuthUserRepository to Dagger's Provider interface. It keeps the module
 * plus four providers: the public and private cloud data stores, LoginBodyMapper and
 * LocalDataStore. On each get() it resolves all four in that order, delegates to the module and
 * rejects a null result.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper;
import com.torreno.pokey.domain.repositories.UserAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideAuthUserRepositoryFactory
    implements Factory<UserAuthRepository> {
  private final NetModule module;

  /**
   * Both data stores are requested, so the repository can use the client without the authenticator
   * as well as the one with it.
   */
  private final Provider<PublicCloudDataStore> publicCloudDataStoreProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<LoginBodyMapper> loginBodyMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public NetModule_ProvideAuthUserRepositoryFactory(
      NetModule module,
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

  /**
   * Resolves the four dependencies in argument order on every call and calls the module again; no
   * instance is kept here.
   */
  @Override
  public UserAuthRepository get() {
    return provideAuthUserRepository(
        module,
        publicCloudDataStoreProvider.get(),
        privateCloudDataStoreProvider.get(),
        loginBodyMapperProvider.get(),
        localDataStoreProvider.get());
  }

  /**
   * Only records the providers; resolution waits until get().
   */
  public static NetModule_ProvideAuthUserRepositoryFactory create(
      NetModule module,
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LoginBodyMapper> loginBodyMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new NetModule_ProvideAuthUserRepositoryFactory(
        module,
        publicCloudDataStoreProvider,
        privateCloudDataStoreProvider,
        loginBodyMapperProvider,
        localDataStoreProvider);
  }

  /**
   * The arguments must follow the module method's order: public store, private store, login
   * mapper, local store. A null result throws NullPointerException with the message.
   */
  public static UserAuthRepository provideAuthUserRepository(
      NetModule instance,
      PublicCloudDataStore publicCloudDataStore,
      PrivateCloudDataStore privateCloudDataStore,
      LoginBodyMapper loginBodyMapper,
      LocalDataStore localDataStore) {
    return Preconditions.checkNotNull(
        instance.provideAuthUserRepository(
            publicCloudDataStore, privateCloudDataStore, loginBodyMapper, localDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
