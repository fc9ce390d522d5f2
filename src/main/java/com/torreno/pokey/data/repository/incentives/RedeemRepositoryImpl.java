/*
 * Turns redeem requests into calls on the private cloud data store and converts each reply back
 * into the domain Redeem model. Outgoing Redeem objects pass through the body mapper. Replies go
 * through the redeem entity mapper, or through the confirmation mapper for confirmations. All
 * three operations return Flowables that the caller subscribes to.
 */
package com.torreno.pokey.data.repository.incentives;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.ConfirmationDataMapper;
import com.torreno.pokey.data.entity.mappers.DataMapper;
import com.torreno.pokey.data.entity.mappers.RedeemEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.jsonmapper.RedeemBodyMapper;
import com.torreno.pokey.data.requests.redeem.RedeemBody;
import com.torreno.pokey.domain.model.redeem.Redeem;
import com.torreno.pokey.domain.repositories.RedeemRepository;

import io.reactivex.Flowable;

public class RedeemRepositoryImpl implements RedeemRepository {

    private final PrivateCloudDataStore privateCloudDataStore;
    private final DataMapper<Redeem, RedeemBody> redeemBodyMapper;
    private final RedeemEntityDataMapper redeemMapper;
    private final ConfirmationDataMapper confirmationDataMapper;

    public RedeemRepositoryImpl(PrivateCloudDataStore privateCloudDataStore, RedeemBodyMapper redeemBodyMapper,
                                RedeemEntityDataMapper redeemMapper, ConfirmationDataMapper confirmMapper) {
        this.privateCloudDataStore = privateCloudDataStore;
        this.redeemBodyMapper = redeemBodyMapper;
        this.redeemMapper = redeemMapper;
        confirmationDataMapper = confirmMapper;
    }

    @Override
    public Flowable<Redeem> redeemIncentive(String panelistId, Redeem redeem) {
        // The body mapping runs as soon as this method is called, not when the Flowable is
        // subscribed, so an exception from the mapper is thrown here rather than reaching the
        // stream's error path.
        return privateCloudDataStore.redeem(panelistId, redeemBodyMapper.map(redeem)).map(response ->
                redeemMapper.map(response));
    }

    @Override
    public Flowable<Redeem> getRedeem(String panelistId, String redeemId) {
        return privateCloudDataStore.getRedeem(panelistId, redeemId).map(redeemMapper::map);
    }

    @Override
    public Flowable<Redeem> confirmRedeemIncentive(String panelistId, String token) {
        // Confirmation replies use their own mapper but still come out as a Redeem.
        return privateCloudDataStore.confirmRedeem(panelistId, token).map(confirmationDataMapper::map);
    }
}
