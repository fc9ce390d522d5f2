/*
 * Reduces stored search-history entities to just their query strings.
 */
package com.torreno.pokey.data.entity.mappers;

import com.torreno.pokey.data.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchHistoryDataMapper {

    @Inject
    public SearchHistoryDataMapper() {
    }

    /**
     * Order and duplicates are kept as given. An empty input gives an empty list, and a null input
     * throws.
     */
    public List<String> mapToDomain(List<SearchHistoryEntity> searchHistoryEntityList) {
        List<String> searches = new ArrayList<>();
        for (SearchHistoryEntity searchHistoryEntity : searchHistoryEntityList) {
            searches.add(searchHistoryEntity.getQuery());
        }
        return searches;
    }

}
