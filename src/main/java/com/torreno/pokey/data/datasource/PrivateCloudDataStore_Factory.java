package com.torreno.pokey.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the data store from the authenticated Retrofit client, not the plain one used by the
 * public store.
 */
public final class PrivateCloudDataStore_Factory implements Factory<PrivateCloudDataStore> {
  private final Provider<Retrofit> retrofitAuthenticatedProvider;

  public PrivateCloudDataStore_Factory(Provider<Retrofit> retrofitAuthenticatedProvider) {
    this.retrofitAuthenticatedProvider = retrofitAuthenticatedProvider;
  }

  @Override
  public PrivateCloudDataStore get() {
    // The provider is read on every call, so each call returns a new store instance.
    return newInstance(retrofitAuthenticatedProvider.get());
  }

  public static PrivateCloudDataStore_Factory create(
      Provider<Retrofit> retrofitAuthenticatedProvider) {
    return new PrivateCloudDataStore_Factory(retrofitAuthenticatedProvider);
  }

  public static PrivateCloudDataStore newInstance(Retrofit retrofitAuthenticated) {
    return new PrivateCloudDataStore(retrofitAuthenticated);
  }
}
