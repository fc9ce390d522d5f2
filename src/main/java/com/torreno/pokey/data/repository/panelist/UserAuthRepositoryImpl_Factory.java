package com.torreno.pokey.data.repository.panelist;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.mappers.jsonmapper.LoginBodyMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserAuthRepositoryImpl on each get() from the public and private cloud stores, the
 * login body mapper and the local store.
 */
public final class UserAuthRepositoryImpl_Factory implements Factory<UserAuthRepositoryImpl> {
  private final Provider<PublicCloudDataStore> publicCloudDataStoreProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<LoginBodyMapper> loginBodyMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public UserAuthRepositoryImpl_Factory(
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LoginBodyMapper> loginBodyMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.loginBodyMapperProvider = loginBodyMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public UserAuthRepositoryImpl get() {
    // All four providers are asked again on every call, so repeated get() calls return distinct
    // repositories unless the binding itself is scoped elsewhere.
    return newInstance(publicCloudDataStoreProvider.get(), privateCloudDataStoreProvider.get(), loginBodyMapperProvider.get(), localDataStoreProvider.get());
  }

  public static UserAuthRepositoryImpl_Factory create(
      Provider<PublicCloudDataStore> publicCloudDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<LoginBodyMapper> loginBodyMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new UserAuthRepositoryImpl_Factory(publicCloudDataStoreProvider, privateCloudDataStoreProvider, loginBodyMapperProvider, localDataStoreProvider);
  }

  /**
   * Parameter order mirrors the repository constructor; swapping the two cloud data stores would
   * still compile only if their types matched, which they do not here.
   */
  public static UserAuthRepositoryImpl newInstance(PublicCloudDataStore publicCloudDataStore,
      PrivateCloudDataStore privateCloudDataStore, LoginBodyMapper loginBodyMapper,
      LocalDataStore localDataStore) {
    return new UserAuthRepositoryImpl(publicCloudDataStore, privateCloudDataStore, loginBodyMapper, localDataStore);
  }
}
