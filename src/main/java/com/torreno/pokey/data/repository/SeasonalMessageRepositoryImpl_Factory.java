/*
 * Builds SeasonalMessageRepositoryImpl objects from the authenticated data store. create wraps the
 * provider, get reads it, and newInstance passes the store to the constructor.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeasonalMessageRepositoryImpl_Factory implements Factory<SeasonalMessageRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  public SeasonalMessageRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
  }

  @Override
  public SeasonalMessageRepositoryImpl get() {
    // A new repository is made on each call, and whether they share one store depends on the
    // provider's scope.
    return newInstance(privateCloudDataStoreProvider.get());
  }

  public static SeasonalMessageRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    return new SeasonalMessageRepositoryImpl_Factory(privateCloudDataStoreProvider);
  }

  /**
   * Can be called directly with a store already in hand, bypassing the provider.
   */
  public static SeasonalMessageRepositoryImpl newInstance(
      PrivateCloudDataStore privateCloudDataStore) {
    return new SeasonalMessageRepositoryImpl(privateCloudDataStore);
  }
}
