/*
 * Streams accelerometer and gyroscope data continuously, driven by a StartConfig carried in the
 * start intent. handleCommand stores the config and calls startSensors, which maps each configured
 * sdk sensor type to an Android sensor and builds one aggregator per sensor found. A native
 * aggregator is used when a frequency is set and the native library loads, and a Java one
 * otherwise. The running flag and startConfig are shared state: a repeated identical config is
 * ignored, while a new one stops the old aggregators first. Sensors stop on event 61, on shutdown,
 * or when the delayed stop alarm posted with event 6 stops the service.
 */
package com.dortelor.sdk.sensorstream;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.dortelor.sdk.alarm.Alarm;
import com.dortelor.sdk.alarm.AlarmListener;
import com.dortelor.sdk.events.Event;
import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.events.EventHandler;
import com.dortelor.sdk.events.LocationEventFactory;
import com.dortelor.sdk.events.config.StartConfig;
import com.dortelor.sdk.locator.ServiceLocator;
import com.dortelor.sdk.logging.Logger;
import com.dortelor.sdk.util.BaseService;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.ServiceForegroundMode;
import com.dortelor.sdk.util.ServiceStarter;
import com.dortelor.sdk.util.ThreadUtils;
import com.dortelor.sdk.util.WakelockManager;

import java.util.ArrayList;
import java.util.List;

public class ContinuousSensorStreamService extends BaseService {

    private ServiceStarter serviceStarter;
    private Logger logger;
    /**
     * Holds the aggregators built by the last startSensors call; stopSensors stops them, but only
     * startSensors clears the list.
     */
    private List<BaseAggregator> aggregators;
    private EventHandler timeoutListener;
    private StartConfig startConfig;
    private NativeLibraryLoader nativeLoader;
    /**
     * Set when handleCommand accepts a config and cleared by stopSensors; it turns a repeated stop
     * into a no-op and lets an identical config be ignored.
     */
    private boolean running;

