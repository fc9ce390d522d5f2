/*
 * Makes BannerRepositoryImpl objects backed by the local data store. create only wraps the
 * provider, get reads the store from it, and newInstance passes that store to the constructor.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  private final Provider<LocalDataStore> localDataStoreProvider;

  public BannerRepositoryImpl_Factory(Provider<LocalDataStore> localDataStoreProvider) {
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public BannerRepositoryImpl get() {
    // Each call produces a new repository, and whether the store is shared depends on its
    // provider.
    return newInstance(localDataStoreProvider.get());
  }

  public static BannerRepositoryImpl_Factory create(Provider<LocalDataStore> localDataStoreProvider) {
    return new BannerRepositoryImpl_Factory(localDataStoreProvider);
  }

  public static BannerRepositoryImpl newInstance(LocalDataStore localDataStore) {
    return new BannerRepositoryImpl(localDataStore);
  }
}
