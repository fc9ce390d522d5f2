/*
 * Loads incentive categories for a shop and language from the private cloud data store and maps
 * them with CategoryEntityDataMapper. getCategoryIdByType builds on getAllCategories and scans the
 * mapped list for the first category of a given type.
 */
package com.torreno.pokey.data.repository.incentives;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.domain.model.Category;
import com.torreno.pokey.domain.repositories.CategoryRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation class for Incentive categories repository.
 * It implements the functionality to obtains all categories and filter the list by type.
 */
public class CategoryRepositoryImpl implements CategoryRepository {

    private PrivateCloudDataStore privateCloudDataStore;
    private CategoryEntityDataMapper categoryEntityDataMapper;

    @Inject
    public CategoryRepositoryImpl(PrivateCloudDataStore privateCloudDataStore,
                                  CategoryEntityDataMapper categoryEntityDataMapper) {

        this.privateCloudDataStore = privateCloudDataStore;
        this.categoryEntityDataMapper = categoryEntityDataMapper;
    }

    @Override
    public Observable<List<Category>> getAllCategories(String shop, String lang,
                                                       boolean isExpanded) {
        // Only the categories part of the response is passed to the mapper.
        return privateCloudDataStore.getCategories(shop, lang, isExpanded)
                .map(response -> categoryEntityDataMapper.map(response.getCategories()));
    }

    @Override
    public Observable<List<Category>> getCategoriesByType(String categoryType, String shop,
                                                          String lang, boolean isExpanded) {
        // Filtering by type is left to mapByType, which receives the whole response together with
        // the wanted type.
        return privateCloudDataStore.getCategories(shop, lang, isExpanded)
                .map(response -> categoryEntityDataMapper.mapByType(response, categoryType));
    }

    @Override
    public Observable<String> getCategoryIdByType(String shop, String lang, boolean isExpanded, String categoryType) {
        // Reuses getAllCategories, so the type search runs over domain categories, once for each
        // emitted list.
        return getAllCategories(shop, lang, isExpanded)
                .map(categories -> getCategoryIdByType(categoryType, categories));
    }

    /**
     * A linear scan that returns the id of the first match, so with duplicate types the earliest
     * one wins; for example, types reward, donation, reward searched for reward give the first
     * category's id.
     */
    private String getCategoryIdByType(String categoryTypeToSearch, List<Category> categories) {
        for (Category category : categories) {
            // getType() must not return null here, or a NullPointerException is thrown.
            if (category.getType().equals(categoryTypeToSearch)) {
                return category.getId();
            }
        }

        // An empty string, not null, marks no match, because RxJava does not allow a map function
        // to emit null.
        return "";
    }
}
