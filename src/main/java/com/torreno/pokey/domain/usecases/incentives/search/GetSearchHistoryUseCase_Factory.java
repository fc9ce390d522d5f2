/*
 * Builds GetSearchHistoryUseCase for Dagger from one provider of the search history repository.
 * get() pulls a repository and delegates to newInstance(), which calls the constructor, and
 * create() returns a factory around a given provider.
 */
package com.torreno.pokey.domain.usecases.incentives.search;

import com.torreno.pokey.domain.repositories.SearchHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchHistoryUseCase_Factory implements Factory<GetSearchHistoryUseCase> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public GetSearchHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public GetSearchHistoryUseCase get() {
    // Each call returns a new use case object.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static GetSearchHistoryUseCase_Factory create(Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new GetSearchHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  public static GetSearchHistoryUseCase newInstance(SearchHistoryRepository searchHistoryRepository) {
    return new GetSearchHistoryUseCase(searchHistoryRepository);
  }
}
