/*
 * Exposes the stored search queries as the repository's Flowable of string lists, returned as is,
 * with no scheduler, filtering or ordering applied here.
 */
package com.torreno.pokey.domain.usecases.incentives.search;

import com.torreno.pokey.domain.repositories.SearchHistoryRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class GetSearchHistoryUseCase {

    private SearchHistoryRepository searchHistoryRepository;

    @Inject
    public GetSearchHistoryUseCase(final SearchHistoryRepository searchHistoryRepository) {
        this.searchHistoryRepository = searchHistoryRepository;
    }

    public Flowable<List<String>> get() {
        return searchHistoryRepository.getAll();
    }

}
