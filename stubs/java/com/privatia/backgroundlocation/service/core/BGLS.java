// Stand-in for com.privatia.backgroundlocation.service.core.BGLS, the facade and service of the BGLS
// background-location SDK, whose engine (location collection, geofence checks, uploads to the
// configured endpoints) is not in the tree. It collects nothing: it keeps the configuration it was
// given and whether tracking was started or stopped, the latter in the SDK's own preferences file
// so that it outlives the process, as the SDK's tracking status does.
package com.privatia.backgroundlocation.service.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BGLS {

    private static Configuration configuration;
    private static BGLS instance;

    private final Context context;

    private BGLS(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void initialize(Configuration config) {
        configuration = config;
    }

    public static synchronized BGLS getInstance(Context context) {
        if (instance == null) {
            instance = new BGLS(context);
        }
        return instance;
    }

    /**
     * One of the SDK's status strings; STOPPED until tracking is first started.
     */
    public static String trackingStatus(Context context) {
        return preferences(context).getString(Constants.TRACKING_STATUS_ENUM, Constants.TRACKING_STATUS_ENUM_STOPPED);
    }

    public void startTracking(Activity activity) {
        setStatus(Constants.TRACKING_STATUS_ENUM_TRACKING);
    }

    public void stopTracking() {
        setStatus(Constants.TRACKING_STATUS_ENUM_STOPPED);
    }

    private void setStatus(String status) {
        preferences(context).edit().putString(Constants.TRACKING_STATUS_ENUM, status).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(Constants.BGLS, Context.MODE_PRIVATE);
    }

    public static class Configuration {

        private final Context context;
        private final List<Endpoint> endpoints;
        private final String userId;
        private final String countryCode;
        private final LocationAccuracy locationAccuracy;
        private final long transmissionIntervalSec;
        private final long locationUpdateIntervalSec;
        private final boolean withoutAdvertisingId;
        private final String geofenceEventEndpointURL;

        private Configuration(Builder builder) {
            context = builder.context;
            endpoints = builder.endpoints;
            userId = builder.userId;
            countryCode = builder.countryCode;
            locationAccuracy = builder.locationAccuracy;
            transmissionIntervalSec = builder.transmissionIntervalSec;
            locationUpdateIntervalSec = builder.locationUpdateIntervalSec;
            withoutAdvertisingId = builder.withoutAdvertisingId;
            geofenceEventEndpointURL = builder.geofenceEventEndpointURL;
        }

        /**
         * Unset values take the SDK's defaults from Constants.
         */
        public static class Builder {

            private final Context context;
            private final List<Endpoint> endpoints;
            private String userId = Constants.DEFAULT_UID;
            private String countryCode = Constants.DEFAULT_CCODE;
            private LocationAccuracy locationAccuracy = Constants.DEFAULT_LOCATION_ACCURACY;
            private long transmissionIntervalSec = Constants.DEFAULT_TRANSMISSION_INTERVAL_SEC;
            private long locationUpdateIntervalSec = Constants.DEFAULT_LOCATION_INTERVAL_SEC;
            private boolean withoutAdvertisingId = Constants.DEFAULT_WITHOUTADVID;
            private String geofenceEventEndpointURL = Constants.DEFAULT_GEOFENCE_EVENT_ENDPOINT_URL;

            public Builder(Context context, List<Endpoint> endpoints) {
                this.context = context;
                this.endpoints = new ArrayList<>(endpoints);
            }

            public Builder setUserId(String userId) {
                this.userId = userId;
                return this;
            }

            public Builder setCountryCode(String countryCode) {
                this.countryCode = countryCode;
                return this;
            }

            public Builder setLocationAccuracy(LocationAccuracy locationAccuracy) {
                this.locationAccuracy = locationAccuracy;
                return this;
            }

            public Builder setTransmissionInterval(long seconds) {
                this.transmissionIntervalSec = seconds;
                return this;
            }

            public Builder setLocationUpdateInterval(long seconds) {
                this.locationUpdateIntervalSec = seconds;
                return this;
            }

            public Builder withoutAdvertisingId() {
                this.withoutAdvertisingId = true;
                return this;
            }

            public Builder setGeofenceEventEndpointURL(String url) {
                this.geofenceEventEndpointURL = url;
                return this;
            }

            public Configuration build() {
                return new Configuration(this);
            }
        }
    }

    public static class Endpoint {

        private final String url;
        private final Map<String, String> headers;

        private Endpoint(Builder builder) {
            url = builder.url;
            headers = builder.headers;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {

            private final String url;
            private final Map<String, String> headers = new HashMap<>();

            private Builder(String url) {
                this.url = url;
            }

            public Builder withHeader(String name, String value) {
                headers.put(name, value);
                return this;
            }

            public Endpoint build() {
                return new Endpoint(this);
            }
        }
    }
}
