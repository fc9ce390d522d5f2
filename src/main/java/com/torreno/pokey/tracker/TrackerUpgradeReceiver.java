/*
 * Handles a package broadcast about this app's own package by migrating old preferences and, when
 * both the stored tracker state and the per-participant preferences show tracking enabled,
 * rebuilding and re-registering the tracker. onReceive calls goAsync, and each branch that ends
 * the work calls pendingResult.finish. A tracker built without a listener or keys is used only to
 * read stored state: the enabled flag, the participant id and the region. When the region cannot
 * be read yet, a daemon Timer runs CheckTrackerRegionTask once a second to retry. Registration
 * success arrives later through registered, which starts the tracker and records it as enabled.
 */
package com.torreno.pokey.tracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.torreno.pokey.AnalyticsAgent;
import com.torreno.pokey.ApplicationController;
import com.torreno.pokey.LogManager;
import com.quatera.pokey.Tracker;
import com.quatera.pokey.TrackerEventListener;
import com.quatera.pokey.configuration.Region;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;

/**
 * TrackerUpgradeReceiver
 * <p/>
 * Restarts the tracker when this app's package is received:
 * - If tracking is not enabled, no tracker is started.
 * - If the user had authorized the tracking, the tracker is registered and started again.
 *
 */
public class TrackerUpgradeReceiver extends BroadcastReceiver implements TrackerEventListener {
    
    private static LogManager mLogger = LogManager.getInstance();
    /**
     * Obtained from goAsync so the broadcast stays open after onReceive returns; it is finished
     * once the tracker is registered, tracking is found disabled, or the retries run out.
     */
    private PendingResult pendingResult;
    private Context currContext;
    /**
     * Shared with CheckTrackerRegionTask: the task cancels the timer, and currentRetries counts
     * the task's runs and is reported in analytics events.
     */
    private Timer timer;
    private int currentRetries = 0;
    
