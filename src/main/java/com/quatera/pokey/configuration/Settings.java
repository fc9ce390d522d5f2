/*
 * Stores the app's configuration and running state in a private SharedPreferences file, and also
 * holds static constants such as sync intervals in milliseconds, pause lengths, file names,
 * payload prefixes, backend response codes and event-name strings. An instance wraps one Context.
 * Every instance accessor reads or writes through getPreferences, which opens the "POKEYPREFS"
 * file and throws if the Context is null. Each value lives under a literal string key with a typed
 * default, so a getter and its setter must keep the same key for stored data to stay readable. A
 * few methods combine several stored values: isTrackingPossible, isDeviceATablet,
 * isPackageNameMismatch, the participant locale whitelist, running-time accumulation, and a
 * Gson-encoded list of SensicEvent objects pruned by a seven-day window.
 */
package com.quatera.pokey.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatera.pokey.Version;
import com.quatera.pokey.localhttpserver.SensicEvent;
import com.quatera.pokey.sync.TimeServerSync;
import com.quatera.pokey.util.Debug;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Each instance is a thin view over the shared preference file; several instances built from the
 * same Context read and write the same stored values, so no state is kept in the object beyond the
 * Context.
 */
@SuppressWarnings("UnusedDeclaration")
public class Settings {
    /**
     * Whitelist checked by setParticipantLocale; it holds both bare language codes such as "de"
     * and language_COUNTRY forms such as "pt_BR", and matching is exact and case-sensitive against
     * what Locale returns.
     */
    private static final List<String> trackerLanguage = Arrays.asList("en", "cs", "de", "es", "es_AR", "es_UY", "fr", "in", "it", "ja", "ms", "nl", "pl", "pt", "pt_BR", "ru", "tr", "zh_CN", "zh_TW");

    // Time:
    public static final int phone_info_sync_time = 30 * 1000; // 1/2 min
    /**
     * The wifi variants hold the same values as their non-wifi counterparts, so the interval
     * getters below can return the non-wifi constant for every network type without changing the
     * result.
     */
    public static final int phone_info_sync_wifi_time = 30 * 1000; // 1/2 min
    public static final int network_info_sync_tracker_time = 5 * 60 * 1000; // 5 min
    public static final int network_info_sync_tracker_wifi_time = 5 * 60 * 1000; // 5 min
    public static final int device_state_sync_tracker_time = 5 * 60 * 1000; // 5 min
    public static final int device_state_sync_tracker_wifi_time = 5 * 60 * 1000; // 5 min
    public static final int event_sync_tracker_time = 60 * 1000; // 1 min
    public static final int event_sync_tracker_wifi_time = 60 * 1000; // 1 min
    public static final int url_sync_tracker_time = 60 * 1000; // 1 min
    public static final int url_sync_tracker_wifi_time = 60 * 1000; // 1 min
    public static final int application_datum_tracker_time = 5 * 60 * 1000; // 5 min
    public static final int application_datum_tracker_wifi_time = 5 * 60 * 1000; // 5 min
    public static final int content_exposure_tracker_time = 5 * 60 * 1000; // 5 min
    public static final int content_exposure_tracker_wifi_time = 5 * 60 * 1000; // 5 min
    /**
     * Unlike the sync intervals above, this 30 minute value (1,800,000 ms) has no per-network
     * variant and is exposed directly through getPhoneInfoPeriodicTime.
     */
    public static final int phone_info_periodic_time = 30 * 60 * 1000; // 30 min

    /**
     * Used only as the default of getPauseTemporaryDuration and getCurrentPauseTemporaryDuration
     * when Version.debug is set, giving 120,000 ms instead of 900,000 ms.
     */
    public static final int pause_temporary_time_debug = 2 * 60 * 1000; // 2 min only for DEBUG
    public static final int pause_temporary_time = 15 * 60 * 1000; // 15 min
    /**
     * Default returned by getNetworkInfoOnAppEvents when nothing has been stored: 5 * 60 * 1000 =
     * 300,000 ms.
     */
    public static final int network_info_scan_time = 5 * 60 * 1000; // 5 min,
    /**
     * The three numbered pause lengths are 900,000, 1,800,000 and 3,600,000 ms;
     * getPauseTemporaryDuration2 and 3 default to the second and third, while
     * getPauseTemporaryDuration1 defaults to pause_temporary_time, which has the same 15 minute
     * value.
     */
    public static final int pause_temporary_time1 = 15 * 60 * 1000; // 15 min
    public static final int pause_temporary_time2 = 30 * 60 * 1000; // 30 min
    public static final int pause_temporary_time3 = 60 * 60 * 1000; // 60 min

    // Files:
    public static final String CONTROL_TREE_APP_INTERNAL_FILENAME = "controlTreeAppInternal.zip";
    /**
     * Names of zip files; these are plain names, not paths, and are resolved by whatever code
     * opens them.
     */
    public static final String CONTROL_TREE_INTERNAL_FILENAME = "controlTreeInternal.zip";

    // Payload names:
    public static final String PHONE_INFO_PAYLOAD = "phone_info_payload_";
    /**
     * Each payload name is a prefix ending in an underscore, so callers append their own suffix to
     * form a full name.
     */
    public static final String NETWORK_PAYLOAD = "network_payload_";
    public static final String DEVICE_STATE_PAYLOAD = "device_state_payload_";
    public static final String EVENT_PAYLOAD = "event_payload_";
    public static final String URL_PAYLOAD = "url_payload_";
    public static final String APPLICATION_DATUM_PAYLOAD = "application_datum_payload_";
    public static final String CONTENT_EXPOSURE_PAYLOAD = "content_exposure_payload_";

    // Backend response messages:
    public static final int DEVICE_RESPONSE_ERROR = 0;
    /**
     * Integer codes 0, 1 and 2 for a backend device response; they are compared as plain ints, so
     * their values must match what the backend sends.
     */
    public static final int DEVICE_RESPONSE_OK = 1;
    public static final int DEVICE_RESPONSE_KILL_SWITCH = 2;

    /**
     * Default screenshotting interval of 5000 ms, reduction factor 1 and interval type 0; note the
     * screenshotting getters below read 0 when nothing is stored and do not fall back to these
     * constants themselves.
     */
    public static final int screenshotting_default_interval = 5000;
    public static final int screenshotting_default_reduction_factor = 1;
    public static final int screenshotting_default_interval_type = 0;

    /**
     * Counting limits used elsewhere: 20 unsuccessful polls and 5 unsuccessful sessions; the
     * counters they are compared against are stored by getUnsuccessfulAccessibilityPollCount and
     * getUnsuccessfulSessionsList.
     */
    public static final int UNSUCCESSFUL_POLLS_THRESHOLD = 20;
    public static final int UNSUCCESSFUL_SESSION_COUNT_THRESHOLD = 5;

    /**
     * Plain count limit of 3 for accessibility repeats, kept as an int.
     */
    public static final int ACCESSIBILITY_REPEAT_THRESHOLD = 3;

    // 10 seconds
    public static final int TIME_CHANGE_THRESHOLD = 10 * 1000;

    /**
     * Event-name strings for phone info reasons; the value of each equals its constant name, so
     * renaming a constant does not change the string sent unless the literal is edited too.
     */
    public static final String PHONE_INFO_ACCESSIBILITY_FROM_BACKEND_CHANGED = "PHONE_INFO_ACCESSIBILITY_FROM_BACKEND_CHANGED";

    /**
     * getUrlOrigin falls back to the same literal as URL_ORIGIN_TYPE_URL_CHANGE when no origin was
     * stored.
     */
    public static final String URL_ORIGIN_TYPE_URL_CHANGE = "url_change";
    public static final String URL_ORIGIN_TYPE_TAB_SWITCH = "tab_switch";

    // Privacy policy JSON fields:
    public static final String PRIVACY_POLICY_JSON_MIN_VERSION = "privacy_policy_min_version";
    /**
     * Field names looked up in the JSON stored by setPrivacyPolicyVersionPerFeatureJSON; changing
     * them breaks parsing of data already saved.
     */
    public static final String PRIVACY_POLICY_JSON_FEATURE = "feature";
    public static final String PRIVACY_POLICY_JSON_RESOURCE_ID = "feature_resource_id";
    public static final String PRIVACY_POLICY_FEATURE_SCREENSHOT = "screenshot";

    // Feature flags via tags, prefix to disable feature:
    public static final String DISABLE_FEATURE_VIA_TAG_PREFIX = "no_"; // no_FEATURENAME

    /**
     * Name of the private preference file opened by getPreferences; every instance accessor
     * depends on it, so changing it makes all previously stored values unreachable.
     */
    public static final String pref_file = "POKEYPREFS";
    public static final String PUSH_PARAM_TYPE_WKP_FROM_TRACKER = "WKP_TRACKER_START_APP";
    public static final String ACTION_NOTIFICATION_RESUME = "WKP_ACTION_RESUME";
    /**
     * The multiplication is done in long arithmetic: 1000 * 3600 * 24 * 7 = 604,800,000 ms, the
     * age beyond which removeOldSensicEvents drops events.
     */
    public static final long sensic_time_limit_in_msec = 1000l * 3600l * 24l * 7l; // 7 days

    // Notification:
    public static final String PHONE_INFO_START_TEMPORARY_PAUSE = "PHONE_INFO_START_TEMPORARY_PAUSE";
    /**
     * Three numbered pause event names paired with pause_temporary_time1 to 3 and
     * getPauseTemporaryDuration1 to 3.
     */
    public static final String PHONE_INFO_START_TEMPORARY_PAUSE_1 = "PHONE_INFO_START_TEMPORARY_PAUSE_1";
    public static final String PHONE_INFO_START_TEMPORARY_PAUSE_2 = "PHONE_INFO_START_TEMPORARY_PAUSE_2";
    public static final String PHONE_INFO_START_TEMPORARY_PAUSE_3 = "PHONE_INFO_START_TEMPORARY_PAUSE_3";

    /**
     * These two strings equal the preference keys used by hasOpenedSettingsPageAtStartupProblem
     * and getHasOpenedSettingsPageAtStartupProblemTime, so code that builds keys from the
     * constants reaches the same stored values.
     */
    public static final String HAS_OPENED_SETTINGS_PAGE_STARTUP = "hasOpenedSettingsPageAtStartupProblem";
    public static final String HAS_OPENED_SETTINGS_PAGE_STARTUP_TIME = "hasOpenedSettingsPageAtStartupProblemTime";
    public static final String HAS_OPENED_SETTINGS_PAGE_SERVICE = "hasOpenedSettingsPageAtServiceProblem";

    /**
     * Phone info reason names for periodic sends and tag changes; each string equals its constant
     * name.
     */
    public static final String PHONE_INFO_PERIODIC = "PHONE_INFO_PERIODIC";
    public static final String PHONE_INFO_USER_TAGS_CHANGED = "PHONE_INFO_USER_TAGS_CHANGED";

