/*
 * Public accuracy levels, each carrying the integer used as a location request priority. toString
 * gives the lower-case constant name, so NO_POWER prints as no_power.
 */
package com.privatia.backgroundlocation.service.core;

public enum LocationAccuracy {
    // Values are location request priorities
    LOW(104),
    MEDIUM(102),
    HIGH(100),
    NO_POWER(105);

    private final int locationRequestAccuracy;

    LocationAccuracy(final int locationRequestAccuracy) {
        this.locationRequestAccuracy = locationRequestAccuracy;
    }

    @Override
    public String toString() {
        return name().toLowerCase();
    }

    int getLocationRequestAccuracy() {
        return locationRequestAccuracy;
    }
}