    private Tracker tracker;
    private String participantId;
    /**
     * Loaded in startTrackingIfEnabledInAppUpgrade before register is called, then reused by
     * registered to store the enabled state.
     */
    private Tracker.DeviceTypes deviceTypes;
    private Tracker.UsageTypes usageTypes;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        this.pendingResult = goAsync();
        this.currContext = context;
        String packageName = context.getPackageName();
        // The scheme-specific part of a package: URI is the package name, so only broadcasts about
        // this app go on; any other package finishes at once.
        String receivedPackageName = intent.getData().getSchemeSpecificPart();
        if (packageName.equals(receivedPackageName)) {
            mLogger.log(Level.FINE, this.getClass(), "onReceive", "Will attempt to restart tracker if enabled by user");
            try {
                // An IOException from the copy is ignored so the restart is still attempted.
                migratePrefs(context);
            } catch (IOException e) {
				/*
				 *	Do nothing
				 */
            }
            // Retrieve the participantId of the previous tracker if there was one
            startTrackingIfEnabledInAppUpgrade(context);
        } else {
            this.pendingResult.finish();
        }
    }

    /**
     * Copies the default SharedPreferences file onto POKEYPREFS.xml once, for clients upgraded
     * from an old version, then sets the prefsMigrationDone flag.
     */
    public void migratePrefs(Context context) throws IOException {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int clientVersion = prefs.getInt("clientversion", 0);
        // A stored prefsMigrationDone flag wins; without it this default decides. clientversion 1
        // to 12 gives false, so the copy runs, while 0 (no stored version) or 13 and up gives true
        // and the method returns. For example, clientversion 12 with no flag copies, and
        // clientversion 0 skips.
        boolean migrationDefault = clientVersion < 13 && clientVersion > 0 ? false : true;
        boolean prefsMigrationDone = prefs.getBoolean("prefsMigrationDone", migrationDefault);
        if (prefs != null && prefsMigrationDone)
            return;

        ContextWrapper cw = new ContextWrapper(context);
        File dir = cw.getFilesDir(); // shared_prefs is resolved relative to the files directory
        String destination = dir.getPath() + "/../shared_prefs/POKEYPREFS.xml";
        String owner = dir.getPath() + "/../shared_prefs/" + cw.getPackageName() + "_preferences.xml";
        File f = new File(owner);
        // The flag is set only after a copy, so when the source file does not exist the check runs
        // again on the next broadcast.
        if (f.exists()) {
            InputStream in = new FileInputStream(owner);
            OutputStream out = new FileOutputStream(destination);
            // Copies raw bytes in 1024-byte chunks until read signals end of stream.
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.close();

            SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putBoolean("prefsMigrationDone", true);
            prefEditor.commit();
        }
    }

    /**
     * Chooses among three outcomes: finish at once when the stored tracker or the participant
     * preferences show tracking off, register immediately when the region is readable, or hand off
     * to the retry timer.
     */
    private void startTrackingIfEnabledInAppUpgrade(Context context) {
        // First check whether tracking was enabled by user or not
        Tracker dummyTracker = buildDummyTracker();
        if (!dummyTracker.isTrackingEnabled()) {
            mLogger.log(Level.FINE, this.getClass(), "startTrackingIfEnabledInAppUpgrade", "Pokey tracker is not enabled so don't force start.");
            this.pendingResult.finish();
        } else {
            this.participantId = dummyTracker.getParticipantId();
            mLogger.log(Level.FINE, this.getClass(), "startTrackingIfEnabledInAppUpgrade", "participantId retrieved from tracker: " + participantId);
            // Now check whether user was allowed to use tracking
            if (!TrackerPreferencesManager.getInstance().isTrackingEnabled(participantId)) {
                mLogger.log(Level.FINE, this.getClass(), "startTrackingIfEnabledInAppUpgrade", "panelist had the tracking disabled so we do nothing");
                this.pendingResult.finish();
            } else {
                // If it was authorized, then force the start of the tracker with previously registered participantId
                mLogger.log(Level.FINE, this.getClass(), "startTrackingIfEnabledInAppUpgrade", "panelist had the tracking enabled, let's force a restart");
                deviceTypes = TrackerPreferencesManager.getInstance().getDeviceTypes(participantId);
                usageTypes = TrackerPreferencesManager.getInstance().getUsageTypes(participantId);
                // getRegion reports its status through error[0]; a value of 0 or more is treated
                // as success, a negative value as the region not being available yet.
                int[] error = new int[]{0};
                Region region = dummyTracker.getRegion(error);
                if (error[0] >= 0) {
                    Account account = Account.getAccount(region);
                    Account.ApiConfig trackerConfig = account.getTracker();
                    // Initialize the tracker with said participantId
                    buildTracker(currContext, trackerConfig);
                    tracker.register(participantId, usageTypes, deviceTypes);
                    mLogger.log(Level.FINE, this.getClass(), "startTrackingIfEnabledInAppUpgrade", "starting the tracker");
                    sendTrackerInitDoneAnalyticsEvent(region);
                    this.pendingResult.finish();
                } else {
                    // A BUG analytics event with retriesDone 0 records the first failure; the
                    // pending result stays open for the timer to finish.
                    sendTrackerInitAnalyticsEvent();
                    // Retry every second until the region is available or the retries run out
                    TimerTask timerTask = new CheckTrackerRegionTask();
                    // A daemon timer, so it does not keep the process alive; the first run comes
                    // after one second, then one every second.
                    this.timer = new Timer(true);
                    this.timer.scheduleAtFixedRate(timerTask, 1000L, 1000L);
                }
            }
        }
    }

    /**
     * Builds the real tracker with this receiver as listener, so the outcome of register comes
     * back through registered and error.
     */
    private void buildTracker(Context context, Account.ApiConfig trackerConfig) {
        tracker = new Tracker(this, context, trackerConfig.getRegion(), trackerConfig.getApiKey(), trackerConfig.getSecretKey());
        tracker.setClientVersion(ApplicationController.getInstance().getApplicationVersionCode());
    }

    /**
     * Built with no listener, region or keys; it is only used to read stored state.
     */
    private Tracker buildDummyTracker() {
        Tracker dummyTracker = new Tracker(null, ApplicationController.getInstance().getApplicationContext(), null, null, null);
        dummyTracker.setClientVersion(ApplicationController.getInstance().getApplicationVersionCode());
        return dummyTracker;
    }

    /**
     * Logged on the first failed region read and on every retry, each time with the current retry
     * count.
     */
    private void sendTrackerInitAnalyticsEvent() {
        Map<String, String> myMap = new HashMap<>();
        myMap.put("participantId", this.participantId);
        myMap.put("from", this.getClass().getSimpleName());
        myMap.put("retriesDone", currentRetries+"");
        AnalyticsAgent.logEvent(AnalyticsAgent.Type.BUG, AnalyticsAgent.Entity.TRACKING, myMap);
    }

    private void sendTrackerInitDoneAnalyticsEvent(Region region) {
        Map<String, String> myMap = new HashMap<>();
        myMap.put("participantId", this.participantId);
        myMap.put("from", this.getClass().getSimpleName());
        myMap.put("dataUrl", region.getDataUrl());
        myMap.put("panelUrl", region.getPanelUrl());
        AnalyticsAgent.logEvent(AnalyticsAgent.Type.ACTIVATE, AnalyticsAgent.Entity.TRACKING, myMap);
    }

    /**
     * Called back after register succeeds. Starts the tracker with framework value 205 and, only
     * if start returns true, stores the enabled state with the device and usage types loaded
     * earlier.
     */
    @Override
    public void registered(String participantId) {
        boolean trackingStarted;
        int framework = 205;
        trackingStarted = tracker.start(framework);
        if (trackingStarted) {
            TrackerPreferencesManager.getInstance().storeTrackerEnabled(participantId, deviceTypes, usageTypes);
        } else {
            mLogger.log(Level.SEVERE, this.getClass(), "registered", "Couldn't start the tracker");
        }
    }

    @Override
    public void registeredByPincode(String participantId, Tracker.DeviceTypes deviceTypes, Tracker.UsageTypes usageTypes) {
        // Not used in restart
    }

    @Override
    public void hasAccepted(boolean b) {
        // Not used in restart
    }

    @Override
    public void acceptedUserAgreement() {
        // Not used in restart
    }

    /**
     * Tracker errors are only logged; nothing is retried or finished here.
     */
    @Override
    public void error(String fromMethod, String s) {
        mLogger.log(Level.SEVERE, this.getClass(), fromMethod, s);
    }

    /**
     * Runs on the timer thread. Runs 1 to 120 each try the region again; on run 121 the timer is
     * cancelled and the broadcast finished without a tracker, so the wait lasts about two minutes
     * at most.
     */
    private class CheckTrackerRegionTask extends TimerTask {

        @Override
        public void run() {
            currentRetries++;
            if (currentRetries > 120) {
                timer.cancel();
                pendingResult.finish();
            } else {
                // The event is sent before the read, so retriesDone already counts this attempt.
                sendTrackerInitAnalyticsEvent();
                Tracker dummyTracker = buildDummyTracker();
                int[] error = new int[]{0};
                Region region = dummyTracker.getRegion(error);
                if (error[0] >= 0) {
                    Account account = Account.getAccount(region);
                    Account.ApiConfig trackerConfig = account.getTracker();
                    // Initialize the tracker with said participantId
                    buildTracker(currContext, trackerConfig);
                    tracker.register(participantId, usageTypes, deviceTypes);
                    mLogger.log(Level.FINE, this.getClass(), "startTrackingIfEnabledInAppUpgrade", "starting the tracker");
                    sendTrackerInitDoneAnalyticsEvent(region);
                    // Cancelling after success stops further runs, so registration happens only
                    // once.
                    timer.cancel();
                    pendingResult.finish();
                }
            }
        }
    }

}
