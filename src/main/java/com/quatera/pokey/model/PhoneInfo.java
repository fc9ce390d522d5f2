/*
 * Captures a one-time snapshot of device, tracker and configuration state and turns it into
 * form-style payload parameters for upload. Both constructors hand off to initializeObject, which
 * first calls the inherited updateSortIndicesAndTookPlaceOn and then fills the fields from its
 * arguments, a fresh Settings instance, Android system services and helper classes.
 * addHttpParameters later writes the stored values under phone_info[...] keys. It leaves some keys
 * out when a value is empty or the running Android version is too old, and it computes free disk,
 * uptime and time zone when the payload is built, not when the object is created. getFilename
 * names the stored payload after the random id, and the remaining methods are getters, two of
 * which recompute time zone values on each call.
 */
package com.quatera.pokey.model;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.quatera.pokey.Tracker;
import com.quatera.pokey.TrackerService;
import com.quatera.pokey.configuration.Settings;
import com.quatera.pokey.discover.ConnectionChecker;
import com.quatera.pokey.discover.PhoneInfoDiscovery;
import com.quatera.pokey.mwsdk.MWSdkHandler;
import com.quatera.pokey.remote.Http;
import com.quatera.pokey.sync.ObjectStorage;
import com.quatera.pokey.sync.TimeServerSync;
import com.quatera.pokey.util.PokeyUtils;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Holds one snapshot as plain fields, so later changes to Settings or to the device do not alter
 * an object that was already built, except for the values that addHttpParameters and the time zone
 * getters read at call time.
 */
public class PhoneInfo extends StorableModel {

    /**
     * The three problem-state values are written to startupProblemState and serviceProblemState by
     * initializeObject and sent as plain integers under startup_problem and service_problem.
     */
    public static final int DEVICE_NO_PROBLEMS = 0;
    public static final int DEVICE_PROBLEMS_AND_NOT_YET_ENTERED_SETTINGS = 1;
    public static final int DEVICE_PROBLEMS_AND_ENTERED_SETTINGS = 2;

    /**
     * Named values for the headphone type; headphoneStatus receives whatever
     * PhoneInfoDiscovery.getAudioType returns and is sent unchanged under headphone_type.
     */
    public static final int HEADPHONE_STATUS_NONE = 0;
    public static final int HEADPHONE_STATUS_WIRED = 1;
    public static final int HEADPHONE_STATUS_BLUETOOTH = 2;
    public static final int HEADPHONE_STATUS_BLUETOOTH_SPEAKER = 3;

    /**
     * Random UUID string made once per object; it is used both in the payload file name and as the
     * phone_info[id] parameter, so the two stay paired.
     */
    private String id;
    private String carrierName;
    private String telephoneName;
    private String telephoneBrand;
    /**
     * These epoch-millisecond fields default to 0; addHttpParameters formats them with new
     * Date(value), so a time that was never recorded shows up as the 1970 epoch date rather than
     * being left out.
     */
    private long timeDifference = 0;
    private long trackerBoot = 0;
    private long trackerStart = 0;
    private long trackerFirstStart = 0;
    private long trackerAccumulatedTime = 0;
    private long trackerStop = 0;
    private long deviceBoot = 0;
    private long deviceOff = 0;
    private String batteryLevel;
    private boolean isCharging;
    private int storeError;
    /**
     * Free memory is passed in by the caller, unlike free disk space, which addHttpParameters
     * queries again at send time.
     */
    private long freeRAM = 0;
    private int screenWidth;
    private int screenHeight;
    private int screenXdpi;
    private int screenYdpi;
    private int isTabletResource;
    private int isTabletLayout;
    private String language;
    private boolean killSwitch;
    private boolean isPauseTemporary;
    private String advertiserId;
    /**
     * Sent only together with advertiserId, and only when that id is non-empty.
     */
    private int advertiserIdLimited;
    private boolean powerSaverMode = false;
    private boolean isIgnoringBatteryOptimizations = false;
    private int startupProblemState;
    private int serviceProblemState;
    private int openedSettingsPageAtStartupProblemCount;
    private int openedSettingsPageAtServiceProblemCount;
    private boolean sensicHttpServerActive;
    private boolean sensicHttpsServerActive;
    private boolean sensicSdkOnly;
    private boolean sensicEnabledFromBackend;
    private boolean appOnHibernationWhitelist;
    private boolean appHibernationDisabledFromBackend;
    /**
     * Set to 0 before the standby bucket query, so it stays 0 on versions below R or when the
     * UsageStatsManager service is unavailable.
     */
    private int standbyBucketForApp;
    /**
     * The shorter constructor leaves this at 0.
     */
    private int usageStatsSet;
    private int startReason;
    private int stopReason;
    private boolean batteryOptimizationFromBackend;
    private boolean accessibilityEnabled;
    private boolean accessibilityActivatedFromBackend;
    private int headphoneStatus = 0;
    private String firebaseToken;
    private int firebasePriority;
    private int firebaseOriginalPriority;
    private boolean areNotificationsEnabled;
    private int musicVolume;
    private String screenState;
    private boolean audioTrackingEnabledFromBackend;
    private boolean screenshotEnabledFromBackend;
    private boolean adExposureEnabledFromBackend;
    private boolean mediaExposureEnabledFromBackend;
    private int privacyPolicyAcceptedVersion;
    private boolean audioTrackingRunning;
    private boolean microphonePermissionGranted;
    private boolean digitalMeteringEnabledFromTags;
    private boolean audioMatchingEnabledFromTags;
    private String userTags;
    private String playServicesVersion;
    /**
     * -1 marks that no exit record was read; addHttpParameters sends the three last_app_exit
     * fields only when this is 0 or more.
     */
    private int lastAppExitReason = -1;
    private String lastAppExitTime;
    private String lastAppExitDescription;
    private String notificationState;
    private String notificationLastUpdatedTime;
    private int accessibilityEnabledNumberofTimes;
    private String accessibilityLastStateChangedDate;
    /**
     * Holds 1 or 0 rather than a boolean because it is filled through Boolean.compare and sent as
     * that integer.
     */
    private int timeDiffVerified;
    private boolean packageNameMismatch;
    private boolean kenshiIsBound;
    private boolean kenshiIsRunning;
    /**
     * Default 0, which is formatted as the epoch date under kenshi_last_keepalive_time when no
     * keepalive timestamp has been stored.
     */
    private long lastKenshiKeepalive = 0;
    private String phoneInfoReason;
    private boolean privacyPolicyCheckEnabled;
    private int numberOfKenshiRules;
    private String unsuccessfulSessionsList;
    private boolean advancedProtectionEnabled;


