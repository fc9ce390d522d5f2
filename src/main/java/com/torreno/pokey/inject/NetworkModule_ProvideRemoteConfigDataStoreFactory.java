/*
 * Supplies RemoteConfigDataStore by passing a Gson from its provider to
 * NetworkModule.provideRemoteConfigDataStore. The returned store is null-checked. The factory
 * keeps no store, so every get() fetches Gson again and asks the module for a new result.
 */
package com.torreno.pokey.inject;

import com.google.gson.Gson;
import com.torreno.pokey.data.datasource.RemoteConfigDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRemoteConfigDataStoreFactory implements Factory<RemoteConfigDataStore> {
  private final NetworkModule module;

  // Queried inside get() only; constructing the factory does not request a Gson.
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRemoteConfigDataStoreFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RemoteConfigDataStore get() {
    return provideRemoteConfigDataStore(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideRemoteConfigDataStoreFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRemoteConfigDataStoreFactory(module, gsonProvider);
  }

  // Static form for callers that already hold a Gson; it applies the same null check.
  public static RemoteConfigDataStore provideRemoteConfigDataStore(NetworkModule instance,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigDataStore(gson));
  }
}
