/*
 * Fetches incentive items, item detail and categories for a shop and language from the private
 * cloud data store and maps each response to domain models. Item lists go through
 * ItemEntityDataMapper, a single detail through IncentiveDetailMapper, and categories through
 * CategoryEntityDataMapper. Each method is one data-store call plus one map step, and the
 * repository holds no state beyond the final collaborators set in the constructor.
 */
package com.torreno.pokey.data.repository.incentives;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CategoryEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.IncentiveDetailMapper;
import com.torreno.pokey.data.entity.mappers.ItemEntityDataMapper;
import com.torreno.pokey.domain.model.Category;
import com.torreno.pokey.domain.model.incentive.IncentiveItem;
import com.torreno.pokey.domain.model.incentive.detail.IncentiveItemDetail;
import com.torreno.pokey.domain.repositories.IncentiveRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation class for Incentive items repository.
 */
public class IncentiveRepositoryImpl implements IncentiveRepository {

    private final PrivateCloudDataStore privateCloudDataStore;
    private final ItemEntityDataMapper itemEntityDataMapper;
    private final IncentiveDetailMapper incentiveDetailMapper;
    private final CategoryEntityDataMapper categoryEntityDataMapper;

    @Inject
    public IncentiveRepositoryImpl(PrivateCloudDataStore privateCloudDataStore,
                                   ItemEntityDataMapper itemEntityDataMapper,
                                   IncentiveDetailMapper incentiveDetailMapper,
                                   CategoryEntityDataMapper categoryEntityDataMapper) {
        this.privateCloudDataStore = privateCloudDataStore;
        this.itemEntityDataMapper = itemEntityDataMapper;
        this.incentiveDetailMapper = incentiveDetailMapper;
        this.categoryEntityDataMapper = categoryEntityDataMapper;
    }

    @Override
    public Observable<List<IncentiveItem>> getFeaturedItems(String shop, String lang,
                                                        boolean isExpanded) {
        // Each emitted response goes through itemEntityDataMapper.map, the same step used for
        // category and search results.
        return privateCloudDataStore.getFeaturedItems(shop, lang, isExpanded)
                .map(itemEntityDataMapper::map);
    }

    @Override
    public Observable<List<Category>> getAllCategories(String shop, String lang,
                                                            boolean isExpanded) {
        // The same call and mapping as CategoryRepositoryImpl.getAllCategories, so both give the
        // same list for the same arguments.
        return privateCloudDataStore.getCategories(shop, lang, isExpanded)
                .map(response -> categoryEntityDataMapper.map(response.getCategories()));
    }

    @Override
    public Observable<List<IncentiveItem>> getIncentivesByCategoryId(String categoryId, String shop,
                                                                 String lang) {
        // Unlike the featured and search calls, this call takes no isExpanded flag.
        return privateCloudDataStore.getIncentiveItemsByCategoryId(categoryId, shop, lang)
                .map(itemEntityDataMapper::map);
    }

    @Override
    public Observable<List<IncentiveItem>> getSearchIncentiveItems(String searchQuery, String shop,
                                                                  String lang, boolean isExpanded) {
        // The search text is passed through unchanged; any encoding is left to the data store.
        return privateCloudDataStore.getSearchIncentiveItems(searchQuery, shop, lang, isExpanded)
                .map(itemEntityDataMapper::map);
    }

    @Override
    public Flowable<IncentiveItemDetail> getIncentiveDetail(String incentiveId,
                                                            String shop,
                                                            String lang) {
        // Returns a Flowable, unlike the list methods, because that is the type the data store's
        // detail call emits, and map keeps that type.
        return privateCloudDataStore.getIncentiveItemDetail(incentiveId, shop, lang)
                .map(incentiveDetailMapper::map);
    }
}