    /**
     * Reason names for tracker start, stop, kill switch, pause resume, authentication and
     * configuration results; they are opaque identifiers to this class and nothing here reads
     * them.
     */
    public static final String PHONE_INFO_TRACKER_START = "PHONE_INFO_TRACKER_START";
    public static final String PHONE_INFO_TRACKER_STOP = "PHONE_INFO_TRACKER_STOP";
    public static final String PHONE_INFO_DEBUG_FORCE_SYNC = "PHONE_INFO_DEBUG_FORCE_SYNC";
    public static final String PHONE_INFO_KILL_SWITCH_RUNNING = "PHONE_INFO_KILL_SWITCH_RUNNING";
    public static final String PHONE_INFO_KILL_SWITCH_STARTUP = "PHONE_INFO_KILL_SWITCH_STARTUP";
    public static final String PHONE_INFO_RESUME_TEMPORARY_PAUSE = "PHONE_INFO_RESUME_TEMPORARY_PAUSE";
    public static final String PHONE_INFO_AUTHENTICATED = "PHONE_INFO_AUTHENTICATED";
    public static final String PHONE_INFO_PRIVACY_POLICY_SYNCED = "PHONE_INFO_PRIVACY_POLICY_SYNCED";
    public static final String PHONE_INFO_PRIVACY_POLICY_ACCEPTED = "PHONE_INFO_PRIVACY_POLICY_ACCEPTED";
    public static final String PHONE_INFO_MIGRATION_COMPLETED = "PHONE_INFO_MIGRATION_COMPLETED";
    public static final String PHONE_INFO_CHARGING_STATUS_CHANGE = "PHONE_INFO_CHARGING_STATUS_CHANGE";
    public static final String PHONE_INFO_POWER_SAVER_STATUS_CHANGE = "PHONE_INFO_POWER_SAVER_STATUS_CHANGE";
    public static final String PHONE_INFO_USAGE_STATS_STATUS_CHANGE = "PHONE_INFO_USAGE_STATS_STATUS_CHANGE";

    public static final String PHONE_INFO_ACCESSIBILITY_STATUS_CHANGE = "PHONE_INFO_ACCESSIBILITY_STATUS_CHANGE";
    public static final String PHONE_INFO_PUSH_NOTIFICATION_RECEIVED = "PHONE_INFO_PUSH_NOTIFICATION_RECEIVED";
    public static final String PHONE_INFO_FULL_RULESET_UPDATED = "PHONE_INFO_FULL_RULESET_UPDATED";
    public static final String PHONE_INFO_FULL_RULESET_FAILED = "PHONE_INFO_FULL_RULESET_FAILED";
    public static final String PHONE_INFO_RULESET_FOR_PACKAGE_NAME_UPDATED = "PHONE_INFO_RULESET_FOR_PACKAGE_NAME_UPDATED";
    public static final String PHONE_INFO_RULESET_FOR_PACKAGE_NAME_FAILED = "PHONE_INFO_RULESET_FOR_PACKAGE_NAME_FAILED";
    public static final String PHONE_INFO_TRACKER_CONFIG_UPDATED = "PHONE_INFO_TRACKER_CONFIG_UPDATED";
    public static final String PHONE_INFO_TRACKER_CONFIG_FAILED = "PHONE_INFO_TRACKER_CONFIG_FAILED";
    public static final String PHONE_INFO_INAPP_CONFIG_UPDATED = "PHONE_INFO_INAPP_CONFIG_UPDATED";
    public static final String PHONE_INFO_INAPP_CONFIG_FAILED = "PHONE_INFO_INAPP_CONFIG_FAILED";
    public static final String PHONE_INFO_NOTIFICATION_CLICKED = "PHONE_INFO_NOTIFICATION_CLICKED";

    public static final String PHONE_INFO_HEADPHONE_STATUS_CHANGED = "PHONE_INFO_HEADPHONE_STATUS_CHANGED";
    public static final String PHONE_INFO_MICROPHONE_PERMISSION_CHANGED = "PHONE_INFO_MICROPHONE_PERMISSION_CHANGED";
    public static final String PHONE_INFO_KENSHI_BOUND_STATUS_CHANGED = "PHONE_INFO_KENSHI_BOUND_STATUS_CHANGED";
    public static final String PHONE_INFO_KENSHI_RUNNING_STATUS_CHANGED = "PHONE_INFO_KENSHI_RUNNING_STATUS_CHANGED";
    public static final String PHONE_INFO_AUDIO_TRACKER_STATUS_CHANGED = "PHONE_INFO_AUDIO_TRACKER_STATUS_CHANGED";
    public static final String PHONE_INFO_AUDIO_TRACKER_LOGIN_SUCCESSFUL = "PHONE_INFO_AUDIO_TRACKER_LOGIN_SUCCESSFUL";

    public static final String PHONE_INFO_AUDIO_MODULE_DISABLED_DEVICETYPE_DETECTION = "PHONE_INFO_AUDIO_MODULE_DISABLED_DEVICETYPE_DETECTION";
    public static final String PHONE_INFO_AUDIO_MODULE_ENABLED_DEVICETYPE_DETECTION = "PHONE_INFO_AUDIO_MODULE_ENABLED_DEVICETYPE_DETECTION";
    public static final String AUDIO_ONLY_ON_TABLET_DETECTED = "AUDIO_ONLY_ON_TABLET_DETECTED";

    // The debug flag is read for non-wifi networks, but the interval is the same on every network type
    public static int getPhoneInfoTime(int networkType) {
        // Returns 30,000 ms for any networkType; the wifi comparison does not change the value.
        int time = phone_info_sync_time;
        if (networkType != ConnectivityManager.TYPE_WIFI)
            Version.debug.booleanValue();
        return time;
    }

    /**
     * Returns 300,000 ms (5 minutes) for any networkType.
     */
    public static int getNetworkInfoTime(int networkType) {
        int time = network_info_sync_tracker_time;
        if (networkType != ConnectivityManager.TYPE_WIFI)
            Version.debug.booleanValue();
        return time;
    }

    /**
     * Returns 300,000 ms (5 minutes) for any networkType.
     */
    public static int getDeviceStateTime(int networkType) {
        int time = device_state_sync_tracker_time;
        if (networkType != ConnectivityManager.TYPE_WIFI)
            Version.debug.booleanValue();
        return time;
    }

    /**
     * Returns 60,000 ms (1 minute) for any networkType.
     */
    public static int getEventTime(int networkType) {
        int time = event_sync_tracker_time;
        if (networkType != ConnectivityManager.TYPE_WIFI)
            Version.debug.booleanValue();
        return time;
    }

    /**
     * Returns 60,000 ms (1 minute) for any networkType.
     */
    public static int getUrlTime(int networkType) {
        int time = url_sync_tracker_time;
        if (networkType != ConnectivityManager.TYPE_WIFI)
            Version.debug.booleanValue();
        return time;
    }

    /**
     * Returns 300,000 ms (5 minutes) for any networkType.
     */
    public static int getApplicationDatumTime(int networkType) {
        int time = application_datum_tracker_time;
        if (networkType != ConnectivityManager.TYPE_WIFI)
            Version.debug.booleanValue();
        return time;
    }

    /**
     * Returns 300,000 ms (5 minutes) for any networkType.
     */
    public static int getContentExposureTime(int networkType) {
        int time = content_exposure_tracker_time;
        if (networkType != ConnectivityManager.TYPE_WIFI)
            Version.debug.booleanValue();
        return time;
    }

    /**
     * The only instance state; it is never reassigned, and every preference read or write derives
     * the SharedPreferences from it.
     */
    private final Context context;

    /**
     * No preferences are opened here; a null context is accepted but makes every later accessor
     * throw from getPreferences, except initAndroidId, which checks for null and silently does
     * nothing.
     */
    public Settings(Context context) {
        this.context = context;
    }

    /**
     * Every put helper creates its own editor and calls apply, so the in-memory value is visible
     * to later reads at once while the disk write happens in the background; a crash right after
     * may lose the write.
     */
    private void putString(String name, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(name, value);
        editor.apply();
    }

    /**
     * Stores the given set under the key; the setters that call this build a fresh HashSet from an
     * array, so duplicate entries collapse and the original array order is lost.
     */
    @SuppressWarnings("SameParameterValue")
    private void putStringSet(String name, Set<String> value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putStringSet(name, value);
        editor.apply();
    }

    private void putLong(String name, long value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong(name, value);
        editor.apply();
    }

    /**
     * Public, unlike most put helpers, so other code can write arbitrary int keys into the same
     * file; writing a key that another accessor reads with a different type makes that read throw
     * ClassCastException.
     */
    public void putInt(String name, int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(name, value);
        editor.apply();
    }

    public void putFloat(String name, float value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat(name, value);
        editor.apply();
    }

