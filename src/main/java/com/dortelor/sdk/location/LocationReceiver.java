/*
 * Unpacks fused location broadcasts and re-posts them on the event bus as event type 18. Each post
 * carries an Intent addressed to LocationService, whose handler reads the extras. A location
 * result is always forwarded, but availability is forwarded only when it reports location as
 * unavailable. Any exception from extraction or posting is caught and logged, so a malformed
 * broadcast does not propagate out of the receiver.
 */
package com.dortelor.sdk.location;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.dortelor.sdk.BaseReceiver;
import com.dortelor.sdk.settings.SdkSettings;
import com.dortelor.sdk.events.Event;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.locator.ServiceLocator;
import com.dortelor.sdk.logging.Logger;
import com.dortelor.sdk.util.Clock;

/**
 * Receives fused location callbacks and forwards them through the event bus
 * to {@link LocationService}'s handler.
 */
public class LocationReceiver extends BaseReceiver {

    @Override
    public final void handleReceive(Context context, Intent intent) {
        EventBus eventBus = ServiceLocator.get(EventBus.class);
        Intent eventIntent = new Intent(context, LocationService.class);
        // Both checks run independently, so one broadcast can lead to zero, one or two posts.
        try {
            if (LocationResult.hasResult(intent)) {
                getLogger(context).debug("Has result");
                eventIntent.putExtra("locationResult", LocationResult.extractResult(intent));
                eventBus.post(new Event(18, eventIntent));
            }
            if (LocationAvailability.hasLocationAvailability(intent)) {
                getLogger(context).debug("Has availability");
                LocationAvailability availability = LocationAvailability.extractLocationAvailability(
                        intent);
                // An available status is not forwarded, so the service only ever sees availability
                // extras that report no location.
                if (!availability.isLocationAvailable()) {
                    eventIntent.putExtra("locationAvailability", availability);
                    eventBus.post(new Event(18, eventIntent));
                }
            }

        } catch (Exception e) {
            // Builds a fresh Logger tagged "LocationReceiver" from the located settings and clock
            // rather than using getLogger(context).
            Logger logger = new Logger(
                    context,
                    "LocationReceiver",
                    ServiceLocator.get(SdkSettings.class),
                    ServiceLocator.get(Clock.class)
            );
            logger.error(e, "Failed to process location intent");
        }
    }

    @Override
    public final String getTag() {
        return "LocationReceiver";
    }
}
