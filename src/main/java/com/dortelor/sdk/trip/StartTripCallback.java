package com.dortelor.sdk.trip;

import com.dortelor.sdk.SdkStatus;

/**
 * Reports whether a request to start a trip succeeded or failed.
 */
public interface StartTripCallback {

    /**
     * The trip has been started.
     */
    void onSuccess();

    /**
     * Starting the trip failed.
     *
     * @param sdkStatus status info
     */
    void onFailure(SdkStatus sdkStatus);
}
