package com.privatia.backgroundlocation.service.core;

/**
 * Package-private settings. Most pair a DEFAULT_ value with the *_KEY string under which that
 * setting is looked up, so changing a key string changes which stored value is found.
 */
final class Constants {

    public static final String BGLS = "com.privatia.backgroundlocation.service";

    static final String DEFAULT_UID = "";
    static final String UID_KEY = "uid";

    static final String DEFAULT_CCODE = "";
    static final String CCODE_KEY = "ccode";

    static final String DEFAULT_GEOFENCE_EVENT_ENDPOINT_URL = "";
    static final String GEOFENCE_EVENT_ENDPOINT_URL_KEY = "gfeventurl";

    static final LocationAccuracy DEFAULT_LOCATION_ACCURACY = LocationAccuracy.MEDIUM;
    static final String LOCATION_ACCURACY_ORDINAL_KEY = "locaccordint";

    // Location interval indicates how often device will get the location in seconds.
    // Default location interval value is 5 minutes.
    static final long DEFAULT_LOCATION_INTERVAL_SEC = 5 * 60;
    /**
     * The default above is 300 seconds.
     */
    static final String LOCATION_INTERVAL_SEC_KEY = "locintervalsec";

    static final Integer DEFAULT_GEOFENCE_REQUIRED_ACCURACY = 75;
    static final String GEOFENCE_REQUIRED_ACCURACY_KEY = "gfreqacc";

    // Geofence minimum dwell interval indicates how often device can send geofence dwell events in seconds
    // (i.e it indicates the minimum time between subsequent geofence DWELL events).
    // Default geofence minimum dwell interval value is 15 minutes.
    static final Integer GEOFENCE_MINIMUM_DWELL_INTERVAL = 15 * 60;
    /**
     * The default above is 900 seconds. Unlike its neighbours it carries no DEFAULT_ prefix.
     */
    static final String GEOFENCE_MINIMUM_DWELL_INTERVAL_KEY = "gfminwellinterval";

    // Transmission interval indicates how often location's batch will be send to server in seconds.
    // Default transmission interval value is 6 hours.
    static final long DEFAULT_TRANSMISSION_INTERVAL_SEC = 6 * 60 * 60;
    /**
     * The default above is 21,600 seconds.
     */
    static final String TRANSMISSION_INTERVAL_SEC_KEY = "txintervalsec";

    static final String ENDPOINTS_KEY = "endpoints";

    /**
     * Every WITHOUT* flag defaults to false.
     */
    static final boolean DEFAULT_WITHOUTADVID = false;
    static final String WITHOUTADVID_KEY = "withoutadvid";

    static final boolean DEFAULT_WITHOUTWIFI = false;
    static final String WITHOUTWIFI_KEY = "withoutwifi";

    static final boolean DEFAULT_WITHOUTMODEL = false;
    static final String WITHOUTMODEL_KEY = "withoutmodel";

    static final boolean DEFAULT_WITHOUTCONNTYPE = false;
    static final String WITHOUTCONNTYPE_KEY = "withoutconntype";

    static final boolean DEFAULT_WITHOUTCHARGE = false;
    static final String WITHOUTCHARGE_KEY = "withoutcharge";

    static final boolean DEFAULT_WITHOUTLOCCTX = false;
    static final String WITHOUTLOCCTX_KEY = "withoutlocctx";

    static final boolean DEFAULT_WITHOUTOS = false;
    static final String WITHOUTOS_KEY = "withoutos";

    static final boolean DEFAULT_WITHOUTMFCTR = false;
    static final String WITHOUTMFCTR_KEY = "withoutmfctr";

    static final boolean DEFAULT_WITHOUTLOCMETHOD = false;
    static final String WITHOUTLOCMETHOD_KEY = "withoutlocmethod";

    static final boolean DEFAULT_WITHOUTCARRIER = false;
    static final String WITHOUTCARRIER_KEY = "withoutcarrier";

    /**
     * Key names for the tracking status, followed by the three string values the status enum can
     * take.
     */
    static final String TRACKING_STATUS = "tracking_status";
    static final String TRACKING_STATUS_ENUM = "tracking_status_enum";
    static final String TRACKING_STATUS_ENUM_TRACKING = "TRACKING";
    static final String TRACKING_STATUS_ENUM_STOPPED = "STOPPED";
    static final String TRACKING_STATUS_ENUM_MISSING_PERMISSIONS = "MISSING_PERMISSIONS";


}
