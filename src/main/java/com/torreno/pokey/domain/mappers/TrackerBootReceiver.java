/*
 * Broadcast receiver that, when it fires, registers and starts the tracker again for the device's
 * participant, but only if the app stored tracking as enabled. onReceive calls goAsync so the work
 * can outlast the callback, and the paths end in pendingResult.finish. A placeholder tracker with
 * no listener or keys reads the participant id and region. Once the region is known, a real
 * tracker is built from that region's account config and register is called. The registered
 * callback then starts tracking and stores the enabled state again.
 */
package com.torreno.pokey.domain.mappers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.BuildConfig;
import com.torreno.pokey.domain.model.premium.Account;
import com.quatera.pokey.Tracker;
import com.quatera.pokey.TrackerEventListener;
import com.quatera.pokey.configuration.Region;

import java.util.Timer;
import java.util.TimerTask;

public class TrackerBootReceiver extends BroadcastReceiver implements TrackerEventListener {

    private static final String TAG = "TrackerBootReceiver";
    /**
     * Handle from goAsync; it must be finished once the work is done so the system can release the
     * broadcast.
     */
    private PendingResult pendingResult;
    private Tracker tracker;
    private String participantId;
    private Tracker.DeviceTypes deviceTypes;
    private Tracker.UsageTypes usageTypes;
    private Timer timer;

    private Context currContext;
    /**
     * Counts timer ticks; the polling task reads and increments it on the timer thread.
     */
    private int currentRetries = 0;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Keeps the broadcast alive after onReceive returns, because the region may only be found
        // later on the timer thread.
        pendingResult = goAsync();
        currContext = context;

        startTrackingIfEnabledInBoot(context);
    }

    private void startTrackingIfEnabledInBoot(final Context context) {

        // Built with null listener, region and keys; it is used only to read the participant id
        // and region stored on the device.
        Tracker localTracker = buildDummyTracker();
        participantId = localTracker.getParticipantId();

        // False both when the participant has no stored entry and when the entry is stored as
        // disabled.
        boolean isTrackerEnabledInApp = TrackerPreferencesManager.getInstance().isTrackingEnabled(participantId);

        if (!isTrackerEnabledInApp) {
            pendingResult.finish();
            return;
        }

        // These getters throw on a missing entry, but isTrackingEnabled returning true means an
        // entry exists.
        deviceTypes  = TrackerPreferencesManager.getInstance().getDeviceTypes(participantId);
        usageTypes = TrackerPreferencesManager.getInstance().getUsageTypes(participantId);

        // getRegion writes a status into this one-element array; the code treats a negative value
        // as region not yet available.
        int[] currentRegion = {0};
        Region currentRegionId = localTracker.getRegion(currentRegion);
        if(currentRegion[0]>= 0){

            Account.ApiConfig apiConfig = Account.getAccount(currentRegionId).getTracker();
            // This receiver is passed as the listener, so the tracker calls registered on it.
            buildTracker(currContext, apiConfig);
            tracker.register(participantId, usageTypes, deviceTypes);

            // Finishes right after register returns, without waiting for the registered callback.
            pendingResult.finish();
        }else{
            // Region not known yet: poll for it once per second
            TimerTask checkTrackerRegionTask = new CheckTrackerRegionTask();
            // Daemon timer, so its thread does not keep the process alive; the first check runs
            // after one second, then one runs every second.
            timer = new Timer(true);
            timer.scheduleAtFixedRate(checkTrackerRegionTask,1000,1000);
        }
    }

    private void buildTracker(Context context, Account.ApiConfig trackerConfig) {

        tracker = new Tracker(this, context,
                trackerConfig.getRegion(),
                trackerConfig.getApiKey(),
                trackerConfig.getSecretKey()
        );
        tracker.setClientVersion(BuildConfig.VERSION_CODE);
    }

    private Tracker buildDummyTracker(){
        // Null listener and config are enough here because only locally stored values are read
        // from it.
        Tracker dummyTracker = new Tracker(null, BaseApplication.getApp().getApplicationContext(),null,null,null);
        dummyTracker.setClientVersion(BuildConfig.VERSION_CODE);

        return dummyTracker;
    }

    @Override
    public void acceptedUserAgreement() {

    }

    @Override
    public void registeredByPincode(String participantId, Tracker.DeviceTypes deviceType, Tracker.UsageTypes usageType) {

    }

    @Override
    public void registered(String id) {

        // Starts only after registration succeeds; on success it stores the preference again,
        // which keeps enabled true with the types read earlier.
        boolean started = tracker.start(206);
        if (started) {
            TrackerPreferencesManager.getInstance().storeTrackerEnabled(id, deviceTypes, usageTypes);
        }
    }

    @Override
    public void hasAccepted(boolean hasAccepted) {

    }

    @Override
    public void error(String requestName, String message) {
        // Errors are only logged at debug level, with the request name and message joined
        // directly.
        Log.d(TAG, requestName + message);
    }

    /**
     * Runs on the timer thread and uses the same fields as the first attempt: participantId, the
     * types and pendingResult.
     */
    private class CheckTrackerRegionTask extends TimerTask {
        @Override
        public void run() {

            currentRetries++;
            // Ticks one to ten each check the region once; the eleventh tick, about eleven seconds
            // after scheduling, raises the count to 11, cancels the timer and finishes without
            // registering.
            if(currentRetries > 10){
                timer.cancel();
                pendingResult.finish();
            }else{
                Tracker localTracker = buildDummyTracker();

                int[] currentRegion = {0};
                Region currentRegionId = localTracker.getRegion(currentRegion);
                if(currentRegion[0] >= 0){
                    Account.ApiConfig apiConfig = Account.getAccount(currentRegionId).getTracker();
                    buildTracker(currContext, apiConfig);
                    tracker.register(participantId, usageTypes, deviceTypes);

                    // cancel stops later ticks, and this run still completes the finish call.
                    timer.cancel();
                    pendingResult.finish();
                }
            }
        }
    }
}
