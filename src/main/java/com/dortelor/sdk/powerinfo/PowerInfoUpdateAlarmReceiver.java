/*
 * Broadcast receiver that, when its alarm fires, logs the trigger and posts a bare event of type
 * 46 on the shared EventBus. Any power info update is left to whichever handlers are registered
 * for that event.
 */
package com.dortelor.sdk.powerinfo;

import android.content.Context;
import android.content.Intent;

import com.dortelor.sdk.BaseReceiver;
import com.dortelor.sdk.events.Event;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.locator.ServiceLocator;

public class PowerInfoUpdateAlarmReceiver extends BaseReceiver {

    @Override
    public final String getName() {
        return "PowerInfoUpdateAlarmReceiver";
    }

    @Override
    public final void handleIntent(final Context context, final Intent intent) {
        getLogger(context).info("PowerInfoUpdateAlarm triggered");
        EventBus eventBus = ServiceLocator.get(EventBus.class);
        eventBus.post(new Event(46));
    }

}