    private void putBoolean(String name, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    /**
     * The default is returned only when the key is absent; a stored null is not possible because
     * putString with null removes the key in SharedPreferences.
     */
    @SuppressWarnings("SameParameterValue")
    private String getString(String name, String default_value) {
        return getPreferences().getString(name, default_value);
    }

    /**
     * Returns null when the key was never written, which is the absent marker most string getters
     * pass straight to their callers.
     */
    private String getString(String name) {
        return getPreferences().getString(name, null);
    }

    private Set<String> getStringSet(String name) {
        return getPreferences().getStringSet(name, null);
    }

    /**
     * Missing long and int keys read as 0, so for counters, indexes and timestamps a stored 0 and
     * a never-written key cannot be told apart.
     */
    private long getLong(String name) {
        return getPreferences().getLong(name, 0);
    }

    private int getInt(String name) {
        return getPreferences().getInt(name, 0);
    }

    private float getFloat(String name) {
        return getPreferences().getFloat(name, 0);
    }

    /**
     * Uses -1 as the absent marker so that getRegion(int[]) can distinguish a missing region from
     * a stored ordinal 0.
     */
    @SuppressWarnings("SameParameterValue")
    private int getIntWithError(String name) {
        return getPreferences().getInt(name, -1);
    }

    private int getInt(String name, int def) {
        return getPreferences().getInt(name, def);
    }

    @SuppressWarnings("SameParameterValue")
    private boolean getBoolean(String name) {
        return getPreferences().getBoolean(name, false);
    }

    @SuppressWarnings("SameParameterValue")
    private boolean getBoolean(String name, boolean def) {
        return getPreferences().getBoolean(name, def);
    }

    /**
     * Install id is a plain string under "installid"; null when never set.
     */
    public void setInstallId(String id) {
        putString("installid", id);
    }

    public String getInstallId() {
        return getString("installid");
    }

    public void setClientVersion(int version) {
        putInt("clientversion", version);
    }

    /**
     * The URL and event counters are stored as longs and read back as 0 before the first write;
     * callers increment by reading, adding and writing back.
     */
    public void setUrlCount(long count) {
        putLong("urlCount", count);
    }

    public long getUrlCount() {
        return getLong("urlCount");
    }

    public void setEventCount(long count) {
        putLong("eventCount", count);
    }

    public long getEventCount() {
        return getLong("eventCount");
    }

    /**
     * Sort indexes for phone info, global, application datum and content exposure are each kept
     * under their own key and start at 0 when never set.
     */
    public void setPhoneInfoSortIndex(long count) {
        putLong("phoneInfoSortIndex", count);
    }

    public long getPhoneInfoSortIndex() {
        return getLong("phoneInfoSortIndex");
    }

    public void setGlobalSortIndex(long count) {
        putLong("globalSortIndex", count);
    }

    public long getGlobalSortIndex() {
        return getLong("globalSortIndex");
    }

    /**
     * Flag read back as false until explicitly set.
     */
    public void setDoSortIndexJump(boolean doJump) {
        putBoolean("doSortIndexJump", doJump);
    }

    public boolean getDoSortIndexJump() {
        return getBoolean("doSortIndexJump");
    }

    public void setApplicationDatumSortIndex(long count) {
        putLong("applicationDatumSortIndex", count);
    }

    public long getApplicationDatumSortIndex() {
        return getLong("applicationDatumSortIndex");
    }

    public void setContentExposureSortIndex(long count) {
        putLong("contentExposureSortIndex", count);
    }

    public long getContentExposureSortIndex() {
        return getLong("contentExposureSortIndex");
    }

    /**
     * Control tree and screenshot state is kept in four parallel groups (app and hostname, for
     * control trees and screenshots), each with an event index, a time it took place and a global
     * event index of the last saved item.
     */
    public long getControlTreeAppEventIndex() {
        return getLong("controlTreeAppEventIndex");
    }

    public void setControlTreeAppEventIndex(long count) {
        putLong("controlTreeAppEventIndex", count);
    }

    public void setControlTreeAppTookPlaceOn(long tookPlaceOn) {
        putLong("controlTreeAppTookPlaceOn", tookPlaceOn);
    }

    public long getControlTreeAppTookPlaceOn() {
        return getLong("controlTreeAppTookPlaceOn");
    }

    public long getControlTreeHostnameEventIndex() {
        return getLong("controlTreeHostnameEventIndex");
    }

    public void setControlTreeHostnameEventIndex(long count) {
        putLong("controlTreeHostnameEventIndex", count);
    }

    public void setControlTreeHostnameTookPlaceOn(long tookPlaceOn) {
        putLong("controlTreeHostnameTookPlaceOn", tookPlaceOn);
    }

    public long getControlTreeHostnameTookPlaceOn() {
        return getLong("controlTreeHostnameTookPlaceOn");
    }

    /**
     * The global event index of the last saved control tree is stored separately from the per-kind
     * event index above, so both must be updated for the two to stay consistent.
     */
    public long getGlobalEventIndexOfLastSavedControlTreeApp() {
        return getLong("globalEventIndexOfLastSavedControlTreeApp");
    }

    public void setGlobalEventIndexOfLastSavedControlTreeApp(long count) {
        putLong("globalEventIndexOfLastSavedControlTreeApp", count);
    }

    public long getGlobalEventIndexOfLastSavedControlTreeHostname() {
        return getLong("globalEventIndexOfLastSavedControlTreeHostname");
    }

    public void setGlobalEventIndexOfLastSavedControlTreeHostname(long count) {
        putLong("globalEventIndexOfLastSavedControlTreeHostname", count);
    }

    /**
     * Screenshot indexes mirror the control tree indexes above under their own keys, so changing
     * one group never touches the other.
     */
    public long getScreenshotAppEventIndex() {
        return getLong("screenshotAppEventIndex");
    }

    public void setScreenshotAppEventIndex(long count) {
        putLong("screenshotAppEventIndex", count);
    }

    public void setScreenshotAppTookPlaceOn(long tookPlaceOn) {
        putLong("screenshotAppTookPlaceOn", tookPlaceOn);
    }

    public long getScreenshotAppTookPlaceOn() {
        return getLong("screenshotAppTookPlaceOn");
    }

    public long getScreenshotHostnameEventIndex() {
        return getLong("screenshotHostnameEventIndex");
    }

    public void setScreenshotHostnameEventIndex(long count) {
        putLong("screenshotHostnameEventIndex", count);
    }

    public void setScreenshotHostnameTookPlaceOn(long tookPlaceOn) {
        putLong("screenshotHostnameTookPlaceOn", tookPlaceOn);
    }

    public long getScreenshotHostnameTookPlaceOn() {
        return getLong("screenshotHostnameTookPlaceOn");
    }

    public long getGlobalEventIndexOfLastSavedScreenshotApp() {
        return getLong("globalEventIndexOfLastSavedScreenshotApp");
    }

    public void setGlobalEventIndexOfLastSavedScreenshotApp(long count) {
        putLong("globalEventIndexOfLastSavedScreenshotApp", count);
    }

    public long getGlobalEventIndexOfLastSavedScreenshotHostname() {
        return getLong("globalEventIndexOfLastSavedScreenshotHostname");
    }

    public void setGlobalEventIndexOfLastSavedScreenshotHostname(long count) {
        putLong("globalEventIndexOfLastSavedScreenshotHostname", count);
    }

    /**
     * Reads false when the key was never written, so a fresh install reports no unexpected
     * shutdown.
     */
    public void setUnexpectedShutdown(boolean unexpected) {
        putBoolean("unexpectedShutdown", unexpected);
    }

    public boolean isUnexpectedShutdown() {
        return getBoolean("unexpectedShutdown");
    }

    public void setBatteryOptimizationFromBackend(boolean value) {
        putBoolean("batteryOptimizationFromBackend", value);
    }

    public boolean isBatteryOptimizationFromBackend() {
        return getBoolean("batteryOptimizationFromBackend");
    }

    public void setSupportEmail(String emailAddress) {
        putString("supportEmail", emailAddress);
    }

    public String getSupportEmail() {
        return getString("supportEmail");
    }

    public void setCustomHelpTextKey(String customHelpTextKey) {
        putString("customHelpTextKey", customHelpTextKey);
    }

    public String getCustomHelpTextKey() {
        return getString("customHelpTextKey");
    }

    public void setCustomHelpContact(String customHelpContact) {
        putString("customHelpContact", customHelpContact);
    }

    public String getCustomHelpContact() {
        return getString("customHelpContact");
    }

    /**
     * Stored as a long; reads 0 when never set, which is indistinguishable from a real zero
     * difference.
     */
    public void setLastValidTimeDifference(long timeDifference) {
        putLong("lastValidTimeDifference", timeDifference);
    }

    public long getLastValidTimeDifference() {
        return getLong("lastValidTimeDifference");
    }

    /**
     * While this flag is true, updateTrackerTotalAccumulatedTime leaves the accumulated total
     * untouched.
     */
    public void setUpdateStartTimeWhenTimeDiffChanges(boolean doUpdate) {
        putBoolean("updateStartTimeWhenTimeDiffChanges", doUpdate);
    }

    public boolean isUpdateStartTimeWhenTimeDiffChanges() {
        return getBoolean("updateStartTimeWhenTimeDiffChanges");
    }

    public void setUpdateFirstEverStartTimeWhenTimeDiffChanges(boolean doUpdate) {
        putBoolean("updateFirstEverStartTimeWhenTimeDiffChanges", doUpdate);
    }

    public boolean isUpdateFirstEverStartTimeWhenTimeDiffChanges() {
        return getBoolean("updateFirstEverStartTimeWhenTimeDiffChanges");
    }

    /**
     * Reads 0 when setClientVersion was never called.
     */
    public int getClientVersion() {
        return getInt("clientversion");
    }

    /**
     * A null region is ignored rather than clearing the stored one; only the enum ordinal is
     * stored, so reordering or inserting Region constants changes which region old data maps to.
     */
    public void setRegion(Region region) {
        if (region == null) return;
        putInt("region", region.ordinal());
    }

    /**
     * The Boolean parameter is unboxed for putBoolean, so passing null throws
     * NullPointerException.
     */
    public void setPollLogAllowed(Boolean allowed) {
        putBoolean("polllog", allowed);
    }

    /**
     * Declared as Boolean but always returns a boxed primitive, never null; false when unset.
     */
    public Boolean isPollLogAllowed() {
        return getBoolean("polllog");
    }

    /**
     * A missing key reads as ordinal 0, so the first Region constant is the implicit default; a
     * stored ordinal at or beyond Region.values().length throws ArrayIndexOutOfBoundsException.
     */
    public Region getRegion() {
        int ordinal = getInt("region");
        return Region.values()[ordinal];
    }

    /**
     * The caller passes an array of at least one element as an out parameter: have[0] becomes -1
     * and the first Region is returned when no region was stored, and have[0] becomes 0 otherwise;
     * for example, a stored ordinal 2 yields have[0] == 0 and Region.values()[2].
     */
    public Region getRegion(int[] have) {
        int ordinal = getIntWithError("region");
        if (ordinal < 0) {
            have[0] = ordinal;
            return Region.values()[0];
        }
        have[0] = 0;
        return Region.values()[ordinal];
    }

    /**
     * The setter name and the getter name differ in spelling, but both use the key "authhash".
     */
    public void setAutHash(String auth_hash) {
        putString("authhash", auth_hash);
    }

    public String getAuthHash() {
        return getString("authhash");
    }

    /**
     * Uses a different key than setId and getId, which use "deviceid", so the two ids are stored
     * independently.
     */
    public void setDeviceId(String device_id) {
        putString("wakoopadeviceid", device_id);
    }

    public String getDeviceId() {
        return getString("wakoopadeviceid");
    }

    /**
     * Defaults to -1 when never set, so an unset type is distinguishable from a stored 0.
     */
    public void setMWSDKDeviceType(int type) {
        putInt("mwsdkdevicetype", type);
    }

    public int getMWSDKDeviceType() {
        return getInt("mwsdkdevicetype", -1);
    }

    /**
     * Stored under "deviceid"; isTrackingPossible requires this to be non-empty unless the Sensic
     * SDK-only flag is set.
     */
    public void setId(String id) {
        putString("deviceid", id);
    }

    public String getId() {
        return getString("deviceid");
    }

    public void setDeviceType(String device_type) {
        putString("devicetype", device_type);
    }

    public String getDeviceType() {
        return getString("devicetype");
    }

    public void setUsageType(String usageType) {
        putString("usagetype", usageType);
    }

    public String getUsageType() {
        return getString("usagetype");
    }

    public void setParticipantId(String participantId) {
        putString("participantid", participantId);
    }

    public String getParticipantId() {
        return getString("participantid");
    }

    /**
     * Only a whitelisted value is ever stored. For Locale("es", "AR") the candidate "es_AR" is
     * listed and stored; for Locale("es", "MX") "es_MX" is not listed but "es" is, so "es" is
     * stored; for Locale("sv", "SE") neither form is listed, nothing is written and the previous
     * value stays.
     */
    public void setParticipantLocale(Locale locale) {
        if (locale != null) {
            // With an empty country the candidate ends in an underscore, for example "en_", which
            // is never in the list, so the bare language check decides.
            String newLanguage = locale.getLanguage() + "_" + locale.getCountry();
            if (!trackerLanguage.contains(newLanguage)) {
                if (trackerLanguage.contains(locale.getLanguage())) {
                    newLanguage = locale.getLanguage();
                } else {
                    newLanguage = null;
                }
            }
            // A null locale or an unlisted language leaves the stored value unchanged instead of
            // clearing it.
            if (newLanguage != null)
                putString("participantLanguage", newLanguage);
        }
    }

    /**
     * Returns null when no language was stored; the stored value is read twice, once for the null
     * check and once for parsing.
     */
    public Locale getParticipantLocale() {
        if (getString("participantLanguage") == null)
            return null;
        // Splitting "pt_BR" gives ["pt", "BR"] and a Locale with language and country; splitting
        // "de" gives ["de"] and a language-only Locale.
        String[] languageTokens = getString("participantLanguage").split("_");
        if (languageTokens.length == 1)
            return new Locale(languageTokens[0]);
        return new Locale(languageTokens[0], languageTokens[1]);
    }

    public void setCountry(String country) {
        putString("country", country);
    }

    /**
     * Unlike most string getters, returns an empty string instead of null when no country was
     * stored.
     */
    public String getCountry() {
        String country = getString("country");
        return country == null ? "" : country;
    }

    /**
     * Copies ANDROID_ID from the platform secure settings via the application context's content
     * resolver into this file, so later getAndroidId calls do not query the platform.
     */
    public void initAndroidId() {
        if (context != null)
            putString("androidid", android.provider.Settings.Secure.getString(context.getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));
    }

    public String getAndroidId() {
        return getString("androidid");
    }

    /**
     * The tracker start, first-ever start, boot, stop and device boot or shutdown times are
     * separate long keys that read 0 until first set.
     */
    public void setTrackerStartTime(long trackerStartTime) {
        putLong("trackerStartTime", trackerStartTime);
    }

    public long getTrackerStartTime() {
        return getLong("trackerStartTime");
    }

    public void setTrackerFirstEverStartTime(long trackerFirstEverStartTime) {
        putLong("trackerFirstEverStartTime", trackerFirstEverStartTime);
    }

    public long getTrackerFirstEverStartTime() {
        return getLong("trackerFirstEverStartTime");
    }

    /**
     * The accumulated total and its last-updated time work as a pair maintained by
     * updateTrackerTotalAccumulatedTime below.
     */
    public void setTrackerTotalAccumulatedTime(long trackerTotalAccumulatedTime) {
        putLong("trackerTotalAccumulatedTime", trackerTotalAccumulatedTime);
    }

    public long getTrackerTotalAccumulatedTime() {
        return getLong("trackerTotalAccumulatedTime");
    }

    public void setTimeTotalAccumulatedLastUpdated(long timeTotalAccumulatedLastUpdated) {
        putLong("timeTotalAccumulatedLastUpdated", timeTotalAccumulatedLastUpdated);
    }

    public long getTimeTotalAccumulatedLastUpdated() {
        return getLong("timeTotalAccumulatedLastUpdated");
    }

    /**
     * Adds the time passed since the last update to the stored total using server-corrected time.
     * Example: last update 1,000,000, now 1,060,000 and total 500,000 give elapsed 60,000, a new
     * total of 560,000 and a last update of 1,060,000.
     */
    public void updateTrackerTotalAccumulatedTime() {
        // At the moment we get the time difference with backend server, we can calculate the current backend time
        long now = System.currentTimeMillis() + TimeServerSync.getTimeDifference(context);
        // elapsed can be negative if the device clock or the server difference moved backwards;
        // such values are discarded by the check below.
        long elapsed = now - getTimeTotalAccumulatedLastUpdated();
        long newTotalTime = getTrackerTotalAccumulatedTime() + elapsed;
        // Nothing is written while the start-time update flag is set, when no time has passed, or
        // when the last-updated time was never seeded (0); a caller must call
        // setTimeTotalAccumulatedLastUpdated first or accumulation never starts.
        if (!isUpdateStartTimeWhenTimeDiffChanges() && elapsed > 0 && getTimeTotalAccumulatedLastUpdated() > 0) {
            setTrackerTotalAccumulatedTime(newTotalTime);
            setTimeTotalAccumulatedLastUpdated(now);
        }
    }

    public void setTrackerBootTime(long trackerBootTime) {
        putLong("trackerBootTime", trackerBootTime);
    }

    public long getTrackerBootTime() {
        return getLong("trackerBootTime");
    }

    public void setTrackerStopTime(long trackerStopTime) {
        putLong("trackerStopTime", trackerStopTime);
    }

    public long getTrackerStopTime() {
        return getLong("trackerStopTime");
    }

    public void setTrackerStartReason(int trackerStartReason) {
        putInt("trackerStartReason", trackerStartReason);
    }

    /**
     * Defaults to 200 when no start reason was stored; the stop reason below defaults to 100, and
     * the first tracker start reason defaults to 0.
     */
    public int getTrackerStartReason() {
        return getInt("trackerStartReason", 200);
    }

    public void setTrackerStopReason(int trackerStopReason) {
        putInt("trackerStopReason", trackerStopReason);
    }

    public int getTrackerStopReason() {
        return getInt("trackerStopReason", 100);
    }

    public void setDeviceBootTime(long deviceBootTime) {
        putLong("deviceBootTime", deviceBootTime);
    }

    public long getDeviceBootTime() {
        return getLong("deviceBootTime");
    }

    public void setFirstTrackerStartReason(int firstTrackerStartReason) {
        putInt("firstTrackerStartReason", firstTrackerStartReason);
    }

    public int getFirstTrackerStartReason() {
        return getInt("firstTrackerStartReason");
    }

    public void setFirstTrackerStartTime(long firstTrackerStartTime) {
        putLong("firstTrackerStartTime", firstTrackerStartTime);
    }

    public long getFirstTrackerStartTime() {
        return getLong("firstTrackerStartTime");
    }

    public void setDeviceShutdownTime(long deviceShutdownTime) {
        putLong("deviceShutdownTime", deviceShutdownTime);
    }

    public long getDeviceShutdownTime() {
        return getLong("deviceShutdownTime");
    }

    public void setStoreError(int storeError) {
        putInt("storeError", storeError);
    }

    public int getStoreError() {
        return getInt("storeError");
    }

    /**
     * Stored as an int; isDeviceATablet treats only the value 1 as tablet, so 0, the unset
     * default, means not a tablet.
     */
    public void setIsTabletFromResource(int isTablet) {
        putInt("isTabletFromResource", isTablet);
    }

    public int getIsTabletFromResource() {
        return getInt("isTabletFromResource");
    }

    /**
     * "track" is written by startTracking and stopTracking and reads false on a fresh install.
     */
    public boolean isTrackingEnabled() {
        return getBoolean("track");
    }

    public boolean isKilled() {
        return getBoolean("killed");
    }

    public boolean isKilledAndLastPhoneInfoSent() {
        return getBoolean("killedAndLastPhoneInfoSent");
    }

    public boolean isPauseTemporary() {
        return getBoolean("pauseTemporary");
    }

    public void setNetworkInfoOnAppEvents(int time) {
        putInt("networkInfoOnAppEvents", time);
    }

    /**
     * Falls back to network_info_scan_time, 300,000 ms, until a value is stored.
     */
    public int getNetworkInfoOnAppEvents() {
        return getInt("networkInfoOnAppEvents", Settings.network_info_scan_time);
    }

    public void setPauseTemporaryStartTime(long pauseTemporaryStartTime) {
        putLong("pauseTemporaryStartTime", pauseTemporaryStartTime);
    }

    public long getPauseTemporaryStartTime() {
        return getLong("pauseTemporaryStartTime");
    }

    /**
     * The custom text getters return null when no text was stored, leaving callers to choose their
     * own default.
     */
    public String getUsageStatsAcceptedCustomText() {
        return getString("usageStatsAcceptedCustomText");
    }

    public void setUsageStatsAcceptedCustomText(String usageStatsAcceptedCustomText) {
        putString("usageStatsAcceptedCustomText", usageStatsAcceptedCustomText);
    }

    public String getUsageStatsOpenedCustomText() {
        return getString("usageStatsOpenedCustomText");
    }

    public void setUsageStatsOpenedCustomText(String usageStatsOpenedCustomText) {
        putString("usageStatsOpenedCustomText", usageStatsOpenedCustomText);
    }

    public String getAccessibilityAcceptedCustomText() {
        return getString("accessibilityAcceptedCustomText");
    }

    public void setAccessibilityAcceptedCustomText(String accessibilityAcceptedCustomText) {
        putString("accessibilityAcceptedCustomText", accessibilityAcceptedCustomText);
    }

    public String getAccessibilityOpenedCustomText() {
        return getString("accessibilityOpenedCustomText");
    }

    public void setAccessibilityOpenedCustomText(String accessibilityOpenedCustomText) {
        putString("accessibilityOpenedCustomText", accessibilityOpenedCustomText);
    }

    public String getNotificationActiveCustomText() {
        return getString("notificationActiveCustomText");
    }

    public void setNotificationActiveCustomText(String notificationActiveCustomText) {
        putString("notificationActiveCustomText", notificationActiveCustomText);
    }

    public String getNotificationConfigProblemCustomText() {
        return getString("notificationConfigProblemCustomText");
    }

    public void setNotificationConfigProblemCustomText(String notificationConfigProblemCustomText) {
        putString("notificationConfigProblemCustomText", notificationConfigProblemCustomText);
    }

    public String getAudioNotificationCustomText() {
        return getString("audioNotificationCustomText");
    }

    public void setAudioNotificationCustomText(String audioNotificationCustomText) {
        putString("audioNotificationCustomText", audioNotificationCustomText);
    }

    /**
     * Icon resource ids read 0 when unset; 0 is never a valid Android resource id, so callers can
     * test for it.
     */
    public int getIconResourcePause() {
        return getInt("iconResourcePause");
    }

    public int getIconResourcePlay() {
        return getInt("iconResourcePlay");
    }

    public int getIconResourceStop() {
        return getInt("iconResourceStop");
    }

    public int getIconResourceWarning() {
        return getInt("iconResourceWarning");
    }

    public void setIconResourcePause(int iconResourcePause) {
        putInt("iconResourcePause", iconResourcePause);
    }

    public void setIconResourcePlay(int iconResourcePlay) {
        putInt("iconResourcePlay", iconResourcePlay);
    }

    public void setIconResourceStop(int iconResourceStop) {
        putInt("iconResourceStop", iconResourceStop);
    }

    public void setIconResourceWarning(int iconResourceWarning) {
        putInt("iconResourceWarning", iconResourceWarning);
    }

    /**
     * Defaults to true, unlike most boolean flags here, so large icons are used until explicitly
     * turned off.
     */
    public boolean isNotificationLargeIcon() {
        return getBoolean("notificationLargeIcon", true);
    }

    public void setNotificationLargeIcon(boolean notificationLargeIcon) {
        putBoolean("notificationLargeIcon", notificationLargeIcon);
    }

    public boolean isUseNotificationCommonText() {
        return getBoolean("useNotificationCommonText", false);
    }

    public void setUseNotificationCommonText(boolean useNotificationCommonText) {
        putBoolean("useNotificationCommonText", useNotificationCommonText);
    }

    public String getNotificationCommonText() {
        return getString("notificationCommonText");
    }

    public void setNotificationCommonText(String notificationCommonText) {
        putString("notificationCommonText", notificationCommonText);
    }

    /**
     * The default depends on Version.debug at read time: 120,000 ms in debug builds and 900,000 ms
     * otherwise; once a value is stored the build type no longer matters.
     */
    public int getPauseTemporaryDuration() {
        return getInt("pauseTemporaryDuration", Version.debug ? Settings.pause_temporary_time_debug : Settings.pause_temporary_time);
    }

    public void setPauseTemporaryDuration(int pauseTemporaryDuration) {
        putInt("pauseTemporaryDuration", pauseTemporaryDuration);
    }

    /**
     * Kept separately from getPauseTemporaryDuration under its own key, with the same
     * debug-dependent default.
     */
    public int getCurrentPauseTemporaryDuration() {
        return getInt("currentPauseTemporaryDuration", Version.debug ? Settings.pause_temporary_time_debug : Settings.pause_temporary_time);
    }

    public void setCurrentPauseTemporaryDuration(int pauseTemporaryDuration) {
        putInt("currentPauseTemporaryDuration", pauseTemporaryDuration);
    }

    /**
     * Each numbered pause duration falls back to its own constant: 900,000, 1,800,000 and
     * 3,600,000 ms respectively.
     */
    public int getPauseTemporaryDuration1() {
        return getInt("pauseTemporaryDuration1", Settings.pause_temporary_time);
    }

    public void setPauseTemporaryDuration1(int pauseTemporaryDuration1) {
        putInt("pauseTemporaryDuration1", pauseTemporaryDuration1);
    }

    public int getPauseTemporaryDuration2() {
        return getInt("pauseTemporaryDuration2", Settings.pause_temporary_time2);
    }

    public void setPauseTemporaryDuration2(int pauseTemporaryDuration2) {
        putInt("pauseTemporaryDuration2", pauseTemporaryDuration2);
    }

    public int getPauseTemporaryDuration3() {
        return getInt("pauseTemporaryDuration3", Settings.pause_temporary_time3);
    }

    public void setPauseTemporaryDuration3(int pauseTemporaryDuration3) {
        putInt("pauseTemporaryDuration3", pauseTemporaryDuration3);
    }

    public boolean isDisableNotificationAfterEndParticipation() {
        return getBoolean("disableNotificationAfterEndParticipation");
    }

    public void setDisableNotificationAfterEndParticipation(boolean disableNotificationAfterEndParticipation) {
        putBoolean("disableNotificationAfterEndParticipation", disableNotificationAfterEndParticipation);
    }

    /**
     * Returns true when the Sensic SDK-only flag is set, without looking at credentials; otherwise
     * device id, auth hash and participant id must all be stored and non-empty.
     */
    public boolean isTrackingPossible() {
        if (getIsSensicSdkOnly()) {
            return true;
        }
        String id = getId();
        String hash = getAuthHash();
        String participant = getParticipantId();

        // A stored empty string counts the same as a missing value, so clearing any one of the
        // three with "" disables tracking.
        return id != null && id.length() > 0
                && hash != null && hash.length() > 0
                && participant != null && participant.length() > 0;
    }

    /**
     * Reads this file first and falls back to the app's default shared preferences; the fallback
     * value is returned but not copied into this file, so the lookup repeats until setPincode is
     * called.
     */
    public String getPincode() {
        String pinCode = getString("pincode");
        if (pinCode == null) {
            SharedPreferences pSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            pinCode = pSharedPref.getString("pincode", null);
        }
        return pinCode;
    }

    public void setPincode(String pincode) {
        putString("pincode", pincode);
    }

    /**
     * Same two-file lookup as getPincode: this file first, then the default shared preferences,
     * with no copy back.
     */
    public String getDetectedKind() {
        String kind = getString("detectedKind");
        if (kind == null) {
            SharedPreferences pSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            kind = pSharedPref.getString("detectedKind", null);
        }
        return kind;
    }

    public void setDetectedKind(String detectedKind) {
        putString("detectedKind", detectedKind);
    }

    /**
     * Same two-file lookup for the screen-info kind; isDeviceATablet depends on null here to mean
     * the kind was never detected.
     */
    public String getDetectedKindFromScreenInfo() {
        String kind = getString("detectedKindFromScreenInfo");
        if (kind == null) {
            SharedPreferences pSharedPref = PreferenceManager.getDefaultSharedPreferences(context);
            kind = pSharedPref.getString("detectedKindFromScreenInfo", null);
        }
        return kind;
    }

    public void setDetectedKindFromScreenInfo(String detectedKind) {
        putString("detectedKindFromScreenInfo", detectedKind);
    }

    /**
     * Prefers the kind detected from screen info and falls back to the stored resource flag. For
     * example, no stored kind and resource flag 1 gives true; a stored kind of "tablet" gives
     * true; "Tablet" or "phone" gives false because the comparison is exact and case-sensitive.
     */
    public boolean isDeviceATablet() {
        if (getDetectedKindFromScreenInfo() == null) {
            return getIsTabletFromResource() == 1;
        }
        return getDetectedKindFromScreenInfo().compareTo("tablet") == 0;
    }

    /**
     * startTracking and stopTracking only flip the stored "track" flag; they start or stop nothing
     * by themselves.
     */
    public void startTracking() {
        putBoolean("track", true);
    }

    public void stopTracking() {
        putBoolean("track", false);
    }

    /**
     * The kill flag and the killed-and-last-phone-info-sent flag are separate keys, so setting one
     * does not change the other.
     */
    public void setKilled(boolean killed) {
        putBoolean("killed", killed);
    }

    public void setKilledAndLastPhoneInfoSent(boolean killedAndLastPhoneInfoSent) {
        putBoolean("killedAndLastPhoneInfoSent", killedAndLastPhoneInfoSent);
    }

    public void setPauseTemporary(boolean pauseTemporary) {
        putBoolean("pauseTemporary", pauseTemporary);
    }

    /**
     * API key and secret are stored as plain strings in this private preference file and read back
     * as null until set.
     */
    public void setApiKey(String key) {
        putString("apikey", key);
    }

    public String getApiKey() {
        return getString("apikey");
    }

    public void setApiSecret(String secret) {
        putString("apisecret", secret);
    }

    public String getApiSecret() {
        return getString("apisecret");
    }

    /**
     * Called once per accessor; the Context lookup returns the file by name, so no
     * SharedPreferences reference is cached in this object.
     */
    private SharedPreferences getPreferences() throws RuntimeException {
        // A null Context would otherwise fail inside the platform call; throwing here gives one
        // clear message for every accessor.
        if (this.context == null) {
            throw new RuntimeException("Context should always be set within the settings");
        }

        // MODE_PRIVATE limits the file to this app's user id.
        return this.context.getSharedPreferences(pref_file, Context.MODE_PRIVATE);
    }

    /**
     * Static and Context-free, so it can be called before any Settings instance exists.
     */
    public static int getPhoneInfoPeriodicTime() {
        return phone_info_periodic_time;
    }

    /**
     * Token and both priority values read null or 0 until set; the original priority is kept under
     * its own key so it survives changes to the current one.
     */
    public void setFirebaseToken(String firebaseToken) {
        putString("firebaseToken", firebaseToken);
    }

    public String getFirebaseToken() {
        return getString("firebaseToken");
    }

    public void setFirebasePriority(int firebasePriority) {
        putInt("firebasePriority", firebasePriority);
    }

    public int getFirebasePriority() {
        return getInt("firebasePriority");
    }

    public void setFirebaseOriginalPriority(int firebaseOriginalPriority) {
        putInt("firebaseOriginalPriority", firebaseOriginalPriority);
    }

    public int getFirebaseOriginalPriority() {
        return getInt("firebaseOriginalPriority");
    }

    /**
     * Notification display flags default to false, so each notification stays hidden until a
     * setter enables it.
     */
    public boolean isShowBatteryOptimizationNotificationIfNotDisabled() {
        return getBoolean("showBatteryOptimizationNotificationIfNotDisabled");
    }

    public void setShowBatteryOptimizationNotificationIfNotDisabled(boolean showBatteryOptimizationNotificationIfNotDisabled) {
        putBoolean("showBatteryOptimizationNotificationIfNotDisabled", showBatteryOptimizationNotificationIfNotDisabled);
    }

    public boolean isShowAppHibernationNotificationIfNotDisabled() {
        return getBoolean("showAppHibernationNotificationIfNotDisabled");
    }

    public void setShowAppHibernationNotificationIfNotDisabled(boolean showAppHibernationNotificationIfNotDisabled) {
        putBoolean("showAppHibernationNotificationIfNotDisabled", showAppHibernationNotificationIfNotDisabled);
    }

    public boolean isShowStartupProblemNotificationIfNotEnteredOnce() {
        return getBoolean("showStartupProblemNotificationIfNotEnteredOnce");
    }

    public void setShowStartupProblemNotificationIfNotEnteredOnce(boolean showStartupNotificationIfNotEnteredOnce) {
        putBoolean("showStartupProblemNotificationIfNotEnteredOnce", showStartupNotificationIfNotEnteredOnce);
    }

    public boolean isChangeHasOpenedSettingsPageAtStartupProblemAutomatically() {
        return getBoolean("changeHasOpenedSettingsPageAtStartupProblemAutomatically");
    }

    public void setChangeHasOpenedSettingsPageAtStartupProblemAutomatically(boolean changeHasOpenedSettingsPageAtStartupProblemAutomatically) {
        putBoolean("changeHasOpenedSettingsPageAtStartupProblemAutomatically", changeHasOpenedSettingsPageAtStartupProblemAutomatically);
    }

    /**
     * The startup-problem state is three keys: a flag, a count and a timestamp, each read and
     * written independently.
     */
    public boolean hasOpenedSettingsPageAtStartupProblem() {
        return getBoolean("hasOpenedSettingsPageAtStartupProblem");
    }

    public void setHasOpenedSettingsPageAtStartupProblem(boolean hasOpenedSettingsPageAtStartupProblem) {
        putBoolean("hasOpenedSettingsPageAtStartupProblem", hasOpenedSettingsPageAtStartupProblem);
    }

    public int getOpenedSettingsPageAtStartupProblemCount() {
        return getInt("openedSettingsPageAtStartupProblemCount");
    }

    public void setOpenedSettingsPageAtStartupProblemCount(int openedSettingsPageAtStartupProblemCount) {
        putInt("openedSettingsPageAtStartupProblemCount", openedSettingsPageAtStartupProblemCount);
    }

    public long getHasOpenedSettingsPageAtStartupProblemTime() {
        return getLong("hasOpenedSettingsPageAtStartupProblemTime");
    }

    public void setHasOpenedSettingsPageAtStartupProblemTime(long hasOpenedSettingsPageAtStartupProblemTime) {
        putLong("hasOpenedSettingsPageAtStartupProblemTime", hasOpenedSettingsPageAtStartupProblemTime);
    }

    /**
     * The last processed Kenshi timestamp, URL, control tree and control tree timestamp are stored
     * separately; setAppWithFocus can overwrite the URL.
     */
    public long getLastProcessedKenshiTimestamp() {
        return getLong("lastProcessedKenshiTimestamp");
    }

    public void setLastProcessedKenshiTimestamp(long lastKenshiTimestamp) {
        putLong("lastProcessedKenshiTimestamp", lastKenshiTimestamp);
    }

    public String getLastProcessedKenshiUrl() {
        return getString("lastProcessedKenshiUrl");
    }

    public void setLastProcessedKenshiUrl(String lastKenshiUrl) {
        putString("lastProcessedKenshiUrl", lastKenshiUrl);
    }

    public long getLastProcessedKenshiControlTreeTimestamp() {
        return getLong("lastProcessedKenshiControlTreeTimestamp");
    }

    public void setLastProcessedKenshiControlTreeTimestamp(long lastKenshiControlTreeTimestamp) {
        putLong("lastProcessedKenshiControlTreeTimestamp", lastKenshiControlTreeTimestamp);
    }

    public String getLastProcessedKenshiControlTree() {
        return getString("lastProcessedKenshiControlTree");
    }

    public void setLastProcessedKenshiControlTree(String lastKenshiControlTree) {
        putString("lastProcessedKenshiControlTree", lastKenshiControlTree);
    }

    public boolean isShowServiceProblemNotificationIfNotEnteredOnce() {
        return getBoolean("showServiceProblemNotificationIfNotEnteredOnce");
    }

    public void setShowServiceProblemNotificationIfNotEnteredOnce(boolean showServiceProblemNotificationIfNotEnteredOnce) {
        putBoolean("showServiceProblemNotificationIfNotEnteredOnce", showServiceProblemNotificationIfNotEnteredOnce);
    }

    public boolean isChangeHasOpenedSettingsPageAtServiceProblemAutomatically() {
        return getBoolean("changeHasOpenedSettingsPageAtServiceProblemAutomatically");
    }

    public void setChangeHasOpenedSettingsPageAtServiceProblemAutomatically(boolean changeHasOpenedSettingsPageAtServiceProblemAutomatically) {
        putBoolean("changeHasOpenedSettingsPageAtServiceProblemAutomatically", changeHasOpenedSettingsPageAtServiceProblemAutomatically);
    }

    public boolean hasOpenedSettingsPageAtServiceProblem() {
        return getBoolean("hasOpenedSettingsPageAtServiceProblem");
    }

    public void setHasOpenedSettingsPageAtServiceProblem(boolean hasOpenedSettingsPageAtServiceProblem) {
        putBoolean("hasOpenedSettingsPageAtServiceProblem", hasOpenedSettingsPageAtServiceProblem);
    }

    public int getOpenedSettingsPageAtServiceProblemCount() {
        return getInt("openedSettingsPageAtServiceProblemCount");
    }

    public void setOpenedSettingsPageAtServiceProblemCount(int openedSettingsPageAtServiceProblemCount) {
        putInt("openedSettingsPageAtServiceProblemCount", openedSettingsPageAtServiceProblemCount);
    }

    /**
     * Reads false until set.
     */
    public boolean isRefreshNotification() {
        return getBoolean("refreshNotification");
    }

    public void setRefreshNotification(boolean refreshNotification) {
        putBoolean("refreshNotification", refreshNotification);
    }

    /**
     * Screen on and off times read 0 until first recorded.
     */
    public long getLastScreenOffTime() {
        return getLong("lastScreenOffTime");
    }

    public void setLastScreenOffTime(long lastScreenOffTime) {
        putLong("lastScreenOffTime", lastScreenOffTime);
    }

    public long getLastScreenOnTime() {
        return getLong("lastScreenOnTime");
    }

    public void setLastScreenOnTime(long lastScreenOnTime) {
        putLong("lastScreenOnTime", lastScreenOnTime);
    }

    /**
     * Reads 0 when no full ruleset download was recorded.
     */
    public void setLastFullRulesetDownloadTimestamp(long timestamp) {
        putLong("lastFullRulesetDownloadTimestamp", timestamp);
    }

    public long getLastFullRulesetDownloadTimestamp() {
        return getLong("lastFullRulesetDownloadTimestamp");
    }

    /**
     * Each update and failure flag pair uses separate keys; a Boolean argument is unboxed, so
     * passing null throws NullPointerException, and the getters never return null.
     */
    public void setRulesetJustUpdated(Boolean rulesetJustUpdated) {
        putBoolean("rulesetJustUpdated", rulesetJustUpdated);
    }

    public Boolean isRulesetJustUpdated() {
        return getBoolean("rulesetJustUpdated");
    }

    public void setRulesetJustFailed(Boolean rulesetJustFailed) {
        putBoolean("rulesetJustFailed", rulesetJustFailed);
    }

    public Boolean isRulesetJustFailed() {
        return getBoolean("rulesetJustFailed");
    }

    public void setRulesetForPackageNameJustUpdated(Boolean rulesetForPackageNameJustUpdated) {
        putBoolean("rulesetForPackageNameJustUpdated", rulesetForPackageNameJustUpdated);
    }

    public Boolean isRulesetForPackageNameJustUpdated() {
        return getBoolean("rulesetForPackageNameJustUpdated");
    }

    public void setRulesetForPackageNameJustFailed(Boolean rulesetForPackageNameJustFailed) {
        putBoolean("rulesetForPackageNameJustFailed", rulesetForPackageNameJustFailed);
    }

    public Boolean isRulesetForPackageNameJustFailed() {
        return getBoolean("rulesetForPackageNameJustFailed");
    }

    public void setTrackerConfigJustUpdated(Boolean trackerConfigJustUpdated) {
        putBoolean("trackerConfigJustUpdated", trackerConfigJustUpdated);
    }

    public Boolean isTrackerConfigJustUpdated() {
        return getBoolean("trackerConfigJustUpdated");
    }

    public void setTrackerConfigJustFailed(Boolean trackerConfigJustFailed) {
        putBoolean("trackerConfigJustFailed", trackerConfigJustFailed);
    }

    public Boolean isTrackerConfigJustFailed() {
        return getBoolean("trackerConfigJustFailed");
    }

    public void setInAppConfigJustUpdated(Boolean inAppConfigJustUpdated) {
        putBoolean("inAppConfigJustUpdated", inAppConfigJustUpdated);
    }

    public Boolean isInAppConfigJustUpdated() {
        return getBoolean("inAppConfigJustUpdated");
    }

    public void setInAppConfigJustFailed(Boolean inAppConfigJustFailed) {
        putBoolean("inAppConfigJustFailed", inAppConfigJustFailed);
    }

    public Boolean isInAppConfigJustFailed() {
        return getBoolean("inAppConfigJustFailed");
    }

    public String getAppWithFocus() {
        return getString("appWithFocus");
    }

    /**
     * The app name is stored before the comparison, so a null argument is written and then throws
     * NullPointerException at equals; when the name matches the stored generator package, the
     * stored generator event replaces the last processed Kenshi URL.
     */
    public void setAppWithFocus(String appWithFocus) {
        putString("appWithFocus", appWithFocus);

        // When the app that generated the last processed event gets focus, that event becomes the last processed URL
        if (appWithFocus.equals(getLastProcessedKenshiEventGeneratorPackageName()))
            setLastProcessedKenshiUrl(getLastProcessedKenshiEventGeneratorEvent());
    }

    public String getLastProcessedKenshiEventGeneratorEvent() {
        return getString("lastProcessedKenshiEventGeneratorEvent");
    }

    public void setLastProcessedKenshiEventGeneratorEvent(String lastProcessedKenshiEventGeneratorEvent) {
        putString("lastProcessedKenshiEventGeneratorEvent", lastProcessedKenshiEventGeneratorEvent);
    }

    public String getLastProcessedKenshiEventGeneratorPackageName() {
        return getString("lastProcessedKenshiEventGeneratorPackageName");
    }

    public void setLastProcessedKenshiEventGeneratorPackageName(String lastProcessedKenshiEventGeneratorPackageName) {
        putString("lastProcessedKenshiEventGeneratorPackageName", lastProcessedKenshiEventGeneratorPackageName);
    }

    public void setAccessibilityActivatedFromBackend(boolean value) {
        putBoolean("accessibilityActivatedFromBackend", value);
    }

    /**
     * Defaults to true, so accessibility counts as activated from the backend until a value is
     * stored.
     */
    public boolean isAccessibilityActivatedFromBackend() {
        return getBoolean("accessibilityActivatedFromBackend", true);
    }

    public void setAccessibilityEnabled(boolean value) {
        putBoolean("accessibilityEnabled", value);
    }

    /**
     * Current and last accessibility states, the last-state count and a has-changed flag are
     * independent keys that read false or 0 until set.
     */
    public boolean isAccessibilityEnabled() {
        return getBoolean("accessibilityEnabled");
    }

    public void setLastAccessibilityEnabled(boolean value) {
        putBoolean("lastAccessibilityEnabled", value);
    }

    public boolean isLastAccessibilityEnabled() {
        return getBoolean("lastAccessibilityEnabled");
    }

    public void setLastAccessibilityEnabledCount(int value) {
        putInt("lastAccessibilityEnabledCount", value);
    }

    public int getLastAccessibilityEnabledCount() {
        return getInt("lastAccessibilityEnabledCount");
    }

    public void setAccessibilityHasChanged(boolean value) {
        putBoolean("accessibilityHasChanged", value);
    }

    public boolean isAccessibilityHasChanged() {
        return getBoolean("accessibilityHasChanged");
    }

    /**
     * A one-time marker flag under its own key; it reads false until set.
     */
    public void setAccessibilityChangedAmountResetForV315(boolean value) {
        putBoolean("accessibilityChangedAmountResetForV315", value);
    }

    public boolean isAccessibilityChangedAmountResetForV315() {
        return getBoolean("accessibilityChangedAmountResetForV315");
    }

    public void setSensicEnabledFromBackend(boolean value) {
        putBoolean("sensicEnabledFromBackend", value);
    }

    public boolean isSensicEnabledFromBackend() {
        return getBoolean("sensicEnabledFromBackend");
    }

    public void setAudioMeasurementEnabledByUser(boolean value) {
        putBoolean("isAudioTrackingEnabledByUser", value);
    }

    /**
     * In non-debug builds this always returns true and the stored value is ignored; the setter and
     * getter share the key "isAudioTrackingEnabledByUser", which differs from the method names.
     */
    public boolean isAudioMeasurementEnabledByUser() {
        if (!Version.debug)
            return true;
        return getBoolean("isAudioTrackingEnabledByUser");
    }

    public void setMultiPauseEnabledFromBackend(boolean value) {
        putBoolean("multiPauseEnabledFromBackend", value);
    }

    public boolean isMultiPauseEnabledFromBackend() {
        return getBoolean("multiPauseEnabledFromBackend");
    }

    public void setAppHibernationDisabledFromBackend(boolean value) {
        putBoolean("appHibernationDisabledFromBackend", value);
    }

    public boolean isAppHibernationDisabledFromBackend() {
        return getBoolean("appHibernationDisabledFromBackend");
    }

    /**
     * The setter and getter use the key "appHibernationWhitelistSetting", which differs from the
     * method names.
     */
    public void setAppHibernationWhitelistedSetting(boolean value) {
        putBoolean("appHibernationWhitelistSetting", value);
    }

    public boolean isAppHibernationWhitelistedSetting() {
        return getBoolean("appHibernationWhitelistSetting");
    }

    /**
     * Reads 0 until set; the count is compared elsewhere against UNSUCCESSFUL_POLLS_THRESHOLD.
     */
    public int getUnsuccessfulAccessibilityPollCount() {
        return getInt("unsuccessfulAccessibilityPollCount");
    }

    public void setUnsuccessfulAccessibilityPollCount(int unsuccessfulPollCount) {
        putInt("unsuccessfulAccessibilityPollCount", unsuccessfulPollCount);
    }

    public String getLastDeviceStateEvent() {
        return getString("lastDeviceStateEvent");
    }

    public void setLastDeviceStateEvent(String lastDeviceStateEvent) {
        putString("lastDeviceStateEvent", lastDeviceStateEvent);
    }

    /**
     * Sending state and the two enable flags are separate keys, all false until set.
     */
    public boolean isSendingControlTrees() {
        return getBoolean("sendingControlTrees");
    }

    public void setSendingControlTrees(boolean sendingControlTrees) {
        putBoolean("sendingControlTrees", sendingControlTrees);
    }

    public boolean isSendControlTreesEnabled() {
        return getBoolean("sendControlTreesEnabled");
    }

    public void setSendControlTreesEnabled(boolean sendControlTreesEnabled) {
        putBoolean("sendControlTreesEnabled", sendControlTreesEnabled);
    }

    public boolean isSendControlTreesInAppEnabled() {
        return getBoolean("sendControlTreesInAppEnabled");
    }

    public void setSendControlTreesInAppEnabled(boolean sendControlTreesInAppEnabled) {
        putBoolean("sendControlTreesInAppEnabled", sendControlTreesInAppEnabled);
    }

    /**
     * Returns a new array built from the stored set, or an empty array when nothing was stored, so
     * callers never get null; element order follows the set's iteration and is not stable.
     */
    public String[] getControlTreeHostNames() {
        String[] output = {};
        Set<String> set = getStringSet("controlTreeHostNames");
        if (set != null)
            output = set.toArray(new String[set.size()]);

        return output;
    }

    /**
     * A null array throws NullPointerException from Arrays.asList before anything is written.
     */
    public void setControlTreeHostNames(String[] controlTreeHostNames) {
        putStringSet("controlTreeHostNames", new HashSet<>(Arrays.asList(controlTreeHostNames)));
    }

    public String[] getInappNoControlTreePackageNames() {
        String[] output = {};
        Set<String> set = getStringSet("inappNoControlTreePackageNames");
        if (set != null)
            output = set.toArray(new String[set.size()]);

        return output;
    }

    public void setInappNoControlTreePackageNames(String[] noControlTreeInAppPackageNames) {
        putStringSet("inappNoControlTreePackageNames", new HashSet<>(Arrays.asList(noControlTreeInAppPackageNames)));
    }

    public String[] getAdExposurePackageNames() {
        String[] output = {};
        Set<String> set = getStringSet("adExposurePackageNames");
        if (set != null)
            output = set.toArray(new String[set.size()]);

        return output;
    }

    public void setAdExposurePackageNames(String[] adExposurePackageNames) {
        putStringSet("adExposurePackageNames", new HashSet<>(Arrays.asList(adExposurePackageNames)));
    }

    public String[] getMediaExposurePackageNames() {
        String[] output = {};
        Set<String> set = getStringSet("mediaExposurePackageNames");
        if (set != null)
            output = set.toArray(new String[set.size()]);

        return output;
    }

    public void setMediaExposurePackageNames(String[] mediaExposurePackageNames) {
        putStringSet("mediaExposurePackageNames", new HashSet<>(Arrays.asList(mediaExposurePackageNames)));
    }

    /**
     * Unlike the array getters, this returns the stored set itself, or null when absent;
     * SharedPreferences requires that set to be left unmodified by callers.
     */
    public Set<String> getResourceStringList() {
        return getStringSet("resourceStringList");
    }

    public void setResourceStringList(String[] resourceStringList) {
        putStringSet("resourceStringList", new HashSet<>(Arrays.asList(resourceStringList)));
    }

    /**
     * Setter and getter use the key "sensicSdkOnly"; when true, isTrackingPossible returns true
     * and isPackageNameMismatch returns false without other checks.
     */
    public void setIsSensicSdkOnly(boolean sdkEnabled) {
        putBoolean("sensicSdkOnly", sdkEnabled);
    }

    public boolean getIsSensicSdkOnly() {
        return getBoolean("sensicSdkOnly");
    }

    /**
     * The Sensic identity values are separate string keys and each reads null until set.
     */
    public String getSensicPid() {
        return getString("sensicPid");
    }

    public void setSensicPid(String sensicPid) {
        putString("sensicPid", sensicPid);
    }

    public String getSensicPaneluserid() {
        return getString("sensicPaneluserid");
    }

    public void setSensicPaneluserid(String sensicPaneluserid) {
        putString("sensicPaneluserid", sensicPaneluserid);
    }

    public String getSensicHhid() {
        return getString("sensicHhid");
    }

    public void setSensicHhid(String sensicHhid) {
        putString("sensicHhid", sensicHhid);
    }

    public String getSensicUid() {
        return getString("sensicUid");
    }

    public void setSensicUid(String sensicUid) {
        putString("sensicUid", sensicUid);
    }

    public String getSensicOrigin() {
        return getString("sensicOrigin");
    }

    public void setSensicOrigin(String sensicOrigin) {
        putString("sensicOrigin", sensicOrigin);
    }

    public String getSensicPParam() {
        return getString("sensicPParam");
    }

    public void setSensicPParam(String sensicPParam) {
        putString("sensicPParam", sensicPParam);
    }

    /**
     * The HTTP and HTTPS server flags are independent keys, both false until set.
     */
    public boolean isSensicHttpServerActive() {
        return getBoolean("sensicHttpServerActive");
    }

    public void setSensicHttpServerActive(boolean httpServerActive) {
        putBoolean("sensicHttpServerActive", httpServerActive);
    }

    public boolean isSensicHttpsServerActive() {
        return getBoolean("sensicHttpsServerActive");
    }

    public void setSensicHttpsServerActive(boolean httpServerActive) {
        putBoolean("sensicHttpsServerActive", httpServerActive);
    }

    /**
     * Stored under "startForegroundServiceCalled", a key that differs from the method names.
     */
    public boolean isStartForegroundPending() {
        return getBoolean("startForegroundServiceCalled");
    }

    public void setStartForegroundPending(boolean startForegroundServiceCalled) {
        putBoolean("startForegroundServiceCalled", startForegroundServiceCalled);
    }

    /**
     * Decodes the JSON-encoded list stored under "sensicEventList"; the caller receives a new list
     * each time, so changes to it are kept only if passed back through setSensicEventList.
     */
    public List<SensicEvent> getSensicEventList(boolean shouldRemoveOldEvents) {
        // Pruning runs first so the list read below already excludes old events;
        // removeOldSensicEvents itself calls this with false, which prevents the two methods from
        // calling each other forever.
        if (shouldRemoveOldEvents)
            removeOldSensicEvents();

        Gson gson = new Gson();
        String json = getString("sensicEventList");
        List<SensicEvent> sensicEventList = new ArrayList<>();
        // With nothing stored, the empty ArrayList created above is returned instead of null.
        if (json != null) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds SensicEvent objects instead of generic maps.
            Type type = new TypeToken<List<SensicEvent>>(){}.getType();
            sensicEventList = gson.fromJson(json, type);
        }
        return sensicEventList;
    }

