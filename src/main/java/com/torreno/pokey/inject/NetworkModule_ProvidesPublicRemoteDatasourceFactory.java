/*
 * Dagger Factory for the PublicCloudDataStore, built from a PublicLorvitecApi, the same type
 * NetworkModule_ProvideRetrofitLoginFactory produces; get resolves the API and delegates to the
 * module.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.datasource.interfaces.PublicLorvitecApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesPublicRemoteDatasourceFactory implements Factory<PublicCloudDataStore> {
  private final NetworkModule module;

  private final Provider<PublicLorvitecApi> apiProvider;

  public NetworkModule_ProvidesPublicRemoteDatasourceFactory(NetworkModule module,
      Provider<PublicLorvitecApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PublicCloudDataStore get() {
    // The provider and the module method are called afresh on every get; this factory caches
    // nothing.
    return providesPublicRemoteDatasource(module, apiProvider.get());
  }

  public static NetworkModule_ProvidesPublicRemoteDatasourceFactory create(NetworkModule module,
      Provider<PublicLorvitecApi> apiProvider) {
    return new NetworkModule_ProvidesPublicRemoteDatasourceFactory(module, apiProvider);
  }

  public static PublicCloudDataStore providesPublicRemoteDatasource(NetworkModule instance,
      PublicLorvitecApi api) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPublicRemoteDatasource(api));
  }
}
