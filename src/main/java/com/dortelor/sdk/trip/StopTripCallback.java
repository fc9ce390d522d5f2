package com.dortelor.sdk.trip;

import com.dortelor.sdk.SdkStatus;

/**
 * Reports whether a request to stop a trip succeeded or failed.
 */
public interface StopTripCallback {

    /**
     * The trip has been stopped.
     */
    void onSuccess();

    /**
     * Stopping the trip failed.
     *
     * @param sdkStatus status info
     */
    void onFailure(SdkStatus sdkStatus);
}