    /**
     * Stores the whole list as one JSON string, so every write rewrites all events.
     */
    public void setSensicEventList(List<SensicEvent> sensicEventList) {
        Gson gson = new Gson();
        String json = gson.toJson(sensicEventList);
        putString("sensicEventList", json);
    }

    /**
     * Read, append and write back: the whole list is decoded, extended by one event and
     * re-encoded, optionally after pruning events older than seven days.
     */
    public void addSensicEvent(SensicEvent event, boolean shouldRemoveOldEvents) {
        List<SensicEvent> sensicEventList = getSensicEventList(shouldRemoveOldEvents);
        sensicEventList.add(event);
        setSensicEventList(sensicEventList);
    }

    /**
     * Keeps only events whose timestamp is strictly newer than seven days before the
     * server-corrected current time.
     */
    public void removeOldSensicEvents() {
        // At the moment we get the time difference with backend server, we can calculate the current backend time
        long now = System.currentTimeMillis() + TimeServerSync.getTimeDifference(context);
        // For example, now = 1,000,000,000,000 gives hardLimit = 1,000,000,000,000 - 604,800,000 =
        // 999,395,200,000.
        long hardLimit = now - sensic_time_limit_in_msec;

        List<SensicEvent> sensicEventList = getSensicEventList(false);
        List<SensicEvent> latestSensicEventList = new ArrayList<>();
        for (int i = 0; i < sensicEventList.size(); i++) {
            // An event whose timestamp equals hardLimit exactly is dropped because the comparison
            // is strict.
            if (sensicEventList.get(i).getTimestamp() > hardLimit) {
                latestSensicEventList.add(sensicEventList.get(i));
            }
        }
        // The list is written back even when nothing was removed; an empty result is stored as an
        // empty JSON array rather than removing the key.
        setSensicEventList(latestSensicEventList);
    }

