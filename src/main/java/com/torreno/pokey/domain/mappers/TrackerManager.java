package com.torreno.pokey.domain.mappers;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.BuildConfig;
import com.torreno.pokey.R;
import com.torreno.pokey.domain.model.premium.Account;
import com.torreno.pokey.domain.model.premium.Device;
import com.torreno.pokey.domain.model.premium.SensicParam;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.premium.GetSensicParamsUseCase;
import com.quatera.pokey.Tracker;
import com.quatera.pokey.TrackerEventListener;

/**
 * The app's wrapper around the premium meter: registers this device with it, starts, pauses,
 * resumes and stops it, and reads its state. Whether a participant enabled the meter is kept by
 * TrackerPreferencesManager; the meter's own state lives in its Settings.
 */
public class TrackerManager implements TrackerEventListener {

    /**
     * Reports the outcome of registerDeviceAndStartTracking.
     */
    public interface RegisterDeviceListener {
        void success();

        void error(String message);
    }

    // Start reason passed to the meter when the user sets it up.
    private static final int REASON_USER_START = 201;

    /**
     * Lazy singleton; Dagger's provider and the no-argument getInstance share it.
     */
    private static TrackerManager mInstance = null;

    private UserRepository userRepository;
    private GetSensicParamsUseCase getSensicParamsUseCase;

    private final Context context;
    private final com.quatera.pokey.configuration.Settings settings;
    private Tracker tracker;

    private Tracker.DeviceTypes deviceTypes;
    private Tracker.UsageTypes usageTypes;
    private RegisterDeviceListener registerDeviceListener;

    private TrackerManager(Context context) {
        this.context = context;
        this.settings = new com.quatera.pokey.configuration.Settings(context);
    }

