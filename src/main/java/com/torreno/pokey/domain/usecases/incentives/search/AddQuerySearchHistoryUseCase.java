/*
 * Records a search query in the search history by passing the text wrapped in Params straight to
 * the repository's add, with no length or duplicate check here.
 */
package com.torreno.pokey.domain.usecases.incentives.search;

import com.torreno.pokey.domain.repositories.SearchHistoryRepository;

import javax.inject.Inject;

public class AddQuerySearchHistoryUseCase {

    private SearchHistoryRepository searchHistoryRepository;

    @Inject
    public AddQuerySearchHistoryUseCase(final SearchHistoryRepository searchHistoryRepository) {
        this.searchHistoryRepository = searchHistoryRepository;
    }

    public void add(Params params) {
        // params must be non-null; a null query inside it is passed on as is.
        searchHistoryRepository.add(params.query);
    }

    public static final class Params {

        private String query;

        private Params(final String query) {
            this.query = query;
        }

        public static Params forAddQuerySearchHistory(final String query) {
            return new Params(query);
        }
    }
}
