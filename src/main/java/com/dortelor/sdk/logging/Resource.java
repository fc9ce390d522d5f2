/*
 * Enumerates six device resource kinds, and declaration order fixes each ordinal.
 */
package com.dortelor.sdk.logging;

public enum Resource {
    GPS,
    NETWORK_LOCATION,
    WAKELOCK,
    RECEIVER,
    WIFI_SCAN,
    BAROMETER
}
