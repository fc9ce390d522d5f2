/*
 * Turns a provider of the public API into PublicCloudDataStore instances. get pulls one API object
 * from the provider and hands it to newInstance, which calls the store constructor. create builds
 * the factory, and newInstance can build a store directly from an API object already in hand.
 */
package com.torreno.pokey.data.datasource;

import com.torreno.pokey.data.datasource.interfaces.PublicLorvitecApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the public data store from the API of the unauthenticated Retrofit client.
 */
public final class PublicCloudDataStore_Factory implements Factory<PublicCloudDataStore> {
  private final Provider<PublicLorvitecApi> retrofitProvider;

  public PublicCloudDataStore_Factory(Provider<PublicLorvitecApi> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicCloudDataStore get() {
    // Each call builds a new store, and no store is cached here.
    return newInstance(retrofitProvider.get());
  }

  public static PublicCloudDataStore_Factory create(Provider<PublicLorvitecApi> retrofitProvider) {
    return new PublicCloudDataStore_Factory(retrofitProvider);
  }

  public static PublicCloudDataStore newInstance(PublicLorvitecApi retrofit) {
    return new PublicCloudDataStore(retrofit);
  }
}
