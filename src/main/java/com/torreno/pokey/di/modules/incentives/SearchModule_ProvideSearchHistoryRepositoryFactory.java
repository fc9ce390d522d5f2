/*
 * Supplies a SearchHistoryRepository by pulling a SearchHistoryDataMapper and a LocalDataStore
 * from their providers and passing them to the static SearchModule.provideSearchHistoryRepository
 * method. Since that module method is static, the factory holds no module instance, only the two
 * providers. Every get() asks both providers again, so any reuse of the mapper, store or
 * repository comes from how those providers and the component are scoped, not from this class.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchHistoryRepositoryFactory implements Factory<SearchHistoryRepository> {
  /**
   * Asked for a mapper on every get(); never cached here.
   */
  private final Provider<SearchHistoryDataMapper> searchHistoryDataMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  public SearchModule_ProvideSearchHistoryRepositoryFactory(
      Provider<SearchHistoryDataMapper> searchHistoryDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    this.searchHistoryDataMapperProvider = searchHistoryDataMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  @Override
  public SearchHistoryRepository get() {
    // Resolves the mapper first, then the local store, because Java evaluates arguments left to
    // right.
    return provideSearchHistoryRepository(
        searchHistoryDataMapperProvider.get(), localDataStoreProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static SearchModule_ProvideSearchHistoryRepositoryFactory create(
      Provider<SearchHistoryDataMapper> searchHistoryDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider) {
    return new SearchModule_ProvideSearchHistoryRepositoryFactory(
        searchHistoryDataMapperProvider, localDataStoreProvider);
  }

  /** Proxies {@link SearchModule#provideSearchHistoryRepository(SearchHistoryDataMapper, LocalDataStore)}. */
  public static SearchHistoryRepository provideSearchHistoryRepository(
      SearchHistoryDataMapper searchHistoryDataMapper, LocalDataStore localDataStore) {
    // Preconditions.checkNotNull turns a null result from the module method into a
    // NullPointerException with this message, so a null never enters the graph.
    return Preconditions.checkNotNull(
        SearchModule.provideSearchHistoryRepository(searchHistoryDataMapper, localDataStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
