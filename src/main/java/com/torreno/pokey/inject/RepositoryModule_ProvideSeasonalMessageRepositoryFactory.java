/*
 * Supplies a SeasonalMessageRepository to Dagger from
 * RepositoryModule.provideSeasonalMessageRepository, feeding it the PrivateCloudDataStore from its
 * single provider. The module and the provider are stored when create builds the factory, and the
 * data store is not requested until get runs. Each get call fetches the store again and repeats
 * the module call, because this class keeps no repository.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.domain.repositories.SeasonalMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSeasonalMessageRepositoryFactory implements Factory<SeasonalMessageRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  public RepositoryModule_ProvideSeasonalMessageRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
  }

  @Override
  public SeasonalMessageRepository get() {
    return provideSeasonalMessageRepository(module, privateCloudDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideSeasonalMessageRepositoryFactory create(
      RepositoryModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    return new RepositoryModule_ProvideSeasonalMessageRepositoryFactory(module, privateCloudDataStoreProvider);
  }

  public static SeasonalMessageRepository provideSeasonalMessageRepository(
      RepositoryModule instance, PrivateCloudDataStore privateCloudDataStore) {
    // A null from the module becomes a NullPointerException here, so the binding never injects
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSeasonalMessageRepository(privateCloudDataStore));
  }
}
