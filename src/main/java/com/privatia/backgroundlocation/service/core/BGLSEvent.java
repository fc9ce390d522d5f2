/*
 * Holds one geofence event: which geofence and panelist, the position and horizontal accuracy, the
 * event type and a UTC timestamp, plus a creation date. Instances come from the static factory or
 * the package constructor, and every field except created has a setter. getJson turns the event
 * into a JSONObject under the names in Keys. It adds created only when it is set, converted from
 * milliseconds to seconds.
 */
package com.privatia.backgroundlocation.service.core;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BGLSEvent class holds geofence event information
 */
public final class BGLSEvent implements JsonObjectType {

    private String geofenceId;
    private String panelistId;
    private double lat;
    private double lng;
    private double h_accuracy;
    private String event;
    private Integer utcTimestamp; // UTC timestamp of the event.
    /**
     * Local creation time; never changed after construction and sent by getJson as whole epoch
     * seconds under TIMESTAMP_RECEIVED.
     */
    private Date created;

    public String getGeofenceId() {
        return geofenceId;
    }

    public void setGeofenceId(String geofenceId) {
        this.geofenceId = geofenceId;
    }

    public String getPanelistId() {
        return panelistId;
    }

    public void setPanelistId(String panelistId) {
        this.panelistId = panelistId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getHAccuracy() {
        return h_accuracy;
    }

    public void setHAccuracy(double h_accuracy) {
        this.h_accuracy = h_accuracy;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    /**
     * Boxed, so it may be null when the event carries no timestamp.
     */
    public Integer getUtcTimestamp() {
        return utcTimestamp;
    }

    public void setUtcTimestamp(Integer utcTimestamp) {
        this.utcTimestamp = utcTimestamp;
    }

    public Date getCreated() {
        return created;
    }

    public static BGLSEvent from(String geofenceId,
                                 String panelistId,
                                 double lat,
                                 double lng,
                                 double h_accuracy,
                                 String event,
                                 Integer utcTimestamp,
                                 Date created) {
        return new BGLSEvent(geofenceId, panelistId, lat, lng, h_accuracy, event, utcTimestamp, created);
    }

    BGLSEvent(String geofenceId,
              String panelistId,
              double lat,
              double lng,
              double h_accuracy,
              String event,
              Integer utcTimestamp,
              Date created) {
        this.geofenceId = geofenceId;
        this.panelistId = panelistId;
        this.lat = lat;
        this.lng = lng;
        this.h_accuracy = h_accuracy;
        this.event = event;
        this.utcTimestamp = utcTimestamp;
        this.created = created;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = new JSONObject();

        try {
            // Each put returns the same object, so the chain fills one JSONObject; org.json
            // rejects NaN or infinite doubles with JSONException, which would stop the chain at
            // lat, lng or h_accuracy.
            json.put(Keys.GEOFENCE_ID, getGeofenceId())
                    .put(Keys.PANELIST_ID, getPanelistId())
                    .put(Keys.LAT, getLat())
                    .put(Keys.LNG, getLng())
                    .put(Keys.H_ACCURACY, getHAccuracy())
                    .put(Keys.EVENT, getEvent())
                    .put(Keys.UTC_TIMESTAMP, getUtcTimestamp());

            if (created != null) {
                // The conversion truncates, e.g. 5,250 ms becomes 5 s.
                json.put(Keys.TIMESTAMP_RECEIVED, TimeUnit.MILLISECONDS.toSeconds(getCreated().getTime()));
            }
        } catch (NullPointerException | JSONException e) {
            // On failure the object is returned with whatever keys were written before the error,
            // so callers can get a partial event.
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return "GeofenceEventInfo{" +
                "geofenceId=" + geofenceId +
                ", panelistId=" + panelistId +
                ", lat=" + lat +
                ", lng=" + lng +
                ", h_accuracy=" + h_accuracy +
                ", event=" + event +
                ", utcTimestamp=" + utcTimestamp +
                ", createdAt=" + created +
                '}';
    }

    /**
     * String values for the event field, one for each geofence transition kind.
     */
    class Events {
        static final String ENTER = "ENTER";
        static final String EXIT = "EXIT";
        static final String DWELL = "DWELL";
    }

    /**
     * JSON key names used by getJson; TIMESTAMP_RECEIVED carries created, not utcTimestamp.
     */
    class Keys {
        static final String GEOFENCE_ID = "geofenceId";
        static final String PANELIST_ID = "panelistId";
        static final String LAT = "lat";
        static final String LNG = "lng";
        static final String H_ACCURACY = "h_accuracy";
        static final String EVENT = "event";
        static final String UTC_TIMESTAMP = "utcTimestamp";
        static final String TIMESTAMP_RECEIVED = "utc_timestamp_received";
    }
}
