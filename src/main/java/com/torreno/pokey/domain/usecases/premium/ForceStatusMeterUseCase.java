/*
 * Aligns the tracker with the panelist's membership. Tracking is started, if it is not already on,
 * when an activation is pending sync or the membership is PREMIUM, METER or PREMIUM_CANDIDATE.
 * Tracking is stopped for any other membership.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.mappers.TrackerManager;
import com.torreno.pokey.presentation.model.panelist.PanelistUi;

import javax.inject.Inject;

public class ForceStatusMeterUseCase {
    @Inject
    public ForceStatusMeterUseCase() {
    }

    public void checkStatus(PanelistUi panelist){
        // The pending-sync check comes first, so a pending activation keeps tracking whatever the
        // membership. When that check is false, getMembership is called up to three times and must
        // not return null.
        if (TrackerManager.getInstance().isTrackerActivationDoneButStillNotSynced() || panelist.getMembership().equals("PREMIUM") ||
                panelist.getMembership().equals("METER") || panelist.getMembership().equals("PREMIUM_CANDIDATE")){
            // Start is requested only when tracking is off. The codes 203 and 111 are passed to
            // the tracker as given.
            if (!TrackerManager.getInstance().isTrackingEnabled()){
                TrackerManager.getInstance().startTrackingIfEnabled(203);
            }
        } else {
            TrackerManager.getInstance().stopTracking(111);
        }
    }
}