    public static synchronized TrackerManager getInstance() {
        if (mInstance == null) {
            mInstance = new TrackerManager(BaseApplication.getApp().getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Returns the shared instance, handing it the repository and use case it needs for
     * registration.
     */
    public static synchronized TrackerManager getInstance(UserRepository userRepository,
                                                          GetSensicParamsUseCase getSensicParamsUseCase) {
        TrackerManager trackerManager = getInstance();
        trackerManager.userRepository = userRepository;
        trackerManager.getSensicParamsUseCase = getSensicParamsUseCase;
        return trackerManager;
    }

    /**
     * Null until Dagger has provided this manager.
     */
    public GetSensicParamsUseCase getSensicParamsUseCase() {
        return getSensicParamsUseCase;
    }

    /**
     * Registers the logged-in panelist with the meter and starts it; the listener hears success
     * once the meter runs, or the error.
     */
    public void registerDeviceAndStartTracking(Device.Kind deviceKind, Device.UsageType usageType,
                                               RegisterDeviceListener listener) {
        deviceTypes = deviceKind == Device.Kind.TABLET ? Tracker.DeviceTypes.TABLET : Tracker.DeviceTypes.SMARTPHONE;
        usageTypes = usageType == Device.UsageType.WORK ? Tracker.UsageTypes.WORK : Tracker.UsageTypes.HOME;
        registerDeviceListener = listener;
        getTracker().register(getUserRepository().getPanelistId(), usageTypes, deviceTypes);
    }

    /**
     * Starts the meter only for a participant who enabled it before.
     */
    public void startTrackingIfEnabled(int reason) {
        if (TrackerPreferencesManager.getInstance().isTrackingEnabled(getTracker().getParticipantId())) {
            getTracker().start(reason);
        }
    }

    /**
     * Stops the meter and records that the participant turned it off.
     */
    public void stopTracking(int reason) {
        stopTrackingButKeepPreferenceEnabled(reason);
        String participantId = getTracker().getParticipantId();
        if (TrackerPreferencesManager.getInstance().exists(participantId)) {
            TrackerPreferencesManager.getInstance().storeTrackerDisabled(participantId);
            TrackerPreferencesManager.getInstance().setTrackerActivationDoneButStillNotSynced(participantId, false);
        }
    }

    /**
     * Stops the meter but leaves the participant's choice on, so it can start again later.
     */
    public void stopTrackingButKeepPreferenceEnabled(int reason) {
        if (getTracker().isTrackingEnabled()) {
            getTracker().stop(reason);
        }
    }

    /**
     * Drops the meter instance, e.g. on logout; the next call builds a new one.
     */
    public void resetTrackerInstance() {
        tracker = null;
    }

    public boolean isTrackingEnabled() {
        return getTracker().isTrackingEnabled();
    }

    public boolean isTrackerKilled() {
        return settings.isKilled();
    }

    public boolean isTrackerActivationDoneButStillNotSynced() {
        return TrackerPreferencesManager.getInstance().isTrackerActivationDoneButStillNotSynced(getTracker().getParticipantId());
    }

    /**
     * Pauses the meter for the given number of seconds.
     */
    public void pauseTracking(int seconds) {
        settings.setPauseTemporaryStartTime(System.currentTimeMillis());
        settings.setCurrentPauseTemporaryDuration(seconds * 1000);
        settings.setPauseTemporary(true);
    }

    public void resumeTracking() {
        settings.setPauseTemporary(false);
    }

    /**
     * True while a pause runs; a pause whose time is up counts as over.
     */
    public boolean isTemporaryPaused() {
        return settings.isPauseTemporary()
                && System.currentTimeMillis() < settings.getPauseTemporaryStartTime() + settings.getCurrentPauseTemporaryDuration();
    }

    /**
     * Whether the user granted this app usage access.
     */
    public boolean isUsageStatsSet() {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Whether an accessibility service of this app is switched on.
     */
    public boolean isAccessibilityPermissionGranted() {
        String enabledServices = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return enabledServices != null && enabledServices.contains(context.getPackageName() + "/");
    }

    public void openUsageStatsSetting() {
        openSetting(Settings.ACTION_USAGE_ACCESS_SETTINGS);
    }

    public void openAccessibilitySetting() {
        openSetting(Settings.ACTION_ACCESSIBILITY_SETTINGS);
    }

    public void showAutostartDialog(Activity activity) {
        getTracker().showAutostartDialog(activity);
    }

    public void showBackgroundServiceDialog(Activity activity) {
        getTracker().showBackgroundServiceDialog(activity);
    }

    public void setShowBatteryOptimizationNotificationIfNotDisabled(boolean show) {
        settings.setShowBatteryOptimizationNotificationIfNotDisabled(show);
    }

    public void setFirebasePriority(int priority) {
        settings.setFirebasePriority(priority);
    }

    public void setFirebaseOriginalPriority(int priority) {
        settings.setFirebaseOriginalPriority(priority);
    }

    @Override
    public void registered(String participantId) {
        boolean started = getTracker().start(REASON_USER_START);
        if (!started) {
            notifyError("The meter could not be started");
            return;
        }
        TrackerPreferencesManager.getInstance().storeTrackerEnabled(participantId, deviceTypes, usageTypes);
        TrackerPreferencesManager.getInstance().setTrackerActivationDoneButStillNotSynced(participantId, true);

        SensicParam sensicParams = getSensicParamsUseCase != null ? getSensicParamsUseCase.execute() : null;
        if (sensicParams != null) {
            getTracker().initialiseSensicParams(sensicParams.getP(), sensicParams.getPId(), sensicParams.getPanelUserId(),
                    sensicParams.getHhId(), sensicParams.getUId(), sensicParams.getOrigin(), sensicParams.getTryHHIDSplit());
        }

        RegisterDeviceListener listener = registerDeviceListener;
        registerDeviceListener = null;
        if (listener != null) {
            listener.success();
        }
    }

    @Override
    public void registeredByPincode(String participantId, Tracker.DeviceTypes deviceType, Tracker.UsageTypes usageType) {
    }

    @Override
    public void hasAccepted(boolean hasAccepted) {
    }

    @Override
    public void acceptedUserAgreement() {
    }

    @Override
    public void error(String requestName, String message) {
        notifyError(message);
    }

    private void notifyError(String message) {
        RegisterDeviceListener listener = registerDeviceListener;
        registerDeviceListener = null;
        if (listener != null) {
            listener.error(message);
        }
    }

    /**
     * Builds the meter on first use with the keys of its stored region.
     */
    private Tracker getTracker() {
        if (tracker == null) {
            Account.ApiConfig trackerConfig = Account.getAccount(settings.getRegion()).getTracker();
            tracker = new Tracker(this, context,
                    trackerConfig.getRegion(),
                    trackerConfig.getApiKey(),
                    trackerConfig.getSecretKey());
            tracker.setClientVersion(BuildConfig.VERSION_CODE);
            tracker.setIconResourcePlay(R.drawable.ic_tracker_play);
            tracker.setIconResourceStop(R.drawable.ic_tracker_stop);
            tracker.setIconResourcePause(R.drawable.ic_tracker_pause);
            tracker.setIconResourceWarning(R.drawable.ic_tracker_alert);
        }
        return tracker;
    }

    private UserRepository getUserRepository() {
        return userRepository != null ? userRepository : BaseApplication.getApp().getUserRepository();
    }

    private void openSetting(String action) {
        Intent intent = new Intent(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
