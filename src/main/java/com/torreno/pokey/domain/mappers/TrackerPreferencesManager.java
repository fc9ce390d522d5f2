/*
 * Per-participant tracker settings kept in the app's SharedPreferences as two JSON maps keyed by
 * participant id. One map holds TrackerPreference entries with device type, usage type and an
 * enabled flag; the other holds Boolean flags for an activation that is done but not yet synced.
 * Each lookup or update reads the whole map with Gson and uses one entry. Writes serialise the
 * whole map back with apply, so later reads in the same process see them before they reach disk.
 * getInstance shares one lazily created instance.
 */
package com.torreno.pokey.domain.mappers;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torreno.pokey.BaseApplication;
import com.quatera.pokey.Tracker;

import java.lang.reflect.Type;
import java.util.Map;

public class TrackerPreferencesManager {

    private static final String STORE_TRACKER_USERS = "pokeyTrackerUsers";
    private static final String STORE_TRACKER_ACTIVATION_DONE_BUT_STILL_NOT_SYNCED = "pokeyTrackerActivationDonebutStillNotSynced";

    /**
     * Created on the first getInstance call; the class keeps no other state, so each call works
     * straight from SharedPreferences.
     */
    private static TrackerPreferencesManager mInstance = null;

    public static TrackerPreferencesManager getInstance() {

        // Unsynchronised check-then-create; the first caller creates the instance.
        if (mInstance == null) {
            mInstance = new TrackerPreferencesManager();
        }
        return mInstance;
    }

    /**
     * Indicates if a participantId has an associated tracker configuration
     *
     * @param participantId String
     * @return boolean
     */
    boolean exists(String participantId) {

        // Only presence matters: an entry stored as disabled still makes this return true.
        Map<String, TrackerPreference> trackerPreferences = readTrackerPreferences();
        TrackerPreference trackerPreference = trackerPreferences.get(participantId);

        return trackerPreference != null;
    }

    /**
     * Indicates if a participantId has an associated tracker configuration based on devices and usages
     *
     * @param participantId String
     * @param devices Tracker.DeviceTypes
     * @param usages Tracker.UsageTypes
     * @return boolean
     */
    boolean exists(String participantId, Tracker.DeviceTypes devices, Tracker.UsageTypes usages) {

        Map<String, TrackerPreference> trackerPreferences = readTrackerPreferences();
        TrackerPreference trackerPreference = trackerPreferences.get(participantId);

        // Types are compared with ==, so an entry with other types returns false even where
        // exists(participantId) returns true.
        return trackerPreference != null
                && trackerPreference.getDeviceType() == devices
                && trackerPreference.getUsageType() == usages;
    }


    public boolean isTrackingEnabled(String participantId) {
        Map<String, TrackerPreference> trackerPreferences = readTrackerPreferences();
        TrackerPreference trackerPreference = trackerPreferences.get(participantId);
        // A missing entry and a disabled entry both give false; the receivers check this before
        // they call the type getters.
        return trackerPreference != null && trackerPreference.isEnabled();
    }

    public Tracker.DeviceTypes getDeviceTypes(String participantId) {
        Map<String, TrackerPreference> trackerPreferences = readTrackerPreferences();
        TrackerPreference trackerPreference = trackerPreferences.get(participantId);
        if (trackerPreference != null) {
            return trackerPreference.getDeviceType();
        } else {
            // Unlike isTrackingEnabled, a missing entry is an error here, so callers check first.
            throw new IllegalStateException("Panelist " + participantId + " has never activated tracker");
        }
    }

    public Tracker.UsageTypes getUsageTypes(String participantId) {
        Map<String, TrackerPreference> trackerPreferences = readTrackerPreferences();
        TrackerPreference trackerPreference = trackerPreferences.get(participantId);
        if (trackerPreference != null) {
            return trackerPreference.getUsageType();
        } else {
            throw new IllegalStateException("Panelist " + participantId + " has never activated tracker");
        }
    }

