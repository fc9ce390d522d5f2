/*
 * A Dagger Factory for CategoryRepositoryImpl. It holds one Provider for each constructor
 * argument, and on each get() it asks every provider for a value and passes the values to the
 * constructor. Nothing is cached here, so each get() call yields a new repository.
 */
package com.torreno.pokey.data.repository.incentives;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link com.torreno.pokey.data.repository.incentives.CategoryRepositoryImpl}.
 */
@SuppressWarnings("unchecked")
public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

  public CategoryRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.categoryEntityDataMapperProvider = categoryEntityDataMapperProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // The providers are queried in constructor-argument order; whether they return shared
    // instances depends on their own bindings.
    return newInstance(
        privateCloudDataStoreProvider.get(), categoryEntityDataMapperProvider.get());
  }

  /**
   * Only stores the providers; no repository is built until get() is called.
   */
  public static CategoryRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
    return new CategoryRepositoryImpl_Factory(
        privateCloudDataStoreProvider, categoryEntityDataMapperProvider);
  }

  /**
   * Proxies {@link com.torreno.pokey.data.repository.incentives.CategoryRepositoryImpl#CategoryRepositoryImpl}.
   */
  public static CategoryRepositoryImpl newInstance(
      PrivateCloudDataStore privateCloudDataStore,
      CategoryEntityDataMapper categoryEntityDataMapper) {
    // A direct constructor call, usable when the caller already holds both dependencies.
    return new CategoryRepositoryImpl(privateCloudDataStore, categoryEntityDataMapper);
  }
}
