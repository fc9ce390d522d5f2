package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.DataMapper;
import com.torreno.pokey.data.responses.atlas.AtlasStatusResponse;
import com.torreno.pokey.domain.model.atlas.AtlasStatus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the Atlas repository from the authenticated data store and a mapper from status responses
 * to the domain status.
 */
public final class AtlasRepositoryImpl_Factory implements Factory<AtlasRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<DataMapper<AtlasStatusResponse, AtlasStatus>> atlasStatusDataMapperProvider;

  public AtlasRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<DataMapper<AtlasStatusResponse, AtlasStatus>> atlasStatusDataMapperProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.atlasStatusDataMapperProvider = atlasStatusDataMapperProvider;
  }

  @Override
  public AtlasRepositoryImpl get() {
    // The data store is resolved before the mapper, matching the constructor's parameter order.
    return newInstance(privateCloudDataStoreProvider.get(), atlasStatusDataMapperProvider.get());
  }

  /**
   * Only the providers are stored here, and nothing is resolved until get runs.
   */
  public static AtlasRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<DataMapper<AtlasStatusResponse, AtlasStatus>> atlasStatusDataMapperProvider) {
    return new AtlasRepositoryImpl_Factory(privateCloudDataStoreProvider, atlasStatusDataMapperProvider);
  }

  public static AtlasRepositoryImpl newInstance(PrivateCloudDataStore privateCloudDataStore,
      DataMapper<AtlasStatusResponse, AtlasStatus> atlasStatusDataMapper) {
    return new AtlasRepositoryImpl(privateCloudDataStore, atlasStatusDataMapper);
  }
}
