/*
 * Scores how much the device moved since the previous measurement, using one accelerometer sample
 * per cycle. init must run first: it creates the one-slot magnitude buffer, the SensorManager and
 * the accelerometer. performMeasurement registers the listener through startMotionCapture once the
 * config has a download time, sleeps one second, and then calls calculateMotion in finally.
 * onSensorChanged stores the squared magnitude and the tilt, then unregisters itself.
 * calculateMotion compares them to the stored values, writes a score from 0 to 100 into motion,
 * and makes the new values the baseline.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.cyvinex.mwsdk.MWSdkComponent;
import com.cyvinex.mwsdk.SdkHelper;

import java.nio.FloatBuffer;

public class WearIndicator extends MWSdkComponent implements SensorEventListener {

    public AppSettings config;
    public SdkHelper log;
    public final String tag = "MWSDK::WearIndicator";
    /**
     * Holds one value. Its position shows whether a sample has been written since calculateMotion
     * last reset it.
     */
    public FloatBuffer magnitudeBuffer;
    public final float radToDeg = 57.29578f;
    public final int intervalMs=1_000;
    public Integer motion = 0;
    public SensorManager sensorManager = null;
    public Sensor accelerometer = null;
    /**
     * Baseline for the first comparison. A device at rest gives about 96.2, so the first
     * difference is near 3.8.
     */
    public float storedMagnitude = 100.0f;
    public float measuredTilt = 0.0f;
    public float storedTilt = 0.0f;
    public final int tiltThreshold = 10;

    public WearIndicator(AppSettings config, com.cyvinex.mwsdk.SdkHelper log) {
        this.config = config;
        this.log = log;
    }

    public int getMotion() { return this.motion; }

//  calculate motion from sensor data
    public boolean calculateMotion()
    {
        logDebug("calculateMotion");

        // The absolute get ignores position. Without a new sample it rereads the old value, so the
        // difference is 0. A fresh buffer holds 0.0.
        float buffmagnitude = magnitudeBuffer.get(0);

        float magnitude_diff = Math.abs(buffmagnitude - storedMagnitude);              // calculate diff from last position

        int inc10 = 0;
        float tiltDiff = Math.abs(measuredTilt - storedTilt);
        if( tiltDiff >= tiltThreshold)
        {
            inc10 = 5;
        }

        // For example, stored 100 and new 96.2 give 3.8. A tilt change from 80 to 92 is 12, which
        // is at least 10, so 5 is added: 8.8, rounded to 9.
        int motion = (int) Math.round(Math.min(magnitude_diff + inc10, 100.0));      // add 5 motion units if the tilt changed by at least the threshold, capped at 100
        logDebug("buffmagnitude=" + buffmagnitude + " storeMagnitude=" + storedMagnitude + " magnitude_diff=" + magnitude_diff + " motion=" + motion + " storedTilt=" + storedTilt + " measuredTilt=" + measuredTilt);

        this.motion = motion;
        storedMagnitude = buffmagnitude;
        storedTilt = measuredTilt;
        // Resetting position lets the next sensor event write into the slot again.
        magnitudeBuffer.position(0);

        return true;
    }

//  start sensor measurement
    public boolean startMotionCapture(){

        logDebug("startMotionCapture");
        boolean ret;

        // The accelerometer is null if init has not run or the device has none. Then nothing is
        // registered and false is returned.
        if (accelerometer != null)
        {
            ret = sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        else
        {
            ret = false;
        }

        return ret;
    }

    @Override
    public void init() {
        logDebug("init");

        // This only logs. init carries on and replaces the buffer, manager and sensor, which drops
        // any sample not yet read.
        if (sensorManager != null){
            logDebug("init - already inited");
        }

        magnitudeBuffer = FloatBuffer.allocate(1);
        magnitudeBuffer.position(0);
        sensorManager = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Sensor sensor = sensorEvent.sensor;
        int type = sensor.getType();
        if (type != Sensor.TYPE_ACCELEROMETER)
        {
            return;
        }

        float accX = sensorEvent.values[0];
        float accY = sensorEvent.values[1];
        float accZ = sensorEvent.values[2];

        // The square root is not taken, so at rest this is about 9.81 squared, or 96.2.
        float magnitude = accX * accX + accY * accY + accZ * accZ;
        // This is the angle of gravity out of the device's x-y plane, in whole degrees. Lying flat
        // face up gives 90 and standing upright gives 0.
        float tilt = (int)Math.round(Math.asin(accZ / Math.sqrt(magnitude)) * radToDeg);

        // Only the first event after a reset is stored. Later ones log an overflow until
        // calculateMotion resets the position.
        if ( magnitudeBuffer.position() < magnitudeBuffer.capacity() )
        {
            magnitudeBuffer.put(magnitude);
        }
        else
        {
            logWarning("onSensorChanged orientation : overflow size=" + magnitudeBuffer.position());
        }

        // The tilt is updated even when the magnitude was not stored.
        measuredTilt = tilt;
        logDebug("onSensorChanged orientation : mag=" + magnitude + " tilt=" + tilt + " size=" + magnitudeBuffer.position());
        // Unregistering after one accelerometer event means each capture yields at most one
        // sample.
        sensorManager.unregisterListener(this);
    }

    public void performMeasurement() {
        try {
            logDebug("onHandleInstance: do work here ...");
            // Without a download time no capture starts, but calculateMotion still runs in finally
            // and scores the last stored sample.
            if (config.getLastConfigDownloadDateTime() != "") {

//              start sensor if loaded config
                startMotionCapture();

                try {
                    logDebug("Thread sleep for "+intervalMs/1000+" seconds...");
                    // Blocks the calling thread for one second so the listener can deliver a
                    // sample before calculateMotion reads the buffer.
                    Thread.sleep(intervalMs);
                } catch (Exception e) {
                    logDebug("onHandleInstance: exception with sleep");
                }
            }
            else {
                logDebug("Waiting for config to be downloaded ...");
            }
        } catch (Exception e) {
            logDebug("onHandleIntent: exception in timeSync task");
            System.out.println("Exception on "+"performMeasurement"+" " + e.getMessage());
        } finally {
            //get result
            calculateMotion();
        }
    }
}