    public String getAdvertiserId() {
        return getString("advertiserId");
    }

    public void setAdvertiserId(String advertiserId) {
        putString("advertiserId", advertiserId);
    }

    public String getScreenState() {
        return getString("screenState");
    }

    public void setScreenState(String screenState) {
        putString("screenState", screenState);
    }

    public void setAudioTrackingEnabledFromBackend(boolean value) {
        putBoolean("audioTrackingEnabledFromBackend", value);
    }

    public boolean isAudioTrackingEnabledFromBackend() {
        return getBoolean("audioTrackingEnabledFromBackend");
    }

    public void setAudioTrackingURL(String audioTrackingURL) {
        putString("audioTrackingURL", audioTrackingURL);
    }

    public String getAudioTrackingURL() {
        return getString("audioTrackingURL");
    }

    public void setAudioTrackingUsername(String value) {
        putString("audioTrackingUsername", value);
    }

    public String getAudioTrackingUsername() {
        return getString("audioTrackingUsername");
    }

    /**
     * The password is stored as a plain string under "audioTrackingPass", a key that differs from
     * the method name.
     */
    public void setAudioTrackingPassword(String value) {
        putString("audioTrackingPass", value);
    }

    public String getAudioTrackingPassword() {
        return getString("audioTrackingPass");
    }

