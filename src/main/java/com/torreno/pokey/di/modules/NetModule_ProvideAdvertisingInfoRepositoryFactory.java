/*
 * Adapts NetModule's provideAdvertisingInfoRepository to Dagger's Provider interface: it holds the
 * module and providers for LocalDataStore and PrivateCloudDataStore, and each get() pulls both
 * dependencies, delegates to the module and rejects a null result.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideAdvertisingInfoRepositoryFactory
    implements Factory<AdvertisingInfoRepository> {
  private final NetModule module;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  public NetModule_ProvideAdvertisingInfoRepositoryFactory(
      NetModule module,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    this.module = module;
    this.localDataStoreProvider = localDataStoreProvider;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
  }

  /**
   * Nothing is cached here: each call fetches both dependencies again and runs the module method
   * anew.
   */
  @Override
  public AdvertisingInfoRepository get() {
    return provideAdvertisingInfoRepository(
        module, localDataStoreProvider.get(), privateCloudDataStoreProvider.get());
  }

  /**
   * Static entry point that only stores its arguments; no dependency is fetched until get().
   */
  public static NetModule_ProvideAdvertisingInfoRepositoryFactory create(
      NetModule module,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    return new NetModule_ProvideAdvertisingInfoRepositoryFactory(
        module, localDataStoreProvider, privateCloudDataStoreProvider);
  }

  public static AdvertisingInfoRepository provideAdvertisingInfoRepository(
      NetModule instance,
      LocalDataStore localDataStore,
      PrivateCloudDataStore privateCloudDataStore) {
    return Preconditions.checkNotNull(
        instance.provideAdvertisingInfoRepository(localDataStore, privateCloudDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
