/*
 * Supplies SearchHistoryRepositoryImpl instances to Dagger from providers of its two dependencies.
 * create wraps the providers, get pulls a value from each provider and passes them to newInstance,
 * and newInstance calls the constructor directly. Nothing is cached here.
 */
package com.torreno.pokey.data.repository.incentives;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryRepositoryImpl_Factory implements Factory<SearchHistoryRepositoryImpl> {
  private final Provider<SearchHistoryDataMapper> searchHistoryEntityMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public SearchHistoryRepositoryImpl_Factory(
      Provider<SearchHistoryDataMapper> searchHistoryEntityMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    this.searchHistoryEntityMapperProvider = searchHistoryEntityMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public SearchHistoryRepositoryImpl get() {
    // Arguments follow the constructor's order, mapper first and store second, and each call
    // builds a new repository.
    return newInstance(searchHistoryEntityMapperProvider.get(), localDataStoreProvider.get());
  }

  public static SearchHistoryRepositoryImpl_Factory create(
      Provider<SearchHistoryDataMapper> searchHistoryEntityMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new SearchHistoryRepositoryImpl_Factory(searchHistoryEntityMapperProvider, localDataStoreProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the repository without providers.
   */
  public static SearchHistoryRepositoryImpl newInstance(
      SearchHistoryDataMapper searchHistoryEntityMapper, LocalDataStore localDataStore) {
    return new SearchHistoryRepositoryImpl(searchHistoryEntityMapper, localDataStore);
  }
}
