/*
 * Keeps the app's settings in two places at once: public boxed fields for in-memory reads, and the
 * private SharedPreferences file "MediaWatchApp" for persistence. initialize calls loadSettings,
 * which fills every settings field from storage and falls back to a fixed default for each key
 * that is absent; until then the fields are null. Each setter assigns its field and then writes
 * the value straight to storage with a synchronous commit, so memory and storage stay in step. The
 * Key enum and the keyNames map supply the stored key string for each setting, and the typed read
 * and write helpers do all storage access.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaRecorder;

import com.cyvinex.mwsdk.MWSdkComponent;

import java.util.HashMap;

public class AppSettings extends MWSdkComponent {
    /**
     * Each constant is only a lookup handle. The string actually stored in preferences comes from
     * keyNames, so adding a constant without a matching put in the constructor makes keyNames.get
     * return null for it.
     */
    public enum Key {
        STRUCTURE_VERSION,
        VERSION,
        USEWIFI,
        USEGSM,
        USEROAMING,
        TRANSFERONLYWHENCHARGING,
        FORCETRANSFEROVERGSM,
        USEADID,
        FINGERPRINTLENGTH,
        FINGERPRINTINTERVAL,
        STOPMEASURINGBATTHRESHOLD,
        POLLINGPERIOD,
        MAXNOTRANSFERDURATION,
        LASTCONFIGDOWNLOADDATETIME,
        LASTDATATRANSFERDATETIME,
        USERAUTHENTICATED,
        S3BUCKET,
        CURRENTUSER,
        PASS,
        LASTTRANSFERMS,
        SHOWFOREGROUNDPACKAGE,
        UNIQUEID,
        GUUID,
        MODEL,
        MATCHINGENABLED,
        WATERMARKDETECTIONENABLED,
        WATERMARKLICENSE,
        EVENTINDEX,
        EVENTFILEINDEX,
        FPFILEINDEX,
        MATCHINGINDEX,
        MATCHINGFILEINDEX,
        PAUSEUNTIL,
        STOPUNTIL,
        PANELID,
        PARTICIPANTID,
        DEVICEID,
        LOCATIONFILEINDEX,
        ISLOCATIONENABLEDFROMBACKEND,
        AUDIOSOURCE,
        MATCHINGMINCONFIDENCE,
        MATCHINGFILTER,
        ISCONFIGCHANGED,
        FINGERPRINTENABLED,
        AUDIOENABLED
    }

    /**
     * In-memory copies of the persisted settings. They are boxed, so they stay null until
     * loadSettings runs. Code that reads them directly, or through a getter that unboxes, must
     * therefore run after initialize.
     */
    public String version;
    public String structureVersion;
    public Boolean useWifi;
    public Boolean useGsm;
    public Boolean useRoaming;
    public Boolean transferOnlyWhenCharging;
    public Boolean forceTransferOverGsm;
    public Boolean useAdId;
    public Integer fingerprintLength;
    public Integer fingerprintInterval;
    public Integer stopMeasuringBatThreshold;
    public Integer pollingPeriod;
    public Integer maxNoTransferDuration;
    public String lastConfigDownloadDateTime;
    public String lastDataTransferDateTime;
    public Boolean userAuthenticated;
    public String s3Bucket;
    public String currentUser;
    public String pass;
    public Boolean showForegroundPackage;
    public String uniqueId;
    public String guuid;
    public String model;
    public Boolean matchingEnabled;
    public Boolean watermarkDetectionEnabled;
    public String watermarkLicense;
    public Long fpFileIndex;
    public Long eventFileIndex;
    public Long matchingFileIndex;
    public Long locationFileIndex;
    public Long eventIndex;
    public Long matchingIndex;
    public String pauseUntil;
    public String stopUntil;
    public String panelId;
    public String participantId;
    public String deviceId;
    public Boolean locationEnabledFromBackend;
    public Integer audioSource;
    public Float matchingMinConfidence;
    public Boolean matchingFilter;
    public Boolean configChanged;
    public Boolean fingerprintEnabled;
    public Boolean audioEnabled;


    /**
     * Maps each Key to the exact preference key string used on disk. Changing one of these strings
     * orphans any value already stored under the old string: the next loadSettings would return
     * that setting's default instead.
     */
    public HashMap<Key, String> keyNames = new HashMap<Key, String>();

    /**
     * Only builds the key-name map. No storage is read here, so the settings fields remain null
     * until initialize or loadSettings is called.
     */
    public AppSettings() {

        keyNames.put(Key.STRUCTURE_VERSION, "structure_version");
        keyNames.put(Key.VERSION, "version");
        keyNames.put(Key.USEWIFI, "UseWiFi");
        keyNames.put(Key.USEGSM, "UseGSM");
        keyNames.put(Key.USEROAMING, "UseRoaming");
        keyNames.put(Key.TRANSFERONLYWHENCHARGING, "TransferOnlyWhenCharging");
        keyNames.put(Key.FORCETRANSFEROVERGSM, "ForceTransferOverGSM");
        keyNames.put(Key.USEADID, "UseAdId");
        keyNames.put(Key.FINGERPRINTLENGTH, "FingerprintLength");
        keyNames.put(Key.FINGERPRINTINTERVAL, "FingerprintInterval");
        keyNames.put(Key.STOPMEASURINGBATTHRESHOLD, "StopMeasuringBatThreshold");
        keyNames.put(Key.POLLINGPERIOD, "PollingPeriod");
        keyNames.put(Key.MAXNOTRANSFERDURATION, "MaxNoTransferDuration");
        keyNames.put(Key.LASTCONFIGDOWNLOADDATETIME, "LastConfigDownloadDateTime");
        keyNames.put(Key.LASTDATATRANSFERDATETIME, "LastDataTransferDateTime");
        keyNames.put(Key.USERAUTHENTICATED, "UserAuthenticated");
        keyNames.put(Key.S3BUCKET, "s3bucket");
        keyNames.put(Key.CURRENTUSER, "currentUser");
        keyNames.put(Key.PASS, "pass");
        keyNames.put(Key.LASTTRANSFERMS, "lastTransferMs");
        keyNames.put(Key.SHOWFOREGROUNDPACKAGE, "ShowForegroundPackage");
        keyNames.put(Key.UNIQUEID, "UniqueId");
        keyNames.put(Key.GUUID, "Guuid");
        keyNames.put(Key.MODEL, "Model");
        keyNames.put(Key.MATCHINGENABLED, "MatchingEnabled");
        keyNames.put(Key.WATERMARKDETECTIONENABLED, "WatermarkDetectionEnabled");
        keyNames.put(Key.WATERMARKLICENSE, "WatermarkLicense");
        keyNames.put(Key.EVENTINDEX, "EventIndex");
        keyNames.put(Key.EVENTFILEINDEX, "EventFileIndex");
        keyNames.put(Key.FPFILEINDEX, "FpFileIndex");
        keyNames.put(Key.MATCHINGINDEX, "MatchingIndex");
        keyNames.put(Key.MATCHINGFILEINDEX, "MatchingFileIndex");
        keyNames.put(Key.PAUSEUNTIL, "PauseUntil");
        keyNames.put(Key.STOPUNTIL, "StopUntil");
        keyNames.put(Key.PANELID, "PanelId");
        keyNames.put(Key.PARTICIPANTID, "ParticipantId");
        keyNames.put(Key.DEVICEID, "DeviceId");
        keyNames.put(Key.LOCATIONFILEINDEX, "LocationFileIndex");
        keyNames.put(Key.ISLOCATIONENABLEDFROMBACKEND, "IsLocationEnabledFromBackend");
        keyNames.put(Key.AUDIOSOURCE, "AudioSource");
        keyNames.put(Key.MATCHINGMINCONFIDENCE, "MatchingMinConfidence");
        keyNames.put(Key.MATCHINGFILTER, "MatchingFilter");
        keyNames.put(Key.ISCONFIGCHANGED, "IsConfigChanged");
        keyNames.put(Key.FINGERPRINTENABLED, "FingerprintEnabled");
        keyNames.put(Key.AUDIOENABLED, "AudioEnabled");
    }

    /**
     * Every read reopens the "MediaWatchApp" private preferences through the inherited context and
     * returns defaultValue when the key has never been written.
     */
    public final String readString(String key, String defaultValue) {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        return prefs_reader.getString(key, defaultValue);
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a value of a different type.
     * Each key must therefore always be written and read with the same typed helper pair.
     */
    public final int readInt(String key, int defaultValue) {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        return prefs_reader.getInt(key, defaultValue);
    }

    public final boolean readBoolean(String key, boolean defaultValue) {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        return prefs_reader.getBoolean(key, defaultValue);
    }

    /**
     * The Float default is unboxed for getFloat, so a null default would throw
     * NullPointerException.
     */
    public final Float readFloat(String key, Float defaultValue) {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        return prefs_reader.getFloat(key, defaultValue);
    }

    public final long readLong(String key, long defaultValue) {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        return prefs_reader.getLong(key, defaultValue);
    }

    /**
     * commit writes synchronously and blocks the calling thread until the file is saved. Its
     * boolean success result is discarded, so a failed write is not reported to the caller.
     */
    public final void writeString(String key, String value) {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_reader.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public final void writeInt(String key, int value) {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_reader.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public final void writeBoolean(String key, boolean value) {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_reader.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public final void writeFloat(String key, Float value) {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_reader.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * Used for the running counters and file indexes, which are kept as longs in storage.
     */
    public final void writeLong(String key, long value) {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_reader.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * Entry point that makes the fields usable; without it, getters return null and the increment
     * methods fail on unboxing.
     */
    @Override
    public void initialize() {
        loadSettings();
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Setter pattern used throughout: assign the field first, then persist it under the mapped
     * key, so the in-memory value and the stored value match after the call.
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
        writeString(keyNames.get(Key.UNIQUEID), this.uniqueId);
    }

    public Boolean getUseWifi() {
        return useWifi;
    }

    /**
     * The Boolean argument is unboxed for writeBoolean. If null is passed, the field is already
     * assigned when NullPointerException is thrown, and nothing is written to storage.
     */
    public void setUseWifi(Boolean useWifi) {
        this.useWifi = useWifi;
        writeBoolean(keyNames.get(Key.USEWIFI), this.useWifi);
    }

    public Boolean getUseGsm() {
        return useGsm;
    }

    public void setUseGsm(Boolean useGsm) {
        this.useGsm = useGsm;
        writeBoolean(keyNames.get(Key.USEGSM), this.useGsm);
    }

    public Boolean getUseRoaming() {
        return useRoaming;
    }

    public void setUseRoaming(Boolean useRoaming) {
        this.useRoaming = useRoaming;
        writeBoolean(keyNames.get(Key.USEROAMING), this.useRoaming);
    }


    public Boolean getTransferOnlyWhenCharging() {
        return transferOnlyWhenCharging;
    }

    public void setTransferOnlyWhenCharging(Boolean transferOnlyWhenCharging) {
        this.transferOnlyWhenCharging = transferOnlyWhenCharging;
        writeBoolean(keyNames.get(Key.TRANSFERONLYWHENCHARGING), this.transferOnlyWhenCharging);
    }

    public Boolean getForceTransferOverGsm() {
        return forceTransferOverGsm;
    }

    public void setForceTransferOverGsm(Boolean forceTransferOverGsm) {
        this.forceTransferOverGsm = forceTransferOverGsm;
        writeBoolean(keyNames.get(Key.FORCETRANSFEROVERGSM), this.forceTransferOverGsm);
    }

    public Boolean getUseAdId() {
        return useAdId;
    }

    public void setUseAdId(Boolean useAdId) {
        this.useAdId = useAdId;
        writeBoolean(keyNames.get(Key.USEADID), this.useAdId);
    }

    public Integer getFingerprintLength() {
        return fingerprintLength;
    }

    /**
     * As with the boolean setters, a null Integer is stored in the field but throws when unboxed
     * for writeInt.
     */
    public void setFingerprintLength(Integer fingerprintLength) {
        this.fingerprintLength = fingerprintLength;
        writeInt(keyNames.get(Key.FINGERPRINTLENGTH), this.fingerprintLength);
    }

    public Integer getFingerprintInterval() {
        return fingerprintInterval;
    }

    public void setFingerprintInterval(Integer fingerprintInterval) {
        this.fingerprintInterval = fingerprintInterval;
        writeInt(keyNames.get(Key.FINGERPRINTINTERVAL), this.fingerprintInterval);
    }

    public Integer getStopMeasuringBatThreshold() {
        return stopMeasuringBatThreshold;
    }

    public void setStopMeasuringBatThreshold(Integer stopMeasuringBatThreshold) {
        this.stopMeasuringBatThreshold = stopMeasuringBatThreshold;
        writeInt(keyNames.get(Key.STOPMEASURINGBATTHRESHOLD), this.stopMeasuringBatThreshold);
    }

    public Integer getPollingPeriod() {
        return pollingPeriod;
    }

    public void setPollingPeriod(Integer pollingPeriod) {
        this.pollingPeriod = pollingPeriod;
        writeInt(keyNames.get(Key.POLLINGPERIOD), this.pollingPeriod);
    }

    public Integer getMaxNoTransferDuration() {
        return maxNoTransferDuration;
    }

    public void setMaxNoTransferDuration(Integer maxNoTransferDuration) {
        this.maxNoTransferDuration = maxNoTransferDuration;
        writeInt(keyNames.get(Key.MAXNOTRANSFERDURATION), this.maxNoTransferDuration);
    }

    public String getLastConfigDownloadDateTime() {
        return lastConfigDownloadDateTime;
    }

    public void setLastConfigDownloadDateTime(String lastConfigDownloadDateTime) {
        this.lastConfigDownloadDateTime = lastConfigDownloadDateTime;
        writeString(keyNames.get(Key.LASTCONFIGDOWNLOADDATETIME), this.lastConfigDownloadDateTime);
    }

    public String getLastDataTransferDateTime() {
        return lastDataTransferDateTime;
    }

    public void setLastDataTransferDateTime(String lastDataTransferDateTime) {
        this.lastDataTransferDateTime = lastDataTransferDateTime;
        writeString(keyNames.get(Key.LASTDATATRANSFERDATETIME), this.lastDataTransferDateTime);
    }

    /**
     * Unboxes the field, so calling this before loadSettings throws NullPointerException instead
     * of returning false.
     */
    public boolean isUserAuthenticated() {
        return userAuthenticated;
    }

    public void setUserAuthenticated(Boolean userAuthenticated) {
        this.userAuthenticated = userAuthenticated;
        writeBoolean(keyNames.get(Key.USERAUTHENTICATED), this.userAuthenticated);
    }

    public String getS3Bucket() {
        return s3Bucket;
    }

    public void setS3Bucket(String s3Bucket) {
        this.s3Bucket = s3Bucket;
        writeString(keyNames.get(Key.S3BUCKET), this.s3Bucket);
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void setCurrentUser(String currentUser) {
        this.currentUser = currentUser;
        writeString(keyNames.get(Key.CURRENTUSER), this.currentUser);
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
        writeString(keyNames.get(Key.PASS), this.pass);
    }

    /**
     * Same unboxing rule as isUserAuthenticated; the stored default after loading is true.
     */
    public boolean isShowForegroundPackage() {
        return showForegroundPackage;
    }

    public void setShowForegroundPackage(Boolean showForegroundPackage) {
        this.showForegroundPackage = showForegroundPackage;
        writeBoolean(keyNames.get(Key.SHOWFOREGROUNDPACKAGE), this.showForegroundPackage);
    }

    public String getGuuid() {
        return guuid;
    }

    public void setGuuid(String guuid) {
        this.guuid = guuid;
        writeString(keyNames.get(Key.GUUID), this.guuid);
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
        writeString(keyNames.get(Key.MODEL), this.model);
    }

    public Boolean getMatchingEnabled() {
        return matchingEnabled;
    }

    public void setMatchingEnabled(Boolean matchingEnabled) {
        this.matchingEnabled = matchingEnabled;
        writeBoolean(keyNames.get(Key.MATCHINGENABLED), this.matchingEnabled);
    }

    public Boolean getWatermarkDetectionEnabled() {
        return watermarkDetectionEnabled;
    }

    public void setWatermarkDetectionEnabled(Boolean watermarkDetectionEnabled) {
        this.watermarkDetectionEnabled = watermarkDetectionEnabled;
        writeBoolean(keyNames.get(Key.WATERMARKDETECTIONENABLED), this.watermarkDetectionEnabled);
    }


    public String getWatermarkLicense() {
        return watermarkLicense;
    }

    public void setWatermarkLicense(String watermarkLicense) {
        this.watermarkLicense = watermarkLicense;
        writeString(keyNames.get(Key.WATERMARKLICENSE), this.watermarkLicense);
    }


    public Long getFpFileIndex() {
        return fpFileIndex;
    }

    /**
     * writeLong takes a primitive, so the Long argument must be non-null.
     */
    public void setFpFileIndex(Long fpFileIndex) {
        this.fpFileIndex = fpFileIndex;
        writeLong(keyNames.get(Key.FPFILEINDEX), this.fpFileIndex);
    }

    public Long getMatchingFileIndex() {
        return matchingFileIndex;
    }

    public void setMatchingFileIndex(Long matchingFileIndex) {
        this.matchingFileIndex = matchingFileIndex;
        writeLong(keyNames.get(Key.MATCHINGFILEINDEX), this.matchingFileIndex);
    }


    public Long getEventIndex() {
        return eventIndex;
    }

    public void setEventIndex(Long eventIndex) {
        this.eventIndex = eventIndex;
        writeLong(keyNames.get(Key.EVENTINDEX), this.eventIndex);
    }

    public Long getEventFileIndex() {
        return eventFileIndex;
    }

    public void setEventFileIndex(Long eventFileIndex) {
        this.eventFileIndex = eventFileIndex;
        writeLong(keyNames.get(Key.EVENTFILEINDEX), this.eventFileIndex);
    }

    public Long getLocationFileIndex() {
        return locationFileIndex;
    }

    public void setLocationFileIndex(Long locationFileIndex) {
        this.locationFileIndex = locationFileIndex;
        writeLong(keyNames.get(Key.LOCATIONFILEINDEX), this.locationFileIndex);
    }

    public Long getMatchingIndex() {
        return matchingIndex;
    }

    public void setMatchingIndex(Long matchingIndex) {
        this.matchingIndex = matchingIndex;
        writeLong(keyNames.get(Key.MATCHINGINDEX), this.matchingIndex);
    }

    public String getPauseUntil() {
        return pauseUntil;
    }

    public void setPauseUntil(String pauseUntil) {
        this.pauseUntil = pauseUntil;
        writeString(keyNames.get(Key.PAUSEUNTIL), this.pauseUntil);
    }


    public String getStopUntil() {
        return stopUntil;
    }

    public void setStopUntil(String stopUntil) {
        this.stopUntil = stopUntil;
        writeString(keyNames.get(Key.STOPUNTIL), this.stopUntil);
    }

    public String getPanelId() { return panelId; }

    public void setPanelId(String panelId) {
        this.panelId = panelId;
        writeString(keyNames.get(Key.PANELID), this.panelId);
    }

    public String getParticipantId() { return participantId; }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
        writeString(keyNames.get(Key.PARTICIPANTID), this.participantId);
    }

    public String getDeviceId() { return deviceId; }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        writeString(keyNames.get(Key.DEVICEID), this.deviceId);
    }

    /**
     * Returns a primitive from the boxed field, so it relies on loadSettings having run.
     */
    public boolean isLocationEnabledFromBackend() { return locationEnabledFromBackend; }

    public void setLocationEnabledFromBackend(Boolean locationEnabledFromBackend) {
        this.locationEnabledFromBackend = locationEnabledFromBackend;
        writeBoolean(keyNames.get(Key.ISLOCATIONENABLEDFROMBACKEND), this.locationEnabledFromBackend);
    }

    public Integer getAudioSource() { return audioSource; }

    // a different audio source flags the configuration as changed
    public void setAudioSource(Integer audioSource) { if (getAudioSource() != audioSource) setConfigChanged(true); this.audioSource = audioSource; writeInt(keyNames.get(Key.AUDIOSOURCE), this.audioSource); }

    public Float getMatchingMinConfidence() { return matchingMinConfidence; }

    /**
     * The Float is passed to writeFloat as an object and unboxed only inside putFloat. A null
     * therefore fails there, after the field has been assigned.
     */
    public void setMatchingMinConfidence(Float matchingMinConfidence) { this.matchingMinConfidence = matchingMinConfidence; writeFloat(keyNames.get(Key.MATCHINGMINCONFIDENCE), this.matchingMinConfidence); }

    public Boolean getMatchingFilter() { return matchingFilter; }

    public void setMatchingFilter(Boolean matchingFilter) { this.matchingFilter = matchingFilter; writeBoolean(keyNames.get(Key.MATCHINGFILTER), this.matchingFilter); }

    /**
     * Unboxes configChanged. Besides explicit callers, setAudioSource raises this flag when the
     * source differs from the current one.
     */
    public boolean isConfigChanged() { return configChanged; }

    /**
     * Persists the flag immediately, so it survives a restart until something sets it back to
     * false.
     */
    public void setConfigChanged(Boolean isConfigChanged) { this.configChanged = isConfigChanged; writeBoolean(keyNames.get(Key.ISCONFIGCHANGED), this.configChanged); }

    public Boolean getFingerprintEnabled() { return fingerprintEnabled; }
    public void setFingerprintEnabled(Boolean isFingerprintEnabled) { this.fingerprintEnabled = isFingerprintEnabled; writeBoolean(keyNames.get(Key.FINGERPRINTENABLED), this.fingerprintEnabled); }


    public Boolean isAudioEnabled() { return audioEnabled; }
    public void setAudioEnabled(Boolean isAudioEnabled) { this.audioEnabled = isAudioEnabled; writeBoolean(keyNames.get(Key.AUDIOENABLED), this.audioEnabled); }


    /**
     * Deletes every key in the preferences file but leaves the in-memory fields untouched. Getters
     * keep returning the old values until loadSettings runs again, which then yields the defaults.
     */
    public void clearAll() {
        SharedPreferences prefs_reader = context.getSharedPreferences("MediaWatchApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs_reader.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Reads the current value, unboxes and increments it, then saves it through the setter so the
     * new count is persisted at once. For example, an eventIndex of 4 becomes 5 in both memory and
     * storage. A null field, meaning loadSettings has not run, throws NullPointerException.
     */
    public void incrementEventIndex() {
        Long value = getEventIndex();
        setEventIndex(++value);
    }

    public void incrementEventFileIndex() {
        Long value = getEventFileIndex();
        setEventFileIndex(++value);
    }

    public void incrementMatchingIndex() {
        Long value = getMatchingIndex();
        setMatchingIndex(++value);
    }

    /**
     * Same read, increment and persist sequence as incrementEventIndex, applied to
     * matchingFileIndex.
     */
    public void incrementMatchingFileIndex() {
        Long value = getMatchingFileIndex();
        setMatchingFileIndex(++value);
    }

    /**
     * Same pattern for locationFileIndex. Each call costs one synchronous commit.
     */
    public void incrementLocationFileIndex() {
        Long value = getLocationFileIndex();
        setLocationFileIndex(++value);
    }

    /**
     * Reads every setting with its own typed helper and default. The helper type used here must
     * match the setter's write type for each key, or the read throws ClassCastException.
     */
    public void loadSettings() {
        version = readString(keyNames.get(Key.VERSION), "");
        structureVersion = readString(keyNames.get(Key.STRUCTURE_VERSION), "");
        // Network-related flags default to allowing Wi-Fi and GSM transfer, with roaming,
        // charging-only and forced GSM off.
        useWifi = readBoolean(keyNames.get(Key.USEWIFI), true);
        useGsm = readBoolean(keyNames.get(Key.USEGSM), true);
        useRoaming = readBoolean(keyNames.get(Key.USEROAMING), false);
        transferOnlyWhenCharging = readBoolean(keyNames.get(Key.TRANSFERONLYWHENCHARGING), false);
        forceTransferOverGsm = readBoolean(keyNames.get(Key.FORCETRANSFEROVERGSM), false);
        useAdId = readBoolean(keyNames.get(Key.USEADID), false);
        // Numeric defaults apply only when the key is absent. A stored 0 is returned as 0, not
        // replaced by the default.
        fingerprintLength = readInt(keyNames.get(Key.FINGERPRINTLENGTH), 60);
        fingerprintInterval = readInt(keyNames.get(Key.FINGERPRINTINTERVAL), 0);
        stopMeasuringBatThreshold = readInt(keyNames.get(Key.STOPMEASURINGBATTHRESHOLD), 20);
        pollingPeriod = readInt(keyNames.get(Key.POLLINGPERIOD), 30);
        maxNoTransferDuration = readInt(keyNames.get(Key.MAXNOTRANSFERDURATION), 18);
        lastConfigDownloadDateTime = readString(keyNames.get(Key.LASTCONFIGDOWNLOADDATETIME), "");
        lastDataTransferDateTime = readString(keyNames.get(Key.LASTDATATRANSFERDATETIME), "");

        userAuthenticated = readBoolean(keyNames.get(Key.USERAUTHENTICATED), false);
        s3Bucket = readString(keyNames.get(Key.S3BUCKET), "");
        currentUser = readString(keyNames.get(Key.CURRENTUSER), "");
        pass = readString(keyNames.get(Key.PASS), "");
        showForegroundPackage = readBoolean(keyNames.get(Key.SHOWFOREGROUNDPACKAGE), true);
        uniqueId = readString(keyNames.get(Key.UNIQUEID), "");
        guuid = readString(keyNames.get(Key.GUUID), "");
        model = readString(keyNames.get(Key.MODEL), "");
        matchingEnabled = readBoolean(keyNames.get(Key.MATCHINGENABLED), false);
        watermarkDetectionEnabled = readBoolean(keyNames.get(Key.WATERMARKDETECTIONENABLED), false);
        watermarkLicense = readString(keyNames.get(Key.WATERMARKLICENSE), "");
        pauseUntil = readString(keyNames.get(Key.PAUSEUNTIL), "");
        stopUntil = readString(keyNames.get(Key.STOPUNTIL), "");
        panelId = readString(keyNames.get(Key.PANELID), "");
        participantId = readString(keyNames.get(Key.PARTICIPANTID), "");
        deviceId = readString(keyNames.get(Key.DEVICEID), "");
        // Counters and file indexes start from 0 on a fresh install or after clearAll.
        eventIndex = readLong(keyNames.get(Key.EVENTINDEX), 0);
        eventFileIndex = readLong(keyNames.get(Key.EVENTFILEINDEX), 0);
        fpFileIndex = readLong(keyNames.get(Key.FPFILEINDEX), 0);
        matchingIndex = readLong(keyNames.get(Key.MATCHINGINDEX), 0);
        matchingFileIndex = readLong(keyNames.get(Key.MATCHINGFILEINDEX), 0);
        locationFileIndex = readLong(keyNames.get(Key.LOCATIONFILEINDEX), 0);
        locationEnabledFromBackend = readBoolean(keyNames.get(Key.ISLOCATIONENABLEDFROMBACKEND), false);
        // The default audio source is the platform constant MediaRecorder.AudioSource.UNPROCESSED,
        // stored as its int value.
        audioSource = readInt(keyNames.get(Key.AUDIOSOURCE), MediaRecorder.AudioSource.UNPROCESSED);
        // Read with a Float default, so a fresh install gets 0.58.
        matchingMinConfidence = readFloat(keyNames.get(Key.MATCHINGMINCONFIDENCE), 0.58f);
        matchingFilter = readBoolean(keyNames.get(Key.MATCHINGFILTER), true);
        configChanged = readBoolean(keyNames.get(Key.ISCONFIGCHANGED), false);
        // Fingerprinting and audio are both enabled by default, while matching and watermark
        // detection are disabled.
        fingerprintEnabled = readBoolean(keyNames.get(Key.FINGERPRINTENABLED), true);
        audioEnabled = readBoolean(keyNames.get(Key.AUDIOENABLED), true);

    }
}
