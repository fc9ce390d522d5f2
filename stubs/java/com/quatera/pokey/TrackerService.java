// Stand-in for com.quatera.pokey.TrackerService, the premium meter's metering service, which is not
// in the tree. There is no service to wake here, so a start request does nothing.
package com.quatera.pokey;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class TrackerService {

    public static final int REASON_PERIODIC_KEEPALIVE = 212;
    public static final int REASON_SENSIC_KEEPALIVE = 213;

    public static void start(Context context, int reason) {
    }

    /**
     * True when the system screen for usage access can be opened on this device.
     */
    public static boolean isUsageStatsAvailable(Context context, boolean checkIntent) {
        return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).resolveActivity(context.getPackageManager()) != null;
    }
}
