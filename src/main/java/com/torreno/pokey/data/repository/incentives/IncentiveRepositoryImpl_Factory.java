/*
 * A Dagger Factory for IncentiveRepositoryImpl. The constructor stores four providers, one for
 * each repository dependency. Each get() draws a value from every provider and passes them in
 * constructor order to build a new repository. The static create() wires up the factory, and
 * newInstance builds a repository directly from ready dependencies.
 */
package com.torreno.pokey.data.repository.incentives;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.IncentiveDetailMapper;
import com.torreno.pokey.data.entity.mappers.ItemEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for {@link com.torreno.pokey.data.repository.incentives.IncentiveRepositoryImpl}.
 */
@SuppressWarnings("unchecked")
public final class IncentiveRepositoryImpl_Factory implements Factory<IncentiveRepositoryImpl> {
  /**
   * There is one provider for each constructor parameter of the repository, kept in the same
   * order.
   */
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<ItemEntityDataMapper> itemEntityDataMapperProvider;

  private final Provider<IncentiveDetailMapper> incentiveDetailMapperProvider;

  private final Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider;

  public IncentiveRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<ItemEntityDataMapper> itemEntityDataMapperProvider,
      Provider<IncentiveDetailMapper> incentiveDetailMapperProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.itemEntityDataMapperProvider = itemEntityDataMapperProvider;
    this.incentiveDetailMapperProvider = incentiveDetailMapperProvider;
    this.categoryEntityDataMapperProvider = categoryEntityDataMapperProvider;
  }

  @Override
  public IncentiveRepositoryImpl get() {
    // Fresh values are requested each time, and the repository is not cached here, so two get()
    // calls give two repositories.
    return newInstance(
        privateCloudDataStoreProvider.get(),
        itemEntityDataMapperProvider.get(),
        incentiveDetailMapperProvider.get(),
        categoryEntityDataMapperProvider.get());
  }

  /**
   * Only captures the providers; nothing is resolved until get() is called.
   */
  public static IncentiveRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<ItemEntityDataMapper> itemEntityDataMapperProvider,
      Provider<IncentiveDetailMapper> incentiveDetailMapperProvider,
      Provider<CategoryEntityDataMapper> categoryEntityDataMapperProvider) {
    return new IncentiveRepositoryImpl_Factory(
        privateCloudDataStoreProvider,
        itemEntityDataMapperProvider,
        incentiveDetailMapperProvider,
        categoryEntityDataMapperProvider);
  }

  /**
   * Proxies {@link com.torreno.pokey.data.repository.incentives.IncentiveRepositoryImpl#IncentiveRepositoryImpl}.
   */
  public static IncentiveRepositoryImpl newInstance(
      PrivateCloudDataStore privateCloudDataStore,
      ItemEntityDataMapper itemEntityDataMapper,
      IncentiveDetailMapper incentiveDetailMapper,
      CategoryEntityDataMapper categoryEntityDataMapper) {
    // Argument order must match the repository constructor: data store, item mapper, detail
    // mapper, then category mapper.
    return new IncentiveRepositoryImpl(
        privateCloudDataStore,
        itemEntityDataMapper,
        incentiveDetailMapper,
        categoryEntityDataMapper);
  }
}
