/*
 * Dagger Factory for the UserAuthRemoteDataSource, which is built from a PrivateLorvitecApi, the
 * same API type the private cloud data store takes; get resolves that API and delegates to
 * NetworkModule.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.interfaces.PrivateLorvitecApi;
import com.torreno.pokey.data.repository.panelist.UserAuthRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesUserAuthRemoteDataSourceFactory implements Factory<UserAuthRemoteDataSource> {
  private final NetworkModule module;

  private final Provider<PrivateLorvitecApi> apiProvider;

  public NetworkModule_ProvidesUserAuthRemoteDataSourceFactory(NetworkModule module,
      Provider<PrivateLorvitecApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserAuthRemoteDataSource get() {
    // The API provider and the module method run on every call, so each get may yield a new data
    // source.
    return providesUserAuthRemoteDataSource(module, apiProvider.get());
  }

  public static NetworkModule_ProvidesUserAuthRemoteDataSourceFactory create(NetworkModule module,
      Provider<PrivateLorvitecApi> apiProvider) {
    return new NetworkModule_ProvidesUserAuthRemoteDataSourceFactory(module, apiProvider);
  }

  public static UserAuthRemoteDataSource providesUserAuthRemoteDataSource(NetworkModule instance,
      PrivateLorvitecApi api) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUserAuthRemoteDataSource(api));
  }
}
