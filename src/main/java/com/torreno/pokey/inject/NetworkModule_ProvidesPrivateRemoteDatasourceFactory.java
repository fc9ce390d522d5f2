/*
 * Dagger Factory for the PrivateCloudDataStore: get resolves a PrivateLorvitecApi and passes it to
 * the module's providesPrivateRemoteDatasource, rejecting a null result.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.datasource.interfaces.PrivateLorvitecApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesPrivateRemoteDatasourceFactory implements Factory<PrivateCloudDataStore> {
  private final NetworkModule module;

  private final Provider<PrivateLorvitecApi> apiProvider;

  public NetworkModule_ProvidesPrivateRemoteDatasourceFactory(NetworkModule module,
      Provider<PrivateLorvitecApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PrivateCloudDataStore get() {
    // The API provider is resolved and the module method invoked on every call; any reuse depends
    // on the provider, not on this factory.
    return providesPrivateRemoteDatasource(module, apiProvider.get());
  }

  public static NetworkModule_ProvidesPrivateRemoteDatasourceFactory create(NetworkModule module,
      Provider<PrivateLorvitecApi> apiProvider) {
    return new NetworkModule_ProvidesPrivateRemoteDatasourceFactory(module, apiProvider);
  }

  public static PrivateCloudDataStore providesPrivateRemoteDatasource(NetworkModule instance,
      PrivateLorvitecApi api) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null; the
    // static form lets callers pass an API already resolved.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivateRemoteDatasource(api));
  }
}
