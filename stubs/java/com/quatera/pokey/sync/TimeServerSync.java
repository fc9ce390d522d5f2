// Stand-in for com.quatera.pokey.sync.TimeServerSync, the premium meter's sync with a time server,
// which is not in the tree. With no time server the device clock is taken as right.
package com.quatera.pokey.sync;

import android.content.Context;

import java.util.Date;

public class TimeServerSync {

    public static long getTimeDifference(Context context) {
        return 0L;
    }

    public static Date getCurrentCorrectedTime(Context context) {
        return new Date(System.currentTimeMillis() + getTimeDifference(context));
    }
}
