package com.dortelor.sdk.location;

import android.content.Context;
import android.content.Intent;

import com.dortelor.sdk.BaseReceiver;
import com.dortelor.sdk.events.Event;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.locator.ServiceLocator;

/**
 * Posts an event on the event bus whenever a location provider change is received.
 */
public class LocationProviderChangeReceiver extends BaseReceiver {

    @Override
    public final void handleReceive(Context context, Intent intent) {
        EventBus eventBus = ServiceLocator.get(EventBus.class);
        // Event type 50 carries no data; subscribers only learn that a provider change happened.
        eventBus.post(new Event(50));
    }

    @Override
    public final String getTag() {
        return "LocProviderChangeRcvr";
    }
}
