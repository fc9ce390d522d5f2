/*
 * Supplies a SupportMessageRepository to Dagger through
 * RepositoryModule.provideSupportMessageRepository, which takes a PrivateCloudDataStore and a
 * SupportMessageDataMapper. create keeps the module and both providers. get asks for the data
 * store first and the mapper second, then hands both to the static provide method, which returns
 * the module's result after a null check.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.SupportMessageDataMapper;
import com.torreno.pokey.domain.repositories.SupportMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSupportMessageRepositoryFactory implements Factory<SupportMessageRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<SupportMessageDataMapper> supportMessageDataMapperProvider;

  public RepositoryModule_ProvideSupportMessageRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<SupportMessageDataMapper> supportMessageDataMapperProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.supportMessageDataMapperProvider = supportMessageDataMapperProvider;
  }

  @Override
  public SupportMessageRepository get() {
    // Each call resolves both providers again and rebuilds through the module, because this
    // factory stores no repository of its own.
    return provideSupportMessageRepository(module, privateCloudDataStoreProvider.get(), supportMessageDataMapperProvider.get());
  }

  public static RepositoryModule_ProvideSupportMessageRepositoryFactory create(
      RepositoryModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<SupportMessageDataMapper> supportMessageDataMapperProvider) {
    return new RepositoryModule_ProvideSupportMessageRepositoryFactory(module, privateCloudDataStoreProvider, supportMessageDataMapperProvider);
  }

  public static SupportMessageRepository provideSupportMessageRepository(RepositoryModule instance,
      PrivateCloudDataStore privateCloudDataStore,
      SupportMessageDataMapper supportMessageDataMapper) {
    // A null from provideSupportMessageRepository raises a NullPointerException here, so the
    // binding never injects null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportMessageRepository(privateCloudDataStore, supportMessageDataMapper));
  }
}
