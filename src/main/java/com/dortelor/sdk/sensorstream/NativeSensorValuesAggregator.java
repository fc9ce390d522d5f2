/*
 * Aggregates one sensor's samples through native code. startInternal acquires a wakelock, then on
 * a background HandlerThread calls startNative with the sensor type, the frequency and itself as
 * the NativeSensorDataHandler; onSensorDataBufferFull dispatches each full buffer. stopInternal
 * calls stopNative on the same thread, dispatches the data, releases the wakelock and calls back.
 * Instances for the same sensor type share one HandlerThread from a static map, and every native
 * call and map access locks on the class.
 */
package com.dortelor.sdk.sensorstream;

import android.content.Context;
import android.hardware.Sensor;
import android.os.Build;
import android.os.HandlerThread;

import com.dortelor.sdk.events.EventBus;
import com.dortelor.sdk.events.LocationEventFactory;
import com.dortelor.sdk.logging.Logger;
import com.dortelor.sdk.sensorstream.bufferpool.SensorDataBuffer;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.LooperHandlerThread;
import com.dortelor.sdk.util.WakelockManager;

import java.util.HashMap;
import java.util.Map;

public class NativeSensorValuesAggregator extends BaseAggregator implements NativeSensorDataHandler {

    private boolean mStarted;
    private final WakelockManager mWakelockManager;
    private final int mFrequencyHz;
    private Context mContext;
    private Logger mLogger;
    private String mAggregatorTag;
    /**
     * Static, so it holds the result of the most recent constructor's load attempt for all
     * instances; startInternal does nothing while it is false.
     */
    private static boolean mLibraryLoaded;
    /**
     * Maps each Android sensor type to one HandlerThread shared by all instances; it is read and
     * changed only while the class lock is held.
     */
    private static Map<Integer, HandlerThread> mThreads = new HashMap<>();

    public NativeSensorValuesAggregator(final Context context, final byte sensorType, final Sensor sensor,
                                        final EventBus eventBus, Clock clock, final Logger logger,
                                        WakelockManager wakelockManager, LocationEventFactory locationEventFactory,
                                        int sampleFrequency, NativeLibraryLoader nativeLibraryLoader) {
        super(sensor, eventBus, sensorType, logger, locationEventFactory, clock, sampleFrequency);
        mWakelockManager = wakelockManager;
        mFrequencyHz = sampleFrequency;
        mContext = context;
        mLogger = logger;

        mLibraryLoaded = NativeLibraryLoader.load(mLogger);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected synchronized void stopInternal(final StopCallback callback) {
        if (!mStarted) {
            return;
        }
        // Cleared at once, so a second stop returns early; a start that runs before the posted
        // task sets it again and keeps the thread alive.
        mStarted = false;
        final HandlerThread thread = getHandlerThread();

        new LooperHandlerThread(thread.getLooper()).post(new Runnable() {
            @Override
            public final void run() {
                // Native calls lock on the class, so starts and stops from different instances
                // never overlap.
                synchronized (NativeSensorValuesAggregator.class) {
                    NativeSensorValuesAggregator.this.stopNative(getSensor().getType());
                }
                synchronized (NativeSensorValuesAggregator.this) {
                    // Rechecked because startInternal may have run since this task was posted, and
                    // then the thread must stay for the new run. quitSafely, available from API
                    // 18, lets already-due messages finish, while quit drops pending ones.
                    if (!mStarted){
                        if (Build.VERSION.SDK_INT >= 18) {
                            thread.getLooper().quitSafely();
                        }
                        else {
                            thread.getLooper().quit();
                        }
                        synchronized (NativeSensorValuesAggregator.class) {
                            // Removes the entry only if it still refers to this thread, so a newer
                            // thread created in its place is kept.
                            if (mThreads.get(getSensor().getType()) == thread) {
                                mThreads.remove(getSensor().getType());
                            }
                        }
                    }
                }

                // Dispatches with the flag true, where full buffers use false, then releases the
                // wakelock taken in startInternal and reports completion.
                dispatchSensorData(true);
                mWakelockManager.release(mAggregatorTag);
                mLogger.info("Wakelock released");
                callback.onStopped();
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected synchronized void startInternal() {
        if (mStarted || !mLibraryLoaded) {
            return;
        }
        mStarted = true;
        // The tag names both the wakelock and any new thread created by getHandlerThread just
        // below, so it must be set before that call.
        mAggregatorTag = "sent:NativeSensor-" + SensorNames.getName(getSensor());
        mWakelockManager.acquire(mAggregatorTag);
        new LooperHandlerThread(getHandlerThread().getLooper()).post(new Runnable() {
            @Override
            public final void run() {
                synchronized (NativeSensorValuesAggregator.class) {
                    // Passes the Android sensor type, the sample frequency, thread priority 3 and
                    // this object as the data handler.
                    NativeSensorValuesAggregator.this.startNative(getSensor().getType(), mFrequencyHz, 3, NativeSensorValuesAggregator.this);
                }
            }
        });
    }

    @Override
    public SensorDataBuffer getSensorDataBuffer() {
        return getCurrentBuffer();
    }

    @Override
    public synchronized void onSensorDataBufferFull(SensorDataBuffer buffer) {
        // Dispatches a full buffer at once with the flag false, synchronized on this instance
        // together with start and stop.
        dispatchSensorData(false);
    }

    private HandlerThread getHandlerThread() {
        synchronized (NativeSensorValuesAggregator.class) {
            HandlerThread thread = mThreads.get(getSensor().getType());
            // A missing or finished thread, such as one whose looper quit after a stop, is
            // replaced by a newly started one named with the aggregator tag.
            if (thread == null || !thread.isAlive()) {
                thread = new HandlerThread(mAggregatorTag);
                mThreads.put(getSensor().getType(), thread);
                thread.start();
            }
            return thread;
        }
    }

    public native int startNative(int sensorType, int sampleFrequency, int threadPriority, NativeSensorDataHandler dataHandler);
    public native int stopNative(int sensorType);
}
