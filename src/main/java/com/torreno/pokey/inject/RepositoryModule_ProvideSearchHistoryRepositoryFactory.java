/*
 * Supplies a SearchHistoryRepository to Dagger through
 * RepositoryModule.provideSearchHistoryRepository, which takes a SearchHistoryDataMapper and a
 * LocalDataStore but no cloud store. create stores the module with both providers. get resolves
 * the mapper first and the local store second, then passes them through the static provide method.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository> {
  private final RepositoryModule module;

  private final Provider<SearchHistoryDataMapper> searchHistoryDataMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public RepositoryModule_ProvideSearchHistoryRepositoryFactory(RepositoryModule module,
      Provider<SearchHistoryDataMapper> searchHistoryDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    this.module = module;
    this.searchHistoryDataMapperProvider = searchHistoryDataMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // The factory holds no repository, so each call resolves both providers again and asks the
    // module for a new result.
    return provideSearchHistoryRepository(module, searchHistoryDataMapperProvider.get(), localDataStoreProvider.get());
  }

  public static RepositoryModule_ProvideSearchHistoryRepositoryFactory create(
      RepositoryModule module, Provider<SearchHistoryDataMapper> searchHistoryDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new RepositoryModule_ProvideSearchHistoryRepositoryFactory(module, searchHistoryDataMapperProvider, localDataStoreProvider);
  }

  public static SearchHistoryRepository provideSearchHistoryRepository(RepositoryModule instance,
      SearchHistoryDataMapper searchHistoryDataMapper, LocalDataStore localDataStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, which
    // keeps null out of every injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHistoryRepository(searchHistoryDataMapper, localDataStore));
  }
}
