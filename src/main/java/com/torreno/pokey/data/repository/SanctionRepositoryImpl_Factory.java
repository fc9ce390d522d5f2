package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PanelistDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the sanction repository from the authenticated data store and the panelist mapper.
 */
public final class SanctionRepositoryImpl_Factory implements Factory<SanctionRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<PanelistDataMapper> panelistDataMapperProvider;

  public SanctionRepositoryImpl_Factory(Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<PanelistDataMapper> panelistDataMapperProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.panelistDataMapperProvider = panelistDataMapperProvider;
  }

  @Override
  public SanctionRepositoryImpl get() {
    // Both providers are read on every call, so each repository gets whatever instances their
    // scopes supply.
    return newInstance(privateCloudDataStoreProvider.get(), panelistDataMapperProvider.get());
  }

  public static SanctionRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<PanelistDataMapper> panelistDataMapperProvider) {
    return new SanctionRepositoryImpl_Factory(privateCloudDataStoreProvider, panelistDataMapperProvider);
  }

  public static SanctionRepositoryImpl newInstance(PrivateCloudDataStore privateCloudDataStore,
      PanelistDataMapper panelistDataMapper) {
    return new SanctionRepositoryImpl(privateCloudDataStore, panelistDataMapper);
  }
}
