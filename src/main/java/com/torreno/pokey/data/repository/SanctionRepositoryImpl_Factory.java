package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the sanction repository from the authenticated data store.
 */
public final class SanctionRepositoryImpl_Factory implements Factory<SanctionRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  public SanctionRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
  }

  @Override
  public SanctionRepositoryImpl get() {
    // The provider is read on every call, so each repository gets whatever instance its scope
    // supplies.
    return newInstance(privateCloudDataStoreProvider.get());
  }

  public static SanctionRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    return new SanctionRepositoryImpl_Factory(privateCloudDataStoreProvider);
  }

  public static SanctionRepositoryImpl newInstance(
      PrivateCloudDataStore privateCloudDataStore) {
    return new SanctionRepositoryImpl(privateCloudDataStore);
  }
}
