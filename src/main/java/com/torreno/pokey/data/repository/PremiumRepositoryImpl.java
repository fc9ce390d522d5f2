/*
 * Supplies premium data from two sources. Remote state and proposal acceptance go through the
 * authenticated data store. The local device state is derived from the tracker manager and the
 * app's shared preferences. Remote responses are turned into domain values inside the reactive
 * chains, so mapping happens only when an item is emitted to a subscriber.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PremiumStateEntityDataMapper;
import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.domain.model.premium.Device;
import com.torreno.pokey.domain.model.premium.PremiumState;
import com.torreno.pokey.domain.repositories.PremiumRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import javax.inject.Inject;

public class PremiumRepositoryImpl implements PremiumRepository {

    private PrivateCloudDataStore privateCloudDataStore;
    private PremiumStateEntityDataMapper premiumStateEntityDataMapper;

    @Inject
    public PremiumRepositoryImpl(PrivateCloudDataStore privateCloudDataStore,
                                 PremiumStateEntityDataMapper premiumStateEntityDataMapper) {
        this.privateCloudDataStore = privateCloudDataStore;
        this.premiumStateEntityDataMapper = premiumStateEntityDataMapper;
    }

    @Override
    public Observable<PremiumState> getRemotePremiumState(String token) {
        // The second argument is always true here, and each emitted response is converted by the
        // premium state mapper.
        return privateCloudDataStore.getPremiumStatus(token, true).map(premiumStatusResponse -> premiumStateEntityDataMapper.map(premiumStatusResponse));
    }

    @Override
    public Device getLocalPremiumState() {
        // The order of checks matters: a killed tracker wins over everything, then enabled
        // tracking gives UNKNOWN, and only after that are the preferences read.
        if (TrackerManager.getInstance().isTrackerKilled()) {
            return new Device(Device.Status.KILLED);
        }
        if (TrackerManager.getInstance().isTrackingEnabled()) {
            return new Device(Device.Status.UNKNOWN);
        }

        // A missing key defaults to the TUTORIAL status name, so with nothing stored the result is
        // TUTORIAL unless the paused flag is set.
        String meterStatus = BaseApplication.getApp().getSharedPreferences().
                getString("METER-STATE", String.valueOf(Device.Status.TUTORIAL));

        boolean nicestatsPermanentlyPaused = BaseApplication.getApp().getSharedPreferences().
                getBoolean("nicestatsPermanentlyPaused", false);

        // The paused flag forces DELETED whatever the stored status, so a stored TUTORIAL with the
        // flag true yields DELETED. Any stored text other than DELETED or TUTORIAL falls through
        // to UNKNOWN.
        if (meterStatus.equals(String.valueOf(Device.Status.DELETED)) || nicestatsPermanentlyPaused) {
            return new Device(Device.Status.DELETED);
        } else if (meterStatus.equals(String.valueOf(Device.Status.TUTORIAL))) {
            return new Device(Device.Status.TUTORIAL);
        } else {
            return new Device(Device.Status.UNKNOWN);
        }
    }

    @Override
    public Flowable<Boolean> acceptPremiumProposal(String hash) {
        // Emits true only when the status equals ACCEPTED exactly, case included. Any other status
        // gives false, and a null status throws inside the stream, which then emits an error.
        return privateCloudDataStore.acceptPremiumProposal(hash).map(premiumProposalAcceptResponse ->
                premiumProposalAcceptResponse.getStatus().equals("ACCEPTED"));
    }
}
