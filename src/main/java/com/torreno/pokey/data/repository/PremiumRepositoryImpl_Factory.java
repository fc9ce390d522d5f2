/*
 * Produces PremiumRepositoryImpl objects from providers of the authenticated data store and the
 * premium state mapper. get resolves both and passes them to newInstance, which calls the
 * repository constructor with the values in that order.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PremiumStateEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumRepositoryImpl_Factory implements Factory<PremiumRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<PremiumStateEntityDataMapper> premiumStateEntityDataMapperProvider;

  public PremiumRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<PremiumStateEntityDataMapper> premiumStateEntityDataMapperProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.premiumStateEntityDataMapperProvider = premiumStateEntityDataMapperProvider;
  }

  @Override
  public PremiumRepositoryImpl get() {
    // Both providers are read on every call, so each repository is new while its dependencies
    // follow their providers' scopes.
    return newInstance(privateCloudDataStoreProvider.get(), premiumStateEntityDataMapperProvider.get());
  }

  public static PremiumRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<PremiumStateEntityDataMapper> premiumStateEntityDataMapperProvider) {
    // Only stores the providers, and nothing is resolved until get runs.
    return new PremiumRepositoryImpl_Factory(privateCloudDataStoreProvider, premiumStateEntityDataMapperProvider);
  }

  public static PremiumRepositoryImpl newInstance(PrivateCloudDataStore privateCloudDataStore,
      PremiumStateEntityDataMapper premiumStateEntityDataMapper) {
    return new PremiumRepositoryImpl(privateCloudDataStore, premiumStateEntityDataMapper);
  }
}
