/*
 * Supplies a RemoteConfigRepository by passing the PrivateCloudDataStore from its provider to
 * NetModule.provideRemoteConfigRepository. get() resolves the data store on every call and
 * delegates to the static method, which can also be called on its own with a store already in
 * hand.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideRemoteConfigRepositoryFactory
    implements Factory<RemoteConfigRepository> {
  private final NetModule module;

  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  public NetModule_ProvideRemoteConfigRepositoryFactory(
      NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    this.module = module;
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Nothing is cached here: every get() fetches the store from its provider and builds through
    // the module again.
    return provideRemoteConfigRepository(module, privateCloudDataStoreProvider.get());
  }

  public static NetModule_ProvideRemoteConfigRepositoryFactory create(
      NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider) {
    return new NetModule_ProvideRemoteConfigRepositoryFactory(
        module, privateCloudDataStoreProvider);
  }

  public static RemoteConfigRepository provideRemoteConfigRepository(
      NetModule instance, PrivateCloudDataStore privateCloudDataStore) {
    // Rejects a null repository from the module with a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideRemoteConfigRepository(privateCloudDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
