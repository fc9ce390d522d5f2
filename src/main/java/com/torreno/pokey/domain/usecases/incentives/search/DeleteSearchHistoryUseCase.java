/*
 * Clears every stored search query in one call by forwarding to the repository's deleteAll. It
 * returns nothing, so callers get no completion signal from this class.
 */
package com.torreno.pokey.domain.usecases.incentives.search;

import com.torreno.pokey.domain.repositories.SearchHistoryRepository;

import javax.inject.Inject;

public class DeleteSearchHistoryUseCase {

    private SearchHistoryRepository searchHistoryRepository;

    @Inject
    public DeleteSearchHistoryUseCase(final SearchHistoryRepository searchHistoryRepository) {
        this.searchHistoryRepository = searchHistoryRepository;
    }

    public void deleteAll() {
        searchHistoryRepository.deleteAll();
    }
}