    /**
     * Delegates with usageStatsSet fixed at 0, for callers that have no usage-stats value to
     * report.
     */
    public PhoneInfo(Context context, String telephoneName, String telephoneBrand, String batteryLevel, long freeRAM, int screenWidth, int screenHeight,
                     int screenXdpi, int screenYdpi, int isTabletLayout, String language, String advertiserId, int advertiserIdLimited, String phoneInfoReason) {
        initializeObject(context, telephoneName, telephoneBrand, batteryLevel, freeRAM, screenWidth, screenHeight, screenXdpi, screenYdpi,
                isTabletLayout, language, advertiserId, advertiserIdLimited, phoneInfoReason, 0);
    }

    public PhoneInfo(Context context, String telephoneName, String telephoneBrand, String batteryLevel, long freeRAM, int screenWidth, int screenHeight,
                     int screenXdpi, int screenYdpi, int isTabletLayout, String language, String advertiserId, int advertiserIdLimited, String phoneInfoReason, int usageStatsSet) {
        initializeObject(context, telephoneName, telephoneBrand, batteryLevel, freeRAM, screenWidth, screenHeight, screenXdpi, screenYdpi,
                isTabletLayout, language, advertiserId, advertiserIdLimited, phoneInfoReason, usageStatsSet);
    }

