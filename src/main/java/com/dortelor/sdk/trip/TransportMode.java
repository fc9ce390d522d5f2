/*
 * Kinds of transport a trip can use, from car to running.
 */
package com.dortelor.sdk.trip;

public enum TransportMode {
    CAR,
    BICYCLE,
    ON_FOOT,
    TRAIN,
    TRAM,
    BUS,
    PLANE,
    BOAT,
    METRO,
    RUNNING
}
