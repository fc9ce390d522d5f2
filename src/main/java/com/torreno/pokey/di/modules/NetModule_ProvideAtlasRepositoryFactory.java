/*
 * Adapts NetModule's provideAtlasRepository to Dagger's Provider interface; it holds providers for
 * the authenticated data store and AtlasStatusDataMapper and combines them on each get().
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.AtlasStatusDataMapper;
import com.torreno.pokey.domain.repositories.AtlasRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideAtlasRepositoryFactory implements Factory<AtlasRepository> {
  private final NetModule module;

  /**
   * Supplies the PrivateCloudDataStore that is passed as the module method's first argument.
   */
  private final Provider<PrivateCloudDataStore> cloudDataStoreProvider;

  private final Provider<AtlasStatusDataMapper> atlasStatusDataMapperProvider;

  public NetModule_ProvideAtlasRepositoryFactory(
      NetModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<AtlasStatusDataMapper> atlasStatusDataMapperProvider) {
    this.module = module;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.atlasStatusDataMapperProvider = atlasStatusDataMapperProvider;
  }

  /**
   * Fetches both dependencies on every call and runs the module method again; nothing is cached in
   * this factory.
   */
  @Override
  public AtlasRepository get() {
    return provideAtlasRepository(
        module, cloudDataStoreProvider.get(), atlasStatusDataMapperProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public static NetModule_ProvideAtlasRepositoryFactory create(
      NetModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<AtlasStatusDataMapper> atlasStatusDataMapperProvider) {
    return new NetModule_ProvideAtlasRepositoryFactory(
        module, cloudDataStoreProvider, atlasStatusDataMapperProvider);
  }

  public static AtlasRepository provideAtlasRepository(
      NetModule instance,
      PrivateCloudDataStore privateCloudDataStore,
      AtlasStatusDataMapper atlasStatusDataMapper) {
    return Preconditions.checkNotNull(
        instance.provideAtlasRepository(privateCloudDataStore, atlasStatusDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
