/*
 * Supplies a SanctionRepository to Dagger from RepositoryModule.provideSanctionRepository, whose
 * only input is a PrivateCloudDataStore. The factory is built through create with the module and
 * the data store provider. Each get call pulls a data store from that provider and invokes the
 * module method again, since no repository is held here.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.domain.repositories.SanctionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSanctionRepositoryFactory implements Factory<SanctionRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  public RepositoryModule_ProvideSanctionRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
  }

  @Override
  public SanctionRepository get() {
    return provideSanctionRepository(module, privateCloudDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideSanctionRepositoryFactory create(RepositoryModule module,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    return new RepositoryModule_ProvideSanctionRepositoryFactory(module, privateCloudDataStoreProvider);
  }

  public static SanctionRepository provideSanctionRepository(RepositoryModule instance,
      PrivateCloudDataStore privateCloudDataStore) {
    // Any null coming back from the module turns into a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSanctionRepository(privateCloudDataStore));
  }
}
