/*
 * Lists shops from the public cloud data store, whose shops call takes no panelist id, and unwraps
 * the shop list from each shops response.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PublicCloudDataStore;
import com.torreno.pokey.data.entity.ShopEntity;
import com.torreno.pokey.domain.repositories.ShopRepository;

import io.reactivex.Observable;

import java.util.List;

public class ShopRepositoryImpl implements ShopRepository {

    private PublicCloudDataStore publicCloudDataStore;

    public ShopRepositoryImpl(PublicCloudDataStore publicCloudDataStore) {
        this.publicCloudDataStore = publicCloudDataStore;
    }

    @Override
    public Observable<List<ShopEntity>> getShops() {
        // The entities are returned as they are; no mapping to domain models happens here.
        return publicCloudDataStore.shops().map(shopsResponse -> shopsResponse.getShops());
    }
}
