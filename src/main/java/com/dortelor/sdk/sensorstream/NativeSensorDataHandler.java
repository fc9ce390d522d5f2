/*
 * Passed to startNative to supply the buffer to fill and to receive it when it is full.
 */
package com.dortelor.sdk.sensorstream;

import com.dortelor.sdk.sensorstream.bufferpool.SensorDataBuffer;

public interface NativeSensorDataHandler {
    SensorDataBuffer getSensorDataBuffer();
    void onSensorDataBufferFull(SensorDataBuffer buffer);
}
