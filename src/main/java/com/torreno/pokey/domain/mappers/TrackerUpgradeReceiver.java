/*
 * Broadcast receiver that, when it fires, restores tracking for the device's participant. It goes
 * async, then uses a placeholder tracker to check that tracking is enabled both in the tracker
 * library and in the app's stored preferences. It then builds a real tracker for the participant's
 * region and registers it. When the region is not yet available, it polls once a second and gives
 * up after ten checks. On the registered callback it starts tracking, stores the enabled state,
 * and passes the params from the injected use case to the tracker when there are any.
 */
package com.torreno.pokey.domain.mappers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.BuildConfig;
import com.torreno.pokey.R;
import com.torreno.pokey.domain.model.premium.Account;
import com.torreno.pokey.domain.model.premium.SensicParam;
import com.torreno.pokey.domain.usecases.premium.GetSensicParamsUseCase;
import com.torreno.pokey.inject.NqApplication;
import com.quatera.pokey.Tracker;
import com.quatera.pokey.TrackerEventListener;
import com.quatera.pokey.configuration.Region;

import java.util.Timer;
import java.util.TimerTask;

public class TrackerUpgradeReceiver extends BroadcastReceiver implements TrackerEventListener {

    private Tracker tracker;
    private PendingResult pendingResult;
    private String participantId;
    private Tracker.DeviceTypes deviceTypes;
    private Tracker.UsageTypes usageTypes;
    /**
     * Taken from the application's component in onReceive and used later in registered.
     */
    private GetSensicParamsUseCase getSensicParamsUseCase;
    private Timer timer;
    private Context currContext;

    /**
     * Counts polling ticks on the timer thread; the task gives up when it goes past ten.
     */
    private int currentRetries = 0;

    @Override
    public void onReceive(Context context, Intent intent) {

        intent.getAction();

        // Keeps the broadcast alive after onReceive returns, because registration may happen later
        // on the timer thread.
        pendingResult = goAsync();
        currContext = context;
        // The cast requires the application object to be an NqApplication, or it throws
        // ClassCastException.
        getSensicParamsUseCase = ((NqApplication) context.getApplicationContext()).getAppComponent().getTrackerManager().getSensicParamsUseCase();

        startTrackingIfEnabledInAppUpgrade();
    }

    private void startTrackingIfEnabledInAppUpgrade() {

        Tracker localTracker = buildDummyTracker();
        // The library's own tracking flag is checked first; when it is off, the receiver finishes
        // without reading the stored preferences.
        if(!localTracker.isTrackingEnabled()){
            pendingResult.finish();
            return;
        }

        participantId = localTracker.getParticipantId();


        // The app-side flag is false for a participant with no stored entry and for one stored as
        // disabled.
        boolean isTrackerEnabledInApp = TrackerPreferencesManager.getInstance().isTrackingEnabled(participantId);

        if (!isTrackerEnabledInApp) {
            pendingResult.finish();
            return;
        }

        // These getters throw on a missing entry, but the check above ensures one exists.
        deviceTypes  = TrackerPreferencesManager.getInstance().getDeviceTypes(participantId);
        usageTypes = TrackerPreferencesManager.getInstance().getUsageTypes(participantId);

        // getRegion writes a status into this array; the code treats a negative value as region
        // not yet known.
        int[] currentRegion = {0};
        Region currentRegionId = localTracker.getRegion(currentRegion);
        if(currentRegion[0]>= 0){

            Account.ApiConfig apiConfig = Account.getAccount(currentRegionId).getTracker();
            buildTracker(currContext, apiConfig);
            tracker.register(participantId, usageTypes, deviceTypes);

            // Icon resources are set after register on this path; the polling task registers
            // without these calls.
            tracker.setIconResourcePlay(R.drawable.ic_tracker_play);
            tracker.setIconResourceStop(R.drawable.ic_tracker_stop);
            tracker.setIconResourcePause(R.drawable.ic_tracker_pause);
            tracker.setIconResourceWarning(R.drawable.ic_tracker_alert);

            pendingResult.finish();
        }else{

            // Region not known yet: poll for it once per second
            TimerTask checkTrackerRegionTask = new CheckTrackerRegionTask();
            // Daemon timer with a one-second first delay and period, so ticks one to ten each
            // check the region once.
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
        Tracker dummyTracker = new Tracker(null, BaseApplication.getApp().getApplicationContext(),null,null,null);
        dummyTracker.setClientVersion(BuildConfig.VERSION_CODE);

        return dummyTracker;
    }

    @Override
    public void registered(String id) {

        // Starts only after registration; the enabled state is stored only when start reports
        // success.
        boolean started = tracker.start(205);

        if (started) {
            TrackerPreferencesManager.getInstance().storeTrackerEnabled(id, deviceTypes, usageTypes);

            // When this returns null, tracking stays started and only the params step is skipped.
            SensicParam sensicParams = getSensicParamsUseCase.execute();
            if(sensicParams != null){
                tracker.initialiseSensicParams(sensicParams.getP(),sensicParams.getPId(),sensicParams.getPanelUserId(),sensicParams.getHhId(),sensicParams.getUId(),sensicParams.getOrigin(),
                        sensicParams.getTryHHIDSplit());
            }
        }
    }

    @Override
    public void acceptedUserAgreement() {

    }

    @Override
    public void registeredByPincode(String participantId, Tracker.DeviceTypes deviceType, Tracker.UsageTypes usageType) {

    }

    @Override
    public void hasAccepted(boolean hasAccepted) {

    }

    /**
     * Errors from the tracker are ignored here.
     */
    @Override
    public void error(String requestName, String message) {

    }

    private class CheckTrackerRegionTask extends TimerTask {
        @Override
        public void run() {

            currentRetries++;
            // The eleventh tick raises the count to 11, so it cancels the timer and finishes
            // without registering.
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

                    // cancel stops later ticks; finish releases the broadcast whether or not the
                    // registered callback has arrived.
                    timer.cancel();
                    pendingResult.finish();
                }
            }
        }
    }
}
