package com.torreno.pokey.domain.mappers;

import android.content.Context;

/**
 * Starts the meter from a silent push, for a participant whose tracking is enabled.
 */
public class TackerInitPushNotification {

    public void initMeter(Context context) {
        TrackerManager.getInstance().startTrackingIfEnabled(203);
    }
}