    /**
     * Creates the entry when it is missing and otherwise overwrites its types, then always sets
     * enabled; calling twice with the same id still leaves one entry.
     */
    public void storeTrackerEnabled(String participantId, Tracker.DeviceTypes deviceTypes, Tracker.UsageTypes usageTypes) {
        Map<String, TrackerPreference> trackerPreferences = readTrackerPreferences();
        TrackerPreference trackerPreference = trackerPreferences.get(participantId);

        if (trackerPreference == null) {
            trackerPreference = new TrackerPreference();
            trackerPreferences.put(participantId, trackerPreference);
        }
        trackerPreference.setDeviceType(deviceTypes);
        trackerPreference.setUsageType(usageTypes);
        trackerPreference.setEnabled(true);

        // Writes the whole map back, including the other participants' entries that were read
        // above.
        storeTrackerPreferences(trackerPreferences);
    }

    /**
     * Keeps the stored types, so the type getters still work after disabling and a later
     * storeTrackerEnabled can overwrite them.
     */
    void storeTrackerDisabled(String participantId) {
        Map<String, TrackerPreference> trackerPreferences = readTrackerPreferences();
        TrackerPreference trackerPreference = trackerPreferences.get(participantId);

        if (trackerPreference == null) {
            // Disabling a participant with no entry throws instead of creating a disabled entry.
            throw new IllegalStateException("Trying to store a disabled tracker that was never enabled");
        }
        trackerPreference.setEnabled(false);

        storeTrackerPreferences(trackerPreferences);
    }

    private Map<String, TrackerPreference> readTrackerPreferences() {
        SharedPreferences preferences = BaseApplication.getApp().getSharedPreferences();
        Gson gson = new Gson();
        Type mapType = new TypeToken<Map<String, TrackerPreference>>() {}.getType();
        // Defaults to "{}", so on first use Gson returns an empty map instead of null, and get on
        // it returns null.
        String trackerUsersJson = preferences.getString(STORE_TRACKER_USERS, "{}");
        // Gson fills each TrackerPreference by reflection from the JSON fields.
        return gson.fromJson(trackerUsersJson, mapType);
    }

    private void storeTrackerPreferences(Map<String, TrackerPreference> trackerPreferences) {
        SharedPreferences preferences = BaseApplication.getApp().getSharedPreferences();
        Gson gson = new Gson();
        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no result.
        preferences.edit().putString(STORE_TRACKER_USERS,
                gson.toJson(trackerPreferences)).apply();
    }

    boolean isTrackerActivationDoneButStillNotSynced(String participantId) {
        Map<String, Boolean> activationDoneButStillNotSynced = readTrackerActivationDoneButStillNotSynced();
        // The containsKey guard means that a missing key and a stored false both give false.
        return activationDoneButStillNotSynced.containsKey(participantId) && activationDoneButStillNotSynced.get(participantId);
    }

    /**
     * Stores false as well as true, so the key stays present after clearing.
     */
    void setTrackerActivationDoneButStillNotSynced(String participantId, boolean value) {
        Map<String, Boolean> activationDoneButStillNotSynced = readTrackerActivationDoneButStillNotSynced();
        activationDoneButStillNotSynced.put(participantId, value);
        storeTrackerActivationDoneButStillNotSynced(activationDoneButStillNotSynced);
    }

    private Map<String, Boolean> readTrackerActivationDoneButStillNotSynced() {
        SharedPreferences preferences = BaseApplication.getApp().getSharedPreferences();
        Gson gson = new Gson();
        Type mapType = new TypeToken<Map<String, Boolean>>() {}.getType();
        String trackerUsersJson = preferences.getString(STORE_TRACKER_ACTIVATION_DONE_BUT_STILL_NOT_SYNCED, "{}");
        return gson.fromJson(trackerUsersJson, mapType);
    }

    private void storeTrackerActivationDoneButStillNotSynced(Map<String, Boolean> activationDoneButStillNotSynced) {
        SharedPreferences preferences = BaseApplication.getApp().getSharedPreferences();
        Gson gson = new Gson();
        preferences.edit().putString(STORE_TRACKER_ACTIVATION_DONE_BUT_STILL_NOT_SYNCED,
                gson.toJson(activationDoneButStillNotSynced)).apply();
    }

}
