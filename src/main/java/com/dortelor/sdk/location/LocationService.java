/*
 * Turns type 18 events into location events stamped with the latest request id, handling them on a
 * dedicated background thread. onServiceCreate builds the logger, looks up the bus, factory and
 * clock, starts the thread and subscribes the inner handler. handleCommand records the request id
 * from start intents, and the handler reads the Intent extras posted by LocationReceiver.
 * onServiceDestroy unsubscribes and stops the thread. The request id is the state shared between
 * the command path and the handler.
 */
package com.dortelor.sdk.location;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.HandlerThread;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.dortelor.sdk.events.Event;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.events.LocationEventFactory;
import com.dortelor.sdk.settings.SdkSettings;
import com.dortelor.sdk.locator.ServiceLocator;
import com.dortelor.sdk.logging.Logger;
import com.dortelor.sdk.util.BaseService;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.Dates;
import com.dortelor.sdk.util.LooperHandlerThread;

/**
 * Handles location updates on its own thread and dispatches them with the
 * current request id.
 */
public class LocationService extends BaseService {

    private Logger logger;
    private Clock clock;
    private EventBus eventBus;
    private LocationEventFactory locationEventFactory;
    /**
     * Null until a start command carries a "requestId" extra, and until then the handler drops
     * every location.
     */
    private Integer requestId;

    private HandlerThread handlerThread;
    private LocationEventHandler handler;

    @Override
    public final void onServiceCreate() {
        logger = new Logger(
                this,
                "LocationService",
                ServiceLocator.get(SdkSettings.class),
                ServiceLocator.get(Clock.class)
        );
        eventBus = ServiceLocator.get(EventBus.class);
        locationEventFactory = ServiceLocator.get(LocationEventFactory.class);
        clock = ServiceLocator.get(Clock.class);

        handlerThread = new HandlerThread("sent:LocationService");
        handlerThread.start();
        handler = new LocationEventHandler(new LooperHandlerThread(handlerThread.getLooper()),
                "location-service");

        // Subscribing last means the handler and its thread exist before any event can reach it.
        eventBus.subscribe(18, handler);
    }

    @Override
    public final void handleCommand(Intent intent, int startId) {
        // A null intent carries no extras, so it is ignored and the previous request id is kept.
        if (intent == null) {
            return;
        }
        // Commands without the extra keep the previous id. The 0 default is never used because the
        // extra is checked first.
        if (intent.hasExtra("requestId")) {
            requestId = intent.getIntExtra("requestId", 0);
        }
    }

    @Override
    public final void onServiceDestroy() {
        // Unsubscribing first stops new events from being queued on a looper that is about to
        // quit.
        eventBus.unsubscribe(handler);

        // quitSafely, added in API 18, lets messages that are already due be handled before the
        // looper stops, while quit on older versions drops everything pending.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            handlerThread.quitSafely();
        } else {
            handlerThread.quit();
        }
    }

    private final class LocationEventHandler extends EventHandler {

        public LocationEventHandler(LooperHandlerThread looperThread, String identifier) {
            super(looperThread, identifier);
        }

        @Override
        public final void handleEvent(Event event) {
            if (event.getType() != 18) {
                return;
            }
            Intent intent = (Intent) event.getData();
            if (intent == null) {
                return;
            }
            boolean hasLocation = intent.hasExtra("locationResult");
            boolean hasAvail = intent.hasExtra("locationAvailability");
            if (hasLocation) {
                LocationResult result
                        = (LocationResult) intent.getParcelableExtra("locationResult");
                Location location = result.getLastLocation();
                // Without a request id the location is silently discarded, and so is a result with
                // no last location.
                if (location != null && requestId != null) {
                    logger.debug("Dispatching with request id %d", requestId);
                    // Timestamps in the future or older than ten seconds are reset to now.
                    if (location.getTime() > Clock.now()) {
                        logger.warn("Location is in the future (%s)",
                                Dates.format(location.getTime()));
                        location.setTime(Clock.now());
                    } else if (location.getTime() < (Clock.now() - 10000l)) {
                        logger.warn("Location is in the past (%s)",
                                Dates.format(location.getTime()));
                        location.setTime(Clock.now());
                    }

                    // Example: with now at 100000 ms, a fix stamped 85000 is older than 90000 and
                    // is posted as 100000, while one stamped 95000 is posted unchanged.
                    eventBus.post(locationEventFactory
                            .createLocationEvent(location, location.getTime(), requestId));
                }
            }
            if (hasAvail) {
                LocationAvailability avail
                        = (LocationAvailability) intent.getParcelableExtra("locationAvailability");
                // Posts event type 14 only for lost availability, and an available status produces
                // no event.
                if (!avail.isLocationAvailable()) {
                    logger.debug("LocationAvailability is false, requesting OTG check.");
                    eventBus.post(new Event(14));
                }
            }
        }
    }
}