    /**
     * Participant tags are stored under "onemeter_household_tags_shared_prefs", a key that does
     * not follow the method name.
     */
    public void setParticipantTags(String value) {
        putString("onemeter_household_tags_shared_prefs", value);
    }

    public String getParticipantTags() {
        return getString("onemeter_household_tags_shared_prefs");
    }

    public void setNotificationState(String state) {
        putString("notificationState", state);
    }

    public String getNotificationState() {
        return getString("notificationState");
    }

    public void setNotificationLastUpdatedTime(String notificationLastUpdatedTime) {
        putString("notificationLastUpdatedTime", notificationLastUpdatedTime);
    }

    public String getNotificationLastUpdatedTime() {
        return getString("notificationLastUpdatedTime");
    }

    /**
     * Stored under "accessibilityStatusChangedAmount", a key that differs from the method names;
     * reads 0 until set.
     */
    public void setAccessibilityStatusChangedToEnabledAmount(int amount) {
        putInt("accessibilityStatusChangedAmount", amount);
    }

    public int getAccessibilityStatusChangedToEnabledAmount() {
        return getInt("accessibilityStatusChangedAmount");
    }

    public void setAccessibilityStatusLastChangedTime(String lastChangedTime) {
        putString("accessibilityStatusLastChangedTime", lastChangedTime);
    }

