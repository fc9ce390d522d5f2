/*
 * Stores and reads back the user's search queries through the local data store. Reads pass the
 * stored list through the search history mapper to get plain strings and come back as a Flowable.
 * Adds and deletes are direct calls that return nothing.
 */
package com.torreno.pokey.data.repository.incentives;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;

import io.reactivex.Flowable;

import java.util.List;

import javax.inject.Inject;

public class SearchHistoryRepositoryImpl implements SearchHistoryRepository {

    private LocalDataStore localDataStore;
    private SearchHistoryDataMapper searchHistoryEntityMapper;

    @Inject
    public SearchHistoryRepositoryImpl(SearchHistoryDataMapper searchHistoryEntityMapper, LocalDataStore localDataStore){
            this.localDataStore = localDataStore;
            this.searchHistoryEntityMapper = searchHistoryEntityMapper;
    }

    @Override
    public void add(String query) {
        localDataStore.addQuerySearchHistory(query);
    }

    @Override
    public Flowable<List<String>> getAll() {
        // Each list the local store emits is passed through mapToDomain, so every emission reaches
        // the caller already converted to query strings.
        return localDataStore.getAllQuerySearchHistory().map(list -> searchHistoryEntityMapper.mapToDomain(list));
    }

    @Override
    public void deleteAll() {
        localDataStore.deleteSearchHistory();
    }
}
