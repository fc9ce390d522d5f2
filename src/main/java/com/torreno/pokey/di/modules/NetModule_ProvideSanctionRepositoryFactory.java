/*
 * Supplies a SanctionRepository that NetModule.provideSanctionRepository builds from a
 * PrivateCloudDataStore and a PanelistDataMapper. The factory keeps the module and two providers.
 * get() resolves both providers on each call and passes the results to the static method, which
 * makes the module call and checks the result for null. Callers that already hold both
 * dependencies can call the static method without a factory.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PanelistDataMapper;
import com.torreno.pokey.domain.repositories.SanctionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideSanctionRepositoryFactory
    implements Factory<SanctionRepository> {
  private final NetModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<PanelistDataMapper> panelistDataMapperProvider;

  public NetModule_ProvideSanctionRepositoryFactory(
      NetModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<PanelistDataMapper> panelistDataMapperProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.panelistDataMapperProvider = panelistDataMapperProvider;
  }

  @Override
  public SanctionRepository get() {
    // Arguments are evaluated left to right, so the data store provider is asked before the mapper
    // provider.
    return provideSanctionRepository(
        module, privateCloudDataStoreProvider.get(), panelistDataMapperProvider.get());
  }

  public static NetModule_ProvideSanctionRepositoryFactory create(
      NetModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<PanelistDataMapper> panelistDataMapperProvider) {
    return new NetModule_ProvideSanctionRepositoryFactory(
        module, privateCloudDataStoreProvider, panelistDataMapperProvider);
  }

  public static SanctionRepository provideSanctionRepository(
      NetModule instance,
      PrivateCloudDataStore privateCloudDataStore,
      PanelistDataMapper panelistDataMapper) {
    // A null repository becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSanctionRepository(privateCloudDataStore, panelistDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