    public String getAccessibilityStatusLastChangedTime() {
        return getString("accessibilityStatusLastChangedTime");
    }

    /**
     * Stored under "timeVerified" and reads false until set.
     */
    public void setIsTimeDiffVerified(boolean value) {
        putBoolean("timeVerified", value);
    }

    public boolean isTimeDiffVerified() {
        return getBoolean("timeVerified");
    }

    public void setNotificationChannelId(String value) {
        putString("notificationChannelId", value);
    }

    public String getNotificationChannelId() {
        return getString("notificationChannelId");
    }

    public void setNotificationChannelName(String value) {
        putString("notificationChannelName", value);
    }

    public String getNotificationChannelName() {
        return getString("notificationChannelName");
    }

    /**
     * Channel id and name read null and the priority reads 0 until set.
     */
    public void setNotificationChannelPriority(int value) {
        putInt("notificationChannelPriority", value);
    }

    public int getNotificationChannelPriority() {
        return getInt("notificationChannelPriority");
    }

    public String getLastControlTreeAppName() {
        return getString("lastControlTreeAppName");
    }

    public void setLastControlTreeAppName(String appName) {
        putString("lastControlTreeAppName", appName);
    }

    public String getLastControlTreeHostname() {
        return getString("lastControlTreeHostname");
    }

