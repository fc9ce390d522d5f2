/*
 * Sends panelist sanction actions to the private cloud data store and turns each returned entity
 * into a Panelist with the toPanelist mapping function.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PanelistDataMapperExKt;
import com.torreno.pokey.data.requests.sanctions.ISOSanctionBody;
import com.torreno.pokey.domain.model.panelist.Panelist;
import com.torreno.pokey.domain.repositories.SanctionRepository;

import io.reactivex.Observable;

public class SanctionRepositoryImpl implements SanctionRepository {

    private PrivateCloudDataStore privateCloudDataStore;

    public SanctionRepositoryImpl(PrivateCloudDataStore privateCloudDataStore) {
        this.privateCloudDataStore = privateCloudDataStore;
    }

    @Override
    public Observable<Panelist> updateIsoSanction(String panelistId, long birthday, String gender) {
        // Birthday and gender are wrapped in an ISOSanctionBody request, and each emitted result
        // becomes the updated Panelist.
        return privateCloudDataStore.updateIsoSanction(panelistId,
                new ISOSanctionBody(birthday, gender))
                .map(PanelistDataMapperExKt::toPanelist);
    }

    @Override
    public Observable<Panelist> unfreeze(String panelistId) {
        // Only the panelist id is sent; the response is mapped the same way as in
        // updateIsoSanction.
        return privateCloudDataStore.unfreeze(panelistId)
                .map(PanelistDataMapperExKt::toPanelist);
    }
}
