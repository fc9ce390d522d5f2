package com.quatera.pokey.model;

/**
 * Byte counts of one network interface, as read from /proc/self/net/dev.
 */
public class NetworkTrafficValues {

    /**
     * Longs, since interface byte counters can pass the int range.
     */
    private long transmitted;
    private long received;

    public void setTransmitted(long transmitted) {
        this.transmitted = transmitted;
    }

    public void setReceived(long received) {
        this.received = received;
    }
}
