/*
 * Holds the received and sent byte totals for one network type. Both start at zero, and each
 * setter replaces the stored total rather than adding to it.
 */
package com.quatera.pokey.model;

/**
 * Bytes received and sent over one network type, summed by NetworkAnalyzer.
 */
public class BytesTransferred {

    private long currentBytesReceived;
    private long currentBytesTransmitted;

    public long getCurrentBytesReceived() {
        return currentBytesReceived;
    }

    public void setCurrentBytesReceived(long currentBytesReceived) {
        this.currentBytesReceived = currentBytesReceived;
    }

    public long getCurrentBytesTransmitted() {
        return currentBytesTransmitted;
    }

    public void setCurrentBytesTransmitted(long currentBytesTransmitted) {
        this.currentBytesTransmitted = currentBytesTransmitted;
    }
}