    @Override
    public final void initialize() {
        running = false;
        aggregators = new ArrayList<>();
        logger = createLogger("ContinuousSensorStreamService");
        serviceStarter = ServiceLocator.get(ServiceStarter.class);
        nativeLoader = ServiceLocator.get(NativeLibraryLoader.class);

        // Stops the sensors whenever event 61 arrives, running on the looper ThreadUtils supplies;
        // it is registered here and unregistered in shutdown.
        timeoutListener = new EventHandler(ThreadUtils.getLooper(), "SensorStreamSrv") {
            @Override
            public final void onEvent(Event event) {
                stopSensors();
            }
        };
        EventBus eventBus = ServiceLocator.get(EventBus.class);
        eventBus.register(61, timeoutListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void shutdown() {
        EventBus eventBus = ServiceLocator.get(EventBus.class);
        eventBus.unregister(61, timeoutListener);
        stopSensors();
    }

    @Override
    public final void handleCommand(final Intent intent, final int startId) {
        if (intent == null) {
            return;
        }

        // The fg_to_bg action restarts this same service with foreground mode disabled, copying
        // over any extras, so a start-config among them reaches the next handleCommand.
        if ("fg_to_bg".equals(intent.getAction())) {
            Intent serviceIntent = new Intent(this, ContinuousSensorStreamService.class);
            if (intent.getExtras() != null) {
                serviceIntent.replaceExtras(intent.getExtras());
            }
            serviceStarter.start(serviceIntent, ContinuousSensorStreamService.class, ServiceForegroundMode.DISABLED);
            return;
        }

        StartConfig config = intent.getParcelableExtra("start-config");
        if (config == null) {
            return;
        }

        // A config equal to the running one, as decided by StartConfig.equals, needs no restart.
        if (running && config.equals(startConfig)) {
            return;
        }

        // A different config replaces the old one, so the running aggregators are stopped before
        // new ones are built.
        if (running) {
            stopSensors();
        }
        running = true;
        startConfig = config;
        startSensors();

        // A positive delay, for example 60000 ms, posts event 6 with a wakeup alarm that stops the
        // whole service a minute later; zero or a negative value leaves the stream running until
        // another stop.
        long delayMillis = config.getStopDelay();
        if (delayMillis > 0) {
            ServiceLocator.get(EventBus.class).post(new Event(6, createStopAlarm(delayMillis)));
        }
    }

    /**
     * Synchronized and guarded by running, so calls from event 61, shutdown or a new config stop
     * the aggregators only once.
     */
    private synchronized void stopSensors() {
        if (!running) {
            return;
        }
        // Posts event 7 with a zero-delay alarm of the same stop-sensorstream name before the
        // aggregators are stopped.
        ServiceLocator.get(EventBus.class).post(new Event(7, createStopAlarm(0L)));

        running = false;
        logger.info("Stopping service");
        for (BaseAggregator aggregator : aggregators) {
            logger.info("Finishing " + SensorNames.getName(aggregator.getSensor()));
            aggregator.stop();
        }
    }

    /**
     * Builds the wakeup alarm named stop-sensorstream whose listener stops this service through
     * ServiceStarter; both handleCommand and stopSensors use it.
     */
    private Alarm createStopAlarm(long delayMillis) {
        return new Alarm.Builder("stop-sensorstream", getApplicationContext())
                .setWakeup(true)
                .setDelayMillis(delayMillis)
                .setListener(new AlarmListener() {
                    @Override
                    public final void onAlarm(Bundle data) {
                        serviceStarter.stop(ContinuousSensorStreamService.class);
                    }
                })
                .build();
    }

    private void startSensors() {
        if (startConfig == null) {
            return;
        }
        // Drops aggregators from an earlier run, which stopSensors leaves in the list.
        aggregators.clear();

        SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager == null) {
            logger.info("Device does not have a sensor manager");
            return;
        }

        final WakelockManager wakelockManager = ServiceLocator.get(WakelockManager.class);
        final LocationEventFactory locationEventFactory = ServiceLocator.get(LocationEventFactory.class);
        final EventBus eventBus = ServiceLocator.get(EventBus.class);
        final Clock clock = ServiceLocator.get(Clock.class);

        // Type 1 maps to the accelerometer and 2 to the gyroscope; any other value logs a warning
        // and uses -1, and a sensor that getDefaultSensor does not return is skipped.
        for (byte sensorType : startConfig.getSensorTypes()) {
            int androidSensorType;
            // Convert sdk sensor type to Android sensor type.
            switch ((int) sensorType) {
                case 1:
                    androidSensorType = Sensor.TYPE_ACCELEROMETER;
                    break;
                case 2:
                    androidSensorType = Sensor.TYPE_GYROSCOPE;
                    break;
                default:
                    logger.warn("Sensor type for " + sensorType + " not defined");
                    androidSensorType = -1;
            }

            Sensor sensor = sensorManager.getDefaultSensor(androidSensorType);
            if (sensor == null) {
                continue;
            }

            // Example: frequencies {1: 50} give the accelerometer a native aggregator at 50 Hz if
            // the library loads; a gyroscope with no entry, or any sensor after a failed load,
            // gets the Java aggregator, at 25 Hz when no frequency is set.
            Short frequencyHz = startConfig.getSensorFrequencies().get(sensorType);
            if (frequencyHz != null && NativeLibraryLoader.load(logger)) {
                logger.info("Resampling sensor of type %d at %d Hz", sensorType, startConfig.getSensorFrequencies().get(sensorType));
                aggregators.add(new NativeSensorValuesAggregator(
                        getApplicationContext(), sensorType, sensor,
                        eventBus, clock, createLogger("SensorValuesAggregator-" + SensorNames.getName(sensor)),
                        wakelockManager, locationEventFactory, frequencyHz, nativeLoader));
            } else {
                // either native library was not loaded or no sampling frequency was set.
                aggregators.add(new SensorValuesAggregator(getApplicationContext(), sensorType, sensor,
                        createLogger("SensorValuesAggregator-" + SensorNames.getName(sensor)),
                        clock, eventBus, wakelockManager, locationEventFactory, frequencyHz != null ? frequencyHz : 25));
            }
        }

        // All three clocks are read once, so every aggregator starts from the same reference
        // instant in wall, elapsed and uptime time.
        final long timeMillis = System.currentTimeMillis();
        final long timeElapsedMillis = SystemClock.elapsedRealtime();
        final long timeUptimeMillis = SystemClock.uptimeMillis();

        for (BaseAggregator aggregator : aggregators) {
            logger.info("Starting " + SensorNames.getName(aggregator.getSensor()));
            aggregator.start(timeMillis, timeElapsedMillis, timeUptimeMillis);
        }
    }
}
