/*
 * Single-method callback, notified through onTripTimeout, for trips that time out.
 */
package com.dortelor.sdk.trip;

public interface TripTimeoutListener {
    void onTripTimeout();
}
