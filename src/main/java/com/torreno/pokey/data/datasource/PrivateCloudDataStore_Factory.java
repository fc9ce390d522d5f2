package com.torreno.pokey.data.datasource;

import com.torreno.pokey.data.datasource.interfaces.PrivateLorvitecApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the data store from the API of the authenticated Retrofit client, not the plain one used
 * by the public store.
 */
public final class PrivateCloudDataStore_Factory implements Factory<PrivateCloudDataStore> {
  private final Provider<PrivateLorvitecApi> retrofitAuthenticatedProvider;

  public PrivateCloudDataStore_Factory(Provider<PrivateLorvitecApi> retrofitAuthenticatedProvider) {
    this.retrofitAuthenticatedProvider = retrofitAuthenticatedProvider;
  }

  @Override
  public PrivateCloudDataStore get() {
    // The provider is read on every call, so each call returns a new store instance.
    return newInstance(retrofitAuthenticatedProvider.get());
  }

  public static PrivateCloudDataStore_Factory create(
      Provider<PrivateLorvitecApi> retrofitAuthenticatedProvider) {
    return new PrivateCloudDataStore_Factory(retrofitAuthenticatedProvider);
  }

  public static PrivateCloudDataStore newInstance(PrivateLorvitecApi retrofitAuthenticated) {
    return new PrivateCloudDataStore(retrofitAuthenticated);
  }
}
