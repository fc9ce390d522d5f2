// Stand-in for com.quatera.pokey.localhttpserver.SensicEvent, an event of the premium meter's local
// HTTP server, which is not in the tree. Only the timestamp that Settings reads is kept.
package com.quatera.pokey.localhttpserver;

public class SensicEvent {

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
