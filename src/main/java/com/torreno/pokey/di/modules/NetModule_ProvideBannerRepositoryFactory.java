/*
 * Adapts NetModule's provideBannerRepository to Dagger's Provider interface; its only dependency
 * is a provider of LocalDataStore.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.domain.repositories.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideBannerRepositoryFactory implements Factory<BannerRepository> {
  private final NetModule module;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public NetModule_ProvideBannerRepositoryFactory(
      NetModule module, Provider<LocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  /**
   * Fetches LocalDataStore and calls the module anew on each call, caching nothing.
   */
  @Override
  public BannerRepository get() {
    return provideBannerRepository(module, localDataStoreProvider.get());
  }

  /**
   * Stores the module and the provider without resolving anything.
   */
  public static NetModule_ProvideBannerRepositoryFactory create(
      NetModule module, Provider<LocalDataStore> localDataStoreProvider) {
    return new NetModule_ProvideBannerRepositoryFactory(module, localDataStoreProvider);
  }

  public static BannerRepository provideBannerRepository(
      NetModule instance, LocalDataStore localDataStore) {
    return Preconditions.checkNotNull(
        instance.provideBannerRepository(localDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
