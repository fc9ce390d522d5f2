package com.torreno.pokey.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the public data store from the unauthenticated Retrofit client.
 */
public final class PublicCloudDataStore_Factory implements Factory<PublicCloudDataStore> {
  private final Provider<Retrofit> retrofitProvider;

  public PublicCloudDataStore_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicCloudDataStore get() {
    // A new store is created on each call, and the provider decides whether the Retrofit client is
    // shared.
    return newInstance(retrofitProvider.get());
  }

  public static PublicCloudDataStore_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PublicCloudDataStore_Factory(retrofitProvider);
  }

  public static PublicCloudDataStore newInstance(Retrofit retrofit) {
    return new PublicCloudDataStore(retrofit);
  }
}