    public void setLastControlTreeHostname(String hostName) {
        putString("lastControlTreeHostname", hostName);
    }

    public String getLastScreenshotAppName() {
        return getString("lastScreenshotAppName");
    }

    public void setLastScreenshotAppName(String appName) {
        putString("lastScreenshotAppName", appName);
    }

    public String getLastScreenshotHostname() {
        return getString("lastScreenshotHostname");
    }

    public void setLastScreenshotHostname(String hostName) {
        putString("lastScreenshotHostname", hostName);
    }

    public void setUrlOrigin(String urlOrigin) {
        putString("urlOrigin", urlOrigin);
    }

    /**
     * Returns "url_change" when no origin was stored.
     */
    public String getUrlOrigin() {
        return getString("urlOrigin", "url_change");
    }

    public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
        putString("privacyPolicyUrl", privacyPolicyUrl);
    }

    public String getPrivacyPolicyUrl() {
        return getString("privacyPolicyUrl");
    }

    /**
     * Reads 0 until a version is accepted, so any version greater than 0 compares as newer.
     */
    public void setPrivacyPolicyLastAcceptedVersion(int minVersion) {
        putInt("privacyPolicyLastAcceptedVersion", minVersion);
    }

    public int getPrivacyPolicyLastAcceptedVersion() {
        return getInt("privacyPolicyLastAcceptedVersion");
    }

    public void setPhysicalDeviceType(String physicalDeviceType) {
        putString("physicalDeviceType", physicalDeviceType);
    }

    public String getPhysicalDeviceType() {
        return getString("physicalDeviceType");
    }

    public void setPlayStoreAppId(String playStoreAppID) {
        putString("playStoreAppId", playStoreAppID);
    }

    public void setSecondaryPlayStoreAppId(String secondaryPlayStoreAppId) {
        putString("secondaryPlayStoreAppId", secondaryPlayStoreAppId);
    }

    public void setScreenshottingEnabled(boolean enabled) {
        putBoolean("screenshottingEnabled", enabled);
    }

    public boolean isScreenshottingEnabled() {
        return getBoolean("screenshottingEnabled");
    }

    public void setScreenshottingInterval(int interval) {
        putInt("screenshottingInterval", interval);
    }

    /**
     * Reads 0 when unset, not screenshotting_default_interval.
     */
    public int getScreenshottingInterval() {
        return getInt("screenshottingInterval");
    }

    /**
     * Same copy-or-empty-array behaviour as getControlTreeHostNames.
     */
    public String[] getScreenshottingHostNames() {
        String[] output = {};
        Set<String> set = getStringSet("screenshottingHostNames");
        if (set != null)
            output = set.toArray(new String[set.size()]);

        return output;
    }

    public void setResetRecentContentExposureEventFilter(boolean doReset) {
        putBoolean("resetRecentContentExposureEventFilter", doReset);
    }

    public boolean isResetRecentContentExposureEventFilter() {
        return getBoolean("resetRecentContentExposureEventFilter");
    }

    /**
     * Duplicates in the array collapse in the stored set; a null array throws before writing.
     */
    public void setScreenshottingHostNames(String[] screenshottingHostNames) {
        putStringSet("screenshottingHostNames", new HashSet<>(Arrays.asList(screenshottingHostNames)));
    }

    public void setScreenshottingIntervalType(int intervalType) {
        putInt("screenshottingIntervalType", intervalType);
    }

    public int getScreenshottingIntervalType() {
        return getInt("screenshottingIntervalType");
    }

    public String[] getScreenshottingPackageNames() {
        String[] output = {};
        Set<String> set = getStringSet("screenshottingPackageNames");
        if (set != null)
            output = set.toArray(new String[set.size()]);

        return output;
    }

    public void setScreenshottingPackageNames(String[] screenshottingPackageNames) {
        putStringSet("screenshottingPackageNames", new HashSet<>(Arrays.asList(screenshottingPackageNames)));
    }

    /**
     * Stored as a float; the getter reads 0.0 when nothing was stored.
     */
    public void setScreenshottingReductionFactor(float reductionFactor) {
        putFloat("screenshottingReductionFactor", reductionFactor);
    }

    public float getScreenshottingReductionFactor() {
        return getFloat("screenshottingReductionFactor");
    }

    public void setLastScreenshottingTimestamp(long timestamp) {
        putLong("lastScreenshottingTimestamp", timestamp);
    }

    public long getLastScreenshottingTimestamp() {
        return getLong("lastScreenshottingTimestamp");
    }

    public String getPlayStoreAppId() {
        return getString("playStoreAppId");
    }

    public String getSecondaryPlayStoreAppId() {
        return getString("secondaryPlayStoreAppId");
    }

    /**
     * The JSON string is stored verbatim and not parsed here; readers use the
     * PRIVACY_POLICY_JSON_* field names to interpret it.
     */
    public void setPrivacyPolicyVersionPerFeatureJSON(String js) {
        putString("privacyPolicyVersionPerFeatureJSON", js);
    }

    public String getPrivacyPolicyVersionPerFeatureJSON() {
        return getString("privacyPolicyVersionPerFeatureJSON");
    }

    public void setPrivacyPolicyAcceptanceNotSynced(Boolean isNotSynced) {
        putBoolean("privacyPolicyAcceptanceNotSynced", isNotSynced);
    }

    public boolean isPrivacyPolicyAcceptanceNotSynced() {
        return getBoolean("privacyPolicyAcceptanceNotSynced");
    }

    /**
     * Setter and getter share the key "lastReceivedFromKenshiKeepAliveTimestamp" even though the
     * method names differ in case.
     */
    public void setLastReceivedFromKenshiKeepaliveTimestamp(long timestamp) {
        putLong("lastReceivedFromKenshiKeepAliveTimestamp", timestamp);
    }

    public long getLastReceivedFromKenshiKeepAliveTimestamp() {
        return getLong("lastReceivedFromKenshiKeepAliveTimestamp");
    }

    public void setLastKenshiKeepaliveBoundStatus(boolean boundStatus) {
        putBoolean("lastKenshiKeepaliveBoundStatus", boundStatus);
    }

    /**
     * Returns a boxed primitive, never null; false until set.
     */
    public Boolean getLastKenshiKeepaliveBoundStatus() {
        return getBoolean("lastKenshiKeepaliveBoundStatus");
    }

    public void setKenshiRunningStatus(boolean status) {
        putBoolean("kenshiRunningStatus", status);
    }

    public Boolean getKenshiRunningStatus() {
        return getBoolean("kenshiRunningStatus");
    }

    public void setNumberOfKenshiRules(int numberOfKenshiRules) {
        putInt("numberOfKenshiRules", numberOfKenshiRules);
    }

    public int getNumberOfKenshiRules() {
        return getInt("numberOfKenshiRules");
    }

    /**
     * The session list is an opaque string stored verbatim; it reads null until set.
     */
    public void setUnsuccessfulSessionsList(String sessionList) {
        putString("unsuccessfulSessionsList", sessionList);
    }

    public String getUnsuccessfulSessionsList() {
        return getString("unsuccessfulSessionsList");
    }

    public void setDisableUsageStatsToast(boolean disableUsageStatsToast) {
        putBoolean("disableUsageStatsToast", disableUsageStatsToast);
    }

    /**
     * Toast-disabling flags read false until set, so each toast is shown by default.
     */
    public Boolean getDisableUsageStatsToast() {
        return getBoolean("disableUsageStatsToast");
    }

    public void setDisableUsageStatsActivatedToast(boolean disableUsageStatsActivatedToast) {
        putBoolean("disableUsageStatsActivatedToast", disableUsageStatsActivatedToast);
    }

    public Boolean getDisableUsageStatsActivatedToast() {
        return getBoolean("disableUsageStatsActivatedToast");
    }

    public void setDisableAccessibilityToast(boolean disableAccessibilityToast) {
        putBoolean("disableAccessibilityToast", disableAccessibilityToast);
    }

    public Boolean getDisableAccessibilityToast() {
        return getBoolean("disableAccessibilityToast");
    }

    public void setDisableAccessibilityActivatedToast(boolean disableAccessibilityActivatedToast) {
        putBoolean("disableAccessibilityActivatedToast", disableAccessibilityActivatedToast);
    }

    public Boolean getDisableAccessibilityActivatedToast() {
        return getBoolean("disableAccessibilityActivatedToast");
    }

    public void setEnablePrivacyPolicyChecking(boolean allowPrivacyPolicyChecking) {
        putBoolean("enablePrivacyPolicyChecking", allowPrivacyPolicyChecking);
    }

    public Boolean getEnablePrivacyPolicyChecking() {
        return getBoolean("enablePrivacyPolicyChecking");
    }

    public void setAdExposureEnabledFromBackend(boolean adExposureEnabledFromBackend) {
        putBoolean("adExposureEnabledFromBackend", adExposureEnabledFromBackend);
    }

    /**
     * Ad and media exposure flags read false until the backend value is stored.
     */
    public boolean isAdExposureEnabledFromBackend() {
        return getBoolean("adExposureEnabledFromBackend");
    }

    public void setMediaExposureEnabledFromBackend(boolean mediaExposureEnabledFromBackend) {
        putBoolean("mediaExposureEnabledFromBackend", mediaExposureEnabledFromBackend);
    }

    public boolean isMediaExposureEnabledFromBackend() {
        return getBoolean("mediaExposureEnabledFromBackend");
    }

    /**
     * Reports whether the running app's package name differs from both store ids received from the
     * backend.
     */
    public boolean isPackageNameMismatch() {
        // In Sensic SDK-only mode no comparison is made and no mismatch is reported.
        if (getIsSensicSdkOnly()) {
            return false;
        }

        // When no primary store id has been stored, the condition below fails and the method
        // returns false.
        String backendPackageName = getPlayStoreAppId();
        String requestedPackageName = context.getPackageName();
        // From Android Q the op package name is compared instead of the context package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestedPackageName = context.getOpPackageName();
        }

        // Only non-empty, differing names count; for example backend "a.b" and running "a.b"
        // return false at once.
        if (backendPackageName != null && !backendPackageName.isEmpty() &&
                requestedPackageName != null && !requestedPackageName.isEmpty() &&
                !backendPackageName.equals(requestedPackageName)) {

            // The secondary id is consulted only after the primary id fails to match.
            String secondaryPlayStoreId = getSecondaryPlayStoreAppId();

            // With backend "a.b", running "c.d" and secondary "c.d" the result is false; with a
            // secondary that is null, empty or "e.f" the mismatch is logged and true is returned.
            if (secondaryPlayStoreId == null || secondaryPlayStoreId.isEmpty() ||
                    !secondaryPlayStoreId.equals(requestedPackageName)) {
                // The log line contains the running, primary and secondary names, so all three can
                // be seen when diagnosing a mismatch.
                Debug.log("Settings", "Package name mismatch:" + requestedPackageName + " vs backend:" + backendPackageName + " and secondary:" + secondaryPlayStoreId);
                return true;
            }
        }

        return false;
    }
}
