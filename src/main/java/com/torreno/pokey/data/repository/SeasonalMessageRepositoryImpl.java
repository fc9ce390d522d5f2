/*
 * Fetches a shop's seasonal messages from the private cloud data store and reduces each entity to
 * its name, returning the names as an Observable list.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.SeasonalMessageEntity;
import com.torreno.pokey.domain.repositories.SeasonalMessageRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SeasonalMessageRepositoryImpl implements SeasonalMessageRepository {

    private PrivateCloudDataStore privateCloudDataStore;

    public SeasonalMessageRepositoryImpl(PrivateCloudDataStore privateCloudDataStore) {
        this.privateCloudDataStore = privateCloudDataStore;
    }

    @Override
    public Observable<List<String>> getAll(String shopId) {
        return privateCloudDataStore.getSeasonalMessages(shopId)
                .map(seasonalMessageEntities -> {
                    List<String> seasonalMessages = new ArrayList<>();
                    for (SeasonalMessageEntity seasonalMessage : seasonalMessageEntities) {
                        seasonalMessages.add(seasonalMessage.getName());
                    }
                    return seasonalMessages;
                }).toObservable();
    }
}