    /**
     * Does all of the field filling for both constructors. It reads every Settings-backed value
     * through one Settings instance created here, so the snapshot reflects the stored
     * configuration at the moment of construction.
     */
    private void initializeObject(Context context, String telephoneName, String telephoneBrand, String batteryLevel, long freeRAM, int screenWidth, int screenHeight,
                                  int screenXdpi, int screenYdpi, int isTabletLayout, String language, String advertiserId, int advertiserIdLimited, String phoneInfoReason, int usageStatsSet) {
        // Runs before any field is assigned. sortIndex, tookPlaceOn and globalEventIndex are read
        // by addHttpParameters and getTimestampUtc, yet this class never assigns them, so their
        // values have to come from the superclass.
        updateSortIndicesAndTookPlaceOn(context, SORT_INDEX_UPDATE_TYPE.UPDATE_PHONE_INFO, false, false, false, false);
        Settings settings = new Settings(context);

        // A new random id for each object keeps payload file names from colliding when several
        // snapshots are waiting to be stored or sent.
        this.id = UUID.randomUUID().toString();
        this.carrierName = ConnectionChecker.getCarrier(context);
        this.telephoneName = telephoneName;
        this.telephoneBrand = telephoneBrand;
        this.timeDifference = TimeServerSync.getTimeDifference(context);
        this.trackerBoot = settings.getTrackerBootTime();
        this.trackerFirstStart = settings.getTrackerFirstEverStartTime();
        this.trackerAccumulatedTime = settings.getTrackerTotalAccumulatedTime();
        this.trackerStart = settings.getTrackerStartTime();
        this.startReason = settings.getTrackerStartReason();
        this.trackerStop = settings.getTrackerStopTime();
        this.stopReason = settings.getTrackerStopReason();
        this.deviceBoot = settings.getDeviceBootTime();
        this.deviceOff = settings.getDeviceShutdownTime();
        this.batteryLevel = batteryLevel;
        this.isCharging = PhoneInfoDiscovery.isBatteryCharging(context);
        this.storeError = settings.getStoreError();
        this.freeRAM = freeRAM;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.screenXdpi = screenXdpi;
        this.screenYdpi = screenYdpi;
        this.isTabletResource = settings.getIsTabletFromResource();
        this.isTabletLayout = isTabletLayout;
        this.language = language;
        this.advertiserId = advertiserId;
        this.advertiserIdLimited = advertiserIdLimited;
        this.usageStatsSet = usageStatsSet;
        this.powerSaverMode = TrackerService.isPowerSaverMode(context);
        // isIgnoringBatteryOptimizations stays at its false default when the power service lookup
        // returns null.
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            this.isIgnoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        this.batteryOptimizationFromBackend = settings.isBatteryOptimizationFromBackend();
        this.headphoneStatus = PhoneInfoDiscovery.getAudioType(context);
        this.isPauseTemporary = settings.isPauseTemporary();
        this.killSwitch = settings.isKilled();
        this.phoneInfoReason = phoneInfoReason;

        // The two isDeviceWithProblem calls differ only in their second argument, and that
        // argument is what separates the startup check here from the service check below.
        boolean isDeviceWithStartupProblem = Tracker.isDeviceWithProblem(false, true, context, settings);
        // Folds two booleans into one of three states. For example, a device with a startup
        // problem whose settings page was already opened gets 2, one whose page was not yet opened
        // gets 1, and a device with no problem gets 0, whatever the settings-page flag says.
        if (isDeviceWithStartupProblem) {
            if (settings.hasOpenedSettingsPageAtStartupProblem()) {
                startupProblemState = DEVICE_PROBLEMS_AND_ENTERED_SETTINGS;
            } else {
                startupProblemState = DEVICE_PROBLEMS_AND_NOT_YET_ENTERED_SETTINGS;
            }
        } else {
            startupProblemState = DEVICE_NO_PROBLEMS;
        }
        boolean isDeviceWithServiceProblem = Tracker.isDeviceWithProblem(false, false, context, settings);
        if (isDeviceWithServiceProblem) {
            if (settings.hasOpenedSettingsPageAtServiceProblem()) {
                serviceProblemState = DEVICE_PROBLEMS_AND_ENTERED_SETTINGS;
            } else {
                serviceProblemState = DEVICE_PROBLEMS_AND_NOT_YET_ENTERED_SETTINGS;
            }
        } else {
            serviceProblemState = DEVICE_NO_PROBLEMS;
        }
        this.openedSettingsPageAtStartupProblemCount = settings.getOpenedSettingsPageAtStartupProblemCount();
        this.openedSettingsPageAtServiceProblemCount = settings.getOpenedSettingsPageAtServiceProblemCount();
        this.accessibilityEnabled = settings.isAccessibilityEnabled();
        this.accessibilityActivatedFromBackend = settings.isAccessibilityActivatedFromBackend();

        this.sensicHttpServerActive = settings.isSensicHttpServerActive();
        this.sensicHttpsServerActive = settings.isSensicHttpsServerActive();
        this.sensicSdkOnly = settings.getIsSensicSdkOnly();
        this.sensicEnabledFromBackend = settings.isSensicEnabledFromBackend();

        // The hibernation, standby bucket and exit-reason fields are filled only on R and newer,
        // which is the same condition addHttpParameters uses before sending them; on older devices
        // they keep their defaults and are never sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.appOnHibernationWhitelist = settings.isAppHibernationWhitelistedSetting();
            this.appHibernationDisabledFromBackend = settings.isAppHibernationDisabledFromBackend();
            this.standbyBucketForApp = 0;
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            if (usageStatsManager != null) {
                this.standbyBucketForApp = usageStatsManager.getAppStandbyBucket();
            }
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                // A null package name selects this app's own package, a pid of 0 covers all of its
                // processes, and a maximum of 1 limits the result to the newest exit record, so
                // the loop runs once or not at all.
                List<ApplicationExitInfo> exitInfoList = activityManager.getHistoricalProcessExitReasons(null, 0, 1);
                // When the list is empty, lastAppExitReason keeps its -1 default and the exit time
                // and description remain null.
                for (ApplicationExitInfo exitInfo : exitInfoList) {
                    this.lastAppExitReason = exitInfo.getReason();
                    this.lastAppExitTime = PokeyUtils.Factory.getFormattedDateForPayloads(exitInfo.getTimestamp());
                    this.lastAppExitDescription = exitInfo.getDescription();
                }
            }
        }
        this.firebaseToken = settings.getFirebaseToken();
        this.firebasePriority = settings.getFirebasePriority();
        this.firebaseOriginalPriority = settings.getFirebaseOriginalPriority();
        this.areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.musicVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        this.screenState = settings.getScreenState();
        this.audioTrackingEnabledFromBackend = settings.isAudioTrackingEnabledFromBackend();
        this.screenshotEnabledFromBackend = settings.isScreenshottingEnabled();
        this.adExposureEnabledFromBackend = settings.isAdExposureEnabledFromBackend();
        this.mediaExposureEnabledFromBackend = settings.isMediaExposureEnabledFromBackend();
        this.privacyPolicyAcceptedVersion = settings.getPrivacyPolicyLastAcceptedVersion();
        // True only when the backend has enabled audio tracking and MWSdkHandler reports that it
        // is running; either condition alone yields false.
        this.audioTrackingRunning = settings.isAudioTrackingEnabledFromBackend() && MWSdkHandler.isRunning();
        this.microphonePermissionGranted = TrackerService.isMicrophonePermissionGranted(context);
        // Both tag checks get the raw participant tags, which can be null; the null-to-empty
        // replacement below applies only to the stored userTags field.
        this.digitalMeteringEnabledFromTags = PokeyUtils.Factory.isDigitalMeteringEnabledInTags(settings.getParticipantTags());
        this.audioMatchingEnabledFromTags = PokeyUtils.Factory.isAudioTrackingEnabledInTags(settings.getParticipantTags());
        this.userTags = settings.getParticipantTags();
        // Replacing null with an empty string means user_tags is always written to the payload,
        // even when there are no tags.
        if (this.userTags == null) {
            this.userTags = "";
        }
        this.playServicesVersion = Integer.toString(GoogleApiAvailability.getInstance().getApkVersion(context));
        this.notificationState = settings.getNotificationState();
        this.notificationLastUpdatedTime = settings.getNotificationLastUpdatedTime();
        this.accessibilityEnabledNumberofTimes = settings.getAccessibilityStatusChangedToEnabledAmount();
        this.accessibilityLastStateChangedDate = settings.getAccessibilityStatusLastChangedTime();
        // Boolean.compare(x, false) yields 1 for true and 0 for false, which turns the
        // verification flag into the 0 or 1 integer that is sent.
        this.timeDiffVerified = Boolean.compare(TimeServerSync.isTimeDiffVerified(context), false);
        this.packageNameMismatch = settings.isPackageNameMismatch();
        this.kenshiIsBound = settings.getLastKenshiKeepaliveBoundStatus();
        this.kenshiIsRunning = settings.getKenshiRunningStatus();
        this.lastKenshiKeepalive = settings.getLastReceivedFromKenshiKeepAliveTimestamp();
        this.privacyPolicyCheckEnabled = settings.getEnablePrivacyPolicyChecking();
        this.numberOfKenshiRules = settings.getNumberOfKenshiRules();
        this.unsuccessfulSessionsList = settings.getUnsuccessfulSessionsList();
        // Stored on every Android version, but addHttpParameters sends it only on BAKLAVA and
        // newer.
        this.advancedProtectionEnabled = PokeyUtils.Factory.isAdvancedProtectionEnabled(context);
    }

    @Override
    public String getFilename() {
        // The file name embeds the per-object UUID, so each snapshot gets its own file, for
        // example phone_info_payload_<uuid>.bin.
        return "phone_info_payload_" + id + ".bin";
    }

    @Override
    public void addHttpParameters(StringBuilder sb) {
        Http.addToPayload(sb, "phone_info[phone_info_reason]", phoneInfoReason);
        Http.addToPayload(sb, "phone_info[sort_index]", Long.toString(sortIndex));
        Http.addToPayload(sb, "phone_info[carrier_name]", carrierName);
        Http.addToPayload(sb, "phone_info[telephone_name]", telephoneName);
        Http.addToPayload(sb, "phone_info[telephone_brand]", telephoneBrand);
        Http.addToPayload(sb, "phone_info[time_diff]", String.valueOf(timeDifference));
        Http.addToPayload(sb, "phone_info[tracker_boot]", PokeyUtils.Factory.getFormattedDateForPayloads(new Date(this.trackerBoot)));
        Http.addToPayload(sb, "phone_info[tracker_first_start_date]", PokeyUtils.Factory.getFormattedDateForPayloads(new Date(this.trackerFirstStart)));
        Http.addToPayload(sb, "phone_info[tracker_accumulated_time]", Long.toString(this.trackerAccumulatedTime));
        // Tracker start, tracker stop, device boot and device off are each sent twice: as raw
        // milliseconds and as a formatted date built from the same value.
        Http.addToPayload(sb, "phone_info[tracker_start]", Long.toString(this.trackerStart));
        Http.addToPayload(sb, "phone_info[tracker_start_date]", PokeyUtils.Factory.getFormattedDateForPayloads(new Date(this.trackerStart)));
        Http.addToPayload(sb, "phone_info[start_reason]", Integer.toString(this.startReason));
        Http.addToPayload(sb, "phone_info[tracker_stop]", Long.toString(this.trackerStop));
        Http.addToPayload(sb, "phone_info[tracker_stop_date]", PokeyUtils.Factory.getFormattedDateForPayloads(new Date(this.trackerStop)));
        Http.addToPayload(sb, "phone_info[stop_reason]", Integer.toString(this.stopReason));
        Http.addToPayload(sb, "phone_info[device_boot]", Long.toString(this.deviceBoot));
        Http.addToPayload(sb, "phone_info[device_boot_date]", PokeyUtils.Factory.getFormattedDateForPayloads(new Date(this.deviceBoot)));
        Http.addToPayload(sb, "phone_info[device_off]", Long.toString(this.deviceOff));
        Http.addToPayload(sb, "phone_info[device_off_date]", PokeyUtils.Factory.getFormattedDateForPayloads(new Date(this.deviceOff)));
        // Integer division truncates to whole seconds, so an uptime of 12,999 ms is sent as 12.
        // Because SystemClock.uptimeMillis is read here, the value belongs to the moment of
        // sending, not to the snapshot.
        Http.addToPayload(sb, "phone_info[seconds_since_boot]", Long.toString(SystemClock.uptimeMillis() / 1000));
        Http.addToPayload(sb, "phone_info[took_place_on]", PokeyUtils.Factory.getFormattedDateForPayloads(tookPlaceOn));
        Http.addToPayload(sb, "phone_info[battery_level]", this.batteryLevel);
        Http.addToPayload(sb, "phone_info[is_charging]", Integer.toString(isCharging ? 1 : 0));
        Http.addToPayload(sb, "phone_info[android_build]", Build.FINGERPRINT);
        Http.addToPayload(sb, "phone_info[store_error]", Integer.toString(this.storeError));
        // Free disk space is queried from ObjectStorage while the payload is being built, not
        // stored in a field.
        Http.addToPayload(sb, "phone_info[free_disk_int]", Long.toString(ObjectStorage.getFreeSpaceInternalStorage()));
        Http.addToPayload(sb, "phone_info[free_disk_ext]", Long.toString(ObjectStorage.getFreeSpaceExternalStorage()));
        Http.addToPayload(sb, "phone_info[free_ram]", Long.toString(this.freeRAM));
        Http.addToPayload(sb, "phone_info[screen_width]", Integer.toString(this.screenWidth));
        Http.addToPayload(sb, "phone_info[screen_height]", Integer.toString(this.screenHeight));
        Http.addToPayload(sb, "phone_info[screen_xdpi]", Integer.toString(this.screenXdpi));
        Http.addToPayload(sb, "phone_info[screen_ypdi]", Integer.toString(this.screenYdpi));
        Http.addToPayload(sb, "phone_info[is_tablet_resource]", Integer.toString(this.isTabletResource));
        Http.addToPayload(sb, "phone_info[is_tablet_layout]", Integer.toString(this.isTabletLayout));
        Http.addToPayload(sb, "phone_info[language]", language);
        Http.addToPayload(sb, "phone_info[kill_switch]", Integer.toString(killSwitch ? 1 : 0));
        Http.addToPayload(sb, "phone_info[pause_temporary]", Integer.toString(isPauseTemporary ? 1 : 0));
        Http.addToPayload(sb, "phone_info[startup_problem]", Integer.toString(startupProblemState));
        Http.addToPayload(sb, "phone_info[service_problem]", Integer.toString(serviceProblemState));
        Http.addToPayload(sb, "phone_info[startup_problem_count]", Integer.toString(openedSettingsPageAtStartupProblemCount));
        Http.addToPayload(sb, "phone_info[service_problem_count]", Integer.toString(openedSettingsPageAtServiceProblemCount));
        Http.addToPayload(sb, "phone_info[sensic_http_server_active]", Integer.toString(sensicHttpServerActive ? 1 : 0));
        Http.addToPayload(sb, "phone_info[sensic_https_server_active]", Integer.toString(sensicHttpsServerActive ? 1 : 0));
        Http.addToPayload(sb, "phone_info[is_sensic_sdk_only]", Integer.toString(sensicSdkOnly ? 1 : 0));
        Http.addToPayload(sb, "phone_info[sensic_enabled_from_backend]", Integer.toString(sensicEnabledFromBackend ? 1 : 0));
        // The advertiser id and its limit flag are written as a pair and only when the id is
        // non-null and non-empty; otherwise both keys are missing from the payload.
        if (advertiserId != null && advertiserId.length() > 0) {
            Http.addToPayload(sb, "phone_info[advertiser_id]", advertiserId);
            Http.addToPayload(sb, "phone_info[advertiser_limit]", Integer.toString(advertiserIdLimited));
        }
        Http.addToPayload(sb, "phone_info[usage_stats_set]", Integer.toString(usageStatsSet));
        Http.addToPayload(sb, "phone_info[power_save_mode]", Integer.toString(powerSaverMode ? 1 : 0));
        Http.addToPayload(sb, "phone_info[is_ignoring_battery_optimizations]", Integer.toString(isIgnoringBatteryOptimizations ? 1 : 0));
        Http.addToPayload(sb, "phone_info[battery_optimization_from_backend]", Integer.toString(batteryOptimizationFromBackend ? 1 : 0));
        Http.addToPayload(sb, "phone_info[accessibility_enabled]", Integer.toString(accessibilityEnabled ? 1 : 0));
        Http.addToPayload(sb, "phone_info[accessibility_activated_from_backend]", Integer.toString(accessibilityActivatedFromBackend ? 1 : 0));
        // The unsuccessful-sessions key is omitted entirely when the stored list is null or empty.
        if (unsuccessfulSessionsList != null && !unsuccessfulSessionsList.isEmpty()) {
            Http.addToPayload(sb, "phone_info[accessibility_unsuccessful_sessions]", this.unsuccessfulSessionsList);
        }
        Http.addToPayload(sb, "phone_info[headphone_type]", Integer.toString(headphoneStatus));
        // The same R check used at construction keeps these keys off older devices, where the
        // matching fields were never filled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Http.addToPayload(sb, "phone_info[app_on_hibernation_whitelist]", Integer.toString(appOnHibernationWhitelist ? 1 : 0));
            Http.addToPayload(sb, "phone_info[app_hibernation_disabled_from_backend]", Integer.toString(appHibernationDisabledFromBackend ? 1 : 0));
            Http.addToPayload(sb, "phone_info[standby_bucket]", Integer.toString(standbyBucketForApp));
            // An exit record is sent only when one was read, since any real reason is 0 or more
            // while the unset default is -1.
            if (this.lastAppExitReason >= 0) {
                Http.addToPayload(sb, "phone_info[last_app_exit_reason]", Integer.toString(this.lastAppExitReason));
                Http.addToPayload(sb, "phone_info[last_app_exit_time]", this.lastAppExitTime);
                Http.addToPayload(sb, "phone_info[last_app_exit_description]", this.lastAppExitDescription);
            }
        }
        // The token is sent only when present, but both priority values below are always sent,
        // even when there is no token.
        if (firebaseToken != null && firebaseToken.length() > 0) {
            Http.addToPayload(sb, "phone_info[firebase_token]", firebaseToken);
        }
        Http.addToPayload(sb, "phone_info[firebase_priority]", Integer.toString(firebasePriority));
        Http.addToPayload(sb, "phone_info[firebase_original_priority]", Integer.toString(firebaseOriginalPriority));
        Http.addToPayload(sb, "phone_info[notifications_enabled]", Integer.toString(areNotificationsEnabled ? 1 : 0));
        Http.addToPayload(sb, "phone_info[volume_music]", Integer.toString(musicVolume));
        Http.addToPayload(sb, "phone_info[screen_state]", this.screenState);
        Http.addToPayload(sb, "phone_info[audio_matching_enabled_from_backend]", Integer.toString(audioTrackingEnabledFromBackend ? 1 : 0));
        Http.addToPayload(sb, "phone_info[audio_matching_running]", Integer.toString(audioTrackingRunning ? 1 : 0));
        Http.addToPayload(sb, "phone_info[microphone_permission]", Integer.toString(microphonePermissionGranted ? 1 : 0));
        Http.addToPayload(sb, "phone_info[digital_metering_enabled_from_tags]", Integer.toString(digitalMeteringEnabledFromTags ? 1 : 0));
        Http.addToPayload(sb, "phone_info[audio_matching_enabled_from_tags]", Integer.toString(audioMatchingEnabledFromTags ? 1 : 0));
        Http.addToPayload(sb, "phone_info[user_tags]", this.userTags);
        Http.addToPayload(sb, "phone_info[play_services_version]", this.playServicesVersion);
        Http.addToPayload(sb, "phone_info[notification_state]", this.notificationState);
        Http.addToPayload(sb, "phone_info[notification_state_date]", this.notificationLastUpdatedTime);
        Http.addToPayload(sb, "phone_info[accessibility_enabled_count]", Integer.toString(this.accessibilityEnabledNumberofTimes));
        // The accessibility change date is skipped when it is null or empty, while the enabled
        // count above is always sent.
        if (accessibilityLastStateChangedDate != null && !accessibilityLastStateChangedDate.isEmpty()) {
            Http.addToPayload(sb, "phone_info[accessibility_enabled_date]", this.accessibilityLastStateChangedDate);
        }
        Http.addToPayload(sb, "phone_info[time_diff_verified]", Integer.toString(this.timeDiffVerified));
        // Uses the device's current default time zone when the payload is built, which can differ
        // from the zone in effect when the snapshot was taken.
        Http.addToPayload(sb, "phone_info[time_zone_event]", TimeZone.getDefault().getID());
        // Converts the current offset from milliseconds to hours as a double. For example, +5:30
        // is 19,800,000 ms, divided by 3,600,000.0 that gives 5.5, so "5.5" is sent; a zone at -3
        // hours gives "-3.0".
        Http.addToPayload(sb, "phone_info[time_zone_offset]", Double.toString(TimeZone.getDefault().getOffset(new Date().getTime()) / 3600000.0));
        // Formats the same inherited tookPlaceOn as took_place_on above, but in UTC, so both local
        // and UTC forms of the event time are present.
        Http.addToPayload(sb, "phone_info[timestamp_utc]", PokeyUtils.Factory.getFormattedDateForPayloadsInUTC(tookPlaceOn));
        Http.addToPayload(sb, "phone_info[package_name_mismatch]", Integer.toString(packageNameMismatch ? 1 : 0));
        Http.addToPayload(sb, "phone_info[id]", this.id);
        Http.addToPayload(sb, "phone_info[global_event_index]", Long.toString(globalEventIndex));
        Http.addToPayload(sb, "phone_info[screenshot_enabled_from_backend]", Integer.toString(screenshotEnabledFromBackend ? 1 : 0));
        Http.addToPayload(sb, "phone_info[pp_accepted_version]", Integer.toString(privacyPolicyAcceptedVersion));
        Http.addToPayload(sb, "phone_info[is_kenshi_bound]", Integer.toString(kenshiIsBound ? 1 : 0));
        Http.addToPayload(sb, "phone_info[is_kenshi_keepalive_running]", Integer.toString(kenshiIsRunning ? 1 : 0));
        // Formats the stored keepalive timestamp as a date; an unset value of 0 appears as the
        // epoch date.
        Http.addToPayload(sb, "phone_info[kenshi_last_keepalive_time]", PokeyUtils.Factory.getFormattedDateForPayloads(new Date(lastKenshiKeepalive)));
        Http.addToPayload(sb, "phone_info[number_kenshi_rules]", Integer.toString(numberOfKenshiRules));
        Http.addToPayload(sb, "phone_info[pp_check_enabled]", Integer.toString(privacyPolicyCheckEnabled ? 1 : 0));
        Http.addToPayload(sb, "phone_info[ad_exposure_enabled_from_backend]", Integer.toString(adExposureEnabledFromBackend ? 1 : 0));
        Http.addToPayload(sb, "phone_info[media_exposure_enabled_from_backend]", Integer.toString(mediaExposureEnabledFromBackend ? 1 : 0));
        // The advanced protection key is added only on BAKLAVA and newer; on older versions the
        // field is still filled but never sent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
            Http.addToPayload(sb, "phone_info[advanced_protection_enabled]", Integer.toString(advancedProtectionEnabled ? 1 : 0));
        }
    }

    public String getPhoneInfoReason() {
        return phoneInfoReason;
    }

    public String getId() {
        return id;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getTelephoneName() {
        return telephoneName;
    }

    public String getTelephoneBrand() {
        return telephoneBrand;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    public long getTrackerBoot() {
        return trackerBoot;
    }

    public long getTrackerFirstStart() {
        return trackerFirstStart;
    }

    public long getTrackerAccumulatedTime() {
        return trackerAccumulatedTime;
    }

    public long getTrackerStart() {
        return trackerStart;
    }

    public int getStartReason() {
        return startReason;
    }

    public long getTrackerStop() {
        return trackerStop;
    }

    public int getStopReason() {
        return stopReason;
    }

    public long getDeviceBoot() {
        return deviceBoot;
    }

    public long getDeviceOff() {
        return deviceOff;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public int getStoreError() {
        return storeError;
    }

    public long getFreeRAM() {
        return freeRAM;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenXdpi() {
        return screenXdpi;
    }

    public int getScreenYdpi() {
        return screenYdpi;
    }

    public int getIsTabletResource() {
        return isTabletResource;
    }

    public int getIsTabletLayout() {
        return isTabletLayout;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isKillSwitch() {
        return killSwitch;
    }

    public boolean isPauseTemporary() {
        return isPauseTemporary;
    }

    public String getAdvertiserId() {
        return advertiserId;
    }

    public int getAdvertiserIdLimited() {
        return advertiserIdLimited;
    }

    public boolean isPowerSaverMode() {
        return powerSaverMode;
    }

    public boolean isIgnoringBatteryOptimizations() {
        return isIgnoringBatteryOptimizations;
    }

    public int getStartupProblemState() {
        return startupProblemState;
    }

    public int getServiceProblemState() {
        return serviceProblemState;
    }

    public int getOpenedSettingsPageAtStartupProblemCount() {
        return openedSettingsPageAtStartupProblemCount;
    }

    public int getOpenedSettingsPageAtServiceProblemCount() {
        return openedSettingsPageAtServiceProblemCount;
    }

    public boolean isSensicHttpServerActive() {
        return sensicHttpServerActive;
    }

    public boolean isSensicHttpsServerActive() {
        return sensicHttpsServerActive;
    }

    public boolean isSensicSdkOnly() {
        return sensicSdkOnly;
    }

    public boolean isSensicEnabledFromBackend() {
        return sensicEnabledFromBackend;
    }

    public boolean isAppOnHibernationWhitelist() {
        return appOnHibernationWhitelist;
    }

    public boolean isAppHibernationDisabledFromBackend() {
        return appHibernationDisabledFromBackend;
    }

    public boolean isBatteryOptimizationFromBackend() {
        return batteryOptimizationFromBackend;
    }

    public int getStandbyBucketForApp() {
        return standbyBucketForApp;
    }

    public int getUsageStatsSet() {
        return usageStatsSet;
    }

    public boolean isAccessibilityEnabled() {
        return accessibilityEnabled;
    }

    public boolean isAccessibilityActivatedFromBackend() {
        return accessibilityActivatedFromBackend;
    }

    public String getFirebaseToken() {
        return firebaseToken;
    }

    public int getFirebasePriority() {
        return firebasePriority;
    }

    public int getFirebaseOriginalPriority() {
        return firebaseOriginalPriority;
    }

    /**
     * Returns the notification setting that NotificationManagerCompat reported when the snapshot
     * was built, not the current setting.
     */
    public boolean getNotificationsEnabled() {
        return areNotificationsEnabled;
    }

    public int getHeadphoneStatus() {
        return headphoneStatus;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public String getScreenState() {
        return screenState;
    }

    public boolean isScreenshotEnabledFromBackend() {
        return screenshotEnabledFromBackend;
    }

    public boolean isAdExposureEnabledFromBackend() {
        return adExposureEnabledFromBackend;
    }

    public boolean isMediaExposureEnabledFromBackend() {
        return mediaExposureEnabledFromBackend;
    }

    public boolean isAdvancedProtectionEnabled() {
        return advancedProtectionEnabled;
    }

    public int getPrivacyPolicyAcceptedVersion() {
        return privacyPolicyAcceptedVersion;
    }

    public boolean isAudioTrackingEnabledFromBackend() {
        return audioTrackingEnabledFromBackend;
    }

    public boolean isAudioTrackingRunning() {
        return audioTrackingRunning;
    }

    public boolean isMicrophonePermissionGranted() {
        return microphonePermissionGranted;
    }

    public boolean isDigitalMeteringEnabledFromTags() {
        return digitalMeteringEnabledFromTags;
    }

    public boolean isAudioMatchingEnabledFromTags() {
        return audioMatchingEnabledFromTags;
    }

    public String getUserTags() {
        return userTags;
    }

    public String getPlayServicesVersion() {
        return playServicesVersion;
    }

    /**
     * Returns -1 when no exit record was read, which happens below Android R or when the system
     * had no record to return.
     */
    public int getLastAppExitReason() {
        return lastAppExitReason;
    }

    public String getLastAppExitTime() {
        return lastAppExitTime;
    }

    public String getLastAppExitDescription() {
        return lastAppExitDescription;
    }

    public String getNotificationState() {
        return notificationState;
    }

    public String getNotificationLastUpdatedTime() {
        return notificationLastUpdatedTime;
    }

    public int getAccessibilityEnabledNumberofTimes() {
        return accessibilityEnabledNumberofTimes;
    }

    public String getAccessibilityLastStateChangedDate() {
        return accessibilityLastStateChangedDate;
    }

    /**
     * Returns 1 when the time difference was verified at construction and 0 otherwise, despite the
     * boolean-style name.
     */
    public int isTimeDiffVerified() {
        return timeDiffVerified;
    }

    /**
     * Reads the default time zone on every call instead of a stored value, so the result follows
     * any zone change made after construction.
     */
    public String getTimeZoneEvent() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Recomputes the offset in hours for the current instant using the same formula as the
     * time_zone_offset parameter, so the two match when called at the same moment.
     */
    public String getTimeZoneOffset() {
        return Double.toString(TimeZone.getDefault().getOffset(new Date().getTime()) / 3600000.0);
    }

    /**
     * Formats the inherited tookPlaceOn in UTC, the same value sent as timestamp_utc.
     */
    public String getTimestampUtc() {
        return PokeyUtils.Factory.getFormattedDateForPayloadsInUTC(tookPlaceOn);
    }

    public boolean isPackageNameMismatch() {
        return packageNameMismatch;
    }

    public boolean getKenshiIsBound() {
        return kenshiIsBound;
    }

    public boolean getKenshiIsRunning() {
        return kenshiIsRunning;
    }

    /**
     * Raw epoch milliseconds as read from Settings; 0 means no timestamp was stored.
     */
    public long getLastKenshiKeepalive() {
        return lastKenshiKeepalive;
    }

    public int getNumberOfKenshiRules() {
        return numberOfKenshiRules;
    }

    /**
     * May be null or empty, and in either case addHttpParameters leaves the matching key out.
     */
    public String getUnsuccessfulSessionsList() {
        return unsuccessfulSessionsList;
    }

    public boolean getPrivacyPolicyCheckEnabled() {
        return privacyPolicyCheckEnabled;
    }
}
