/*
 * Hands out a BannerRepository built by RepositoryModule from the local data store, fetching that
 * store from its provider on each get call.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.domain.repositories.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideBannerRepositoryFactory implements Factory<BannerRepository> {
  private final RepositoryModule module;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public RepositoryModule_ProvideBannerRepositoryFactory(RepositoryModule module,
      Provider<LocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public BannerRepository get() {
    // No result is kept, so two get calls reach the module twice and may yield different objects.
    return provideBannerRepository(module, localDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideBannerRepositoryFactory create(RepositoryModule module,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new RepositoryModule_ProvideBannerRepositoryFactory(module, localDataStoreProvider);
  }

  // Throws a NullPointerException if the module returns null, so callers never receive a null
  // repository.
  public static BannerRepository provideBannerRepository(RepositoryModule instance,
      LocalDataStore localDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerRepository(localDataStore));
  }
}
