/*
 * Wraps one geofence, an id plus a polygon point array, together with a date. It can be built from
 * an incoming JSON object with "id" and "points" keys, stamped with the current time. It can also
 * be built from a given date and a JSON string that uses the geofenceId and polygonData keys. That
 * second shape is what getJson writes, so its output can be stored and read back. Parse errors are
 * printed and leave the affected fields null.
 */
package com.privatia.backgroundlocation.service.core;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BGLSGeofence class holds geofence information
 */
public final class BGLSGeofence implements JsonObjectType {

    private Date created;
    private GeofenceInfo geofence;

    public Date getCreated() {
        return created;
    }

    public GeofenceInfo getGeofence() {
        return geofence;
    }

    /**
     * Replaces the whole GeofenceInfo; created is left as it was.
     */
    public void setLocation(GeofenceInfo geofence) {
        this.geofence = geofence;
    }

    public static BGLSGeofence from(JSONObject geofence) {
        return new BGLSGeofence(geofence);
    }

    /**
     * Incoming data uses "id" and "points", not the Keys names, and created is set to the moment
     * of construction.
     */
    BGLSGeofence(JSONObject geofence) {
        this.geofence = new GeofenceInfo(geofence);
        created = new Date();
    }

    /**
     * If the string is not valid JSON, geofence stays null; getJson then hits a
     * NullPointerException, catches it and returns an empty object.
     */
    BGLSGeofence(Date created, String geofenceString) {
        this.created = created;

        try {
            JSONObject g = new JSONObject(geofenceString);
            this.geofence = new GeofenceInfo();
            this.geofence.setGeofenceId(g.getString(Keys.GEOFENCE_ID));
            this.geofence.setPolygonData(g.getJSONArray(Keys.POLYGON_DATA));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = new JSONObject();

        try {
            json.put(Keys.GEOFENCE_ID, this.geofence.getGeofenceId())
                    .put(Keys.POLYGON_DATA, this.geofence.getPolygonData());

            // created may be null when the caller passed null to the date-and-string constructor.
            if (created != null) {
                json.put(Keys.TIMESTAMP_RECEIVED, TimeUnit.MILLISECONDS.toSeconds(getCreated().getTime()));
            }
        } catch (NullPointerException | JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    @Override
    public String toString() {
        return "BGLSGeofence{" +
                "geofence=" + geofence +
                ", receivedAt=" + this.created +
                '}';
    }

    /**
     * Inner, non-static class, so each instance is tied to an enclosing BGLSGeofence; its setters
     * are package-private so only this package fills it.
     */
    public class GeofenceInfo {

        private String geofenceId;
        private JSONArray polygonData;

        GeofenceInfo() {

        }
        /**
         * A missing "id" or "points" key throws JSONException; fields read before the failure keep
         * their values and the rest stay null.
         */
        GeofenceInfo(JSONObject geofence) {
            try {
                this.geofenceId = geofence.getString("id");
                this.polygonData = geofence.getJSONArray("points");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        public String getGeofenceId() {
            return geofenceId;
        }

        void setGeofenceId(String geofenceId) {
            this.geofenceId = geofenceId;
        }

        public JSONArray getPolygonData() {
            return polygonData;
        }

        void setPolygonData(JSONArray polygonData) {
            this.polygonData = polygonData;
        }

        @Override
        public String toString() {
            return "GeofenceInfo{" +
                    "geofenceId=" + geofenceId +
                    ", polygonData=" + polygonData +
                    '}';
        }
    }

    /**
     * Key names written by getJson and read back by the date-and-string constructor.
     */
    class Keys {
        static final String GEOFENCE_ID = "geofenceId";
        static final String POLYGON_DATA = "polygonData";
        static final String TIMESTAMP_RECEIVED = "utc_timestamp_received";
    }
}
