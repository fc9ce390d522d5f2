/*
 * Broadcast receiver that logs each run and hands the received intent's extras bundle, which can
 * be null, to the SleepDetector taken from the ServiceLocator, which does the actual handling.
 */
package com.dortelor.sdk.samsung;

import android.content.Context;
import android.content.Intent;

import com.dortelor.sdk.BaseReceiver;
import com.dortelor.sdk.locator.ServiceLocator;

public class SleepDetectorReceiver extends BaseReceiver {

    @Override
    public final String getName() {
        return "SleepDetectorReceiver";
    }

    @Override
    public final void handleIntent(final Context context, final Intent intent) {
        getLogger(context).info("Executing");
        ServiceLocator.get(SleepDetector.class).handle(intent.getExtras());
    }
}
