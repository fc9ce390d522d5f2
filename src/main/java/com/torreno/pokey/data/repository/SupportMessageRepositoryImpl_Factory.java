/*
 * Supplies SupportMessageRepositoryImpl instances to a Dagger graph. The two providers, one for
 * the PrivateCloudDataStore and one for the SupportMessageDataMapper, are stored at construction
 * or through create(). Calling get() resolves both and hands them to newInstance, which calls the
 * repository constructor.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.SupportMessageDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportMessageRepositoryImpl_Factory implements Factory<SupportMessageRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<SupportMessageDataMapper> supportMessageDataMapperProvider;

  public SupportMessageRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<SupportMessageDataMapper> supportMessageDataMapperProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.supportMessageDataMapperProvider = supportMessageDataMapperProvider;
  }

  @Override
  public SupportMessageRepositoryImpl get() {
    // Both providers are asked again on every call, so each get() builds a new repository. Whether
    // the store and mapper inside it are shared depends on how those providers are scoped.
    return newInstance(privateCloudDataStoreProvider.get(), supportMessageDataMapperProvider.get());
  }

  public static SupportMessageRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<SupportMessageDataMapper> supportMessageDataMapperProvider) {
    return new SupportMessageRepositoryImpl_Factory(privateCloudDataStoreProvider, supportMessageDataMapperProvider);
  }

  public static SupportMessageRepositoryImpl newInstance(
      PrivateCloudDataStore privateCloudDataStore,
      SupportMessageDataMapper supportMessageDataMapper) {
    return new SupportMessageRepositoryImpl(privateCloudDataStore, supportMessageDataMapper);
  }
}
