/*
 * Lets Dagger build AddQuerySearchHistoryUseCase from a provider of the search history repository.
 * Each get() takes a repository from that provider and returns a new use case through
 * newInstance(), which create() users and direct callers can also reach.
 */
package com.torreno.pokey.domain.usecases.incentives.search;

import com.torreno.pokey.domain.repositories.SearchHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddQuerySearchHistoryUseCase_Factory implements Factory<AddQuerySearchHistoryUseCase> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public AddQuerySearchHistoryUseCase_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public AddQuerySearchHistoryUseCase get() {
    // A new use case per call; the repository is shared only if its provider returns the same one.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static AddQuerySearchHistoryUseCase_Factory create(Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new AddQuerySearchHistoryUseCase_Factory(searchHistoryRepositoryProvider);
  }

  public static AddQuerySearchHistoryUseCase newInstance(SearchHistoryRepository searchHistoryRepository) {
    return new AddQuerySearchHistoryUseCase(searchHistoryRepository);
  }
}
