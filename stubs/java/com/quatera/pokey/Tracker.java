// Stand-in for com.quatera.pokey.Tracker, the facade of the premium meter's engine (registration
// with the meter's backend, the metering service, its notification and dialogs), which is not in
// the tree. It measures nothing: it keeps the state its callers read back in the meter's own
// Settings, and answers a registration at once instead of asking the backend.
package com.quatera.pokey;

import android.app.Activity;
import android.content.Context;

import com.quatera.pokey.configuration.Region;
import com.quatera.pokey.configuration.Settings;
import com.quatera.vinny.LocalVPNStatus;

public class Tracker {

    public enum DeviceTypes {
        SMARTPHONE, TABLET
    }

    public enum UsageTypes {
        HOME, WORK
    }

    public interface WkpVPNListener {
        void onVPNStatusChange(LocalVPNStatus oldVPNStatus, LocalVPNStatus newVPNStatus);
    }

    private final TrackerEventListener listener;
    private final Settings settings;

    /**
     * A null region or key leaves the stored one in place, so a tracker built without them only
     * reads the meter's state.
     */
    public Tracker(TrackerEventListener listener, Context context, Region region, String apiKey, String secretKey) {
        this.listener = listener;
        this.settings = new Settings(context);
        settings.setRegion(region);
        if (apiKey != null) {
            settings.setApiKey(apiKey);
        }
        if (secretKey != null) {
            settings.setApiSecret(secretKey);
        }
    }

    public void setClientVersion(int version) {
        settings.setClientVersion(version);
    }

    public boolean isTrackingEnabled() {
        return settings.isTrackingEnabled();
    }

    public String getParticipantId() {
        return settings.getParticipantId();
    }

    public Region getRegion(int[] have) {
        return settings.getRegion(have);
    }

    /**
     * Stores the participant and its types, then reports it registered to the listener.
     */
    public void register(String participantId, UsageTypes usageType, DeviceTypes deviceType) {
        settings.setParticipantId(participantId);
        settings.setUsageType(usageType.name());
        settings.setDeviceType(deviceType.name());
        if (listener != null) {
            listener.registered(participantId);
        }
    }

    /**
     * Fails only when no participant has been registered.
     */
    public boolean start(int reason) {
        if (settings.getParticipantId() == null) {
            return false;
        }
        settings.startTracking();
        settings.setTrackerStartReason(reason);
        settings.setTrackerStartTime(System.currentTimeMillis());
        return true;
    }

    public void stop(int reason) {
        settings.stopTracking();
        settings.setTrackerStopReason(reason);
        settings.setTrackerStopTime(System.currentTimeMillis());
    }

    public void initialiseSensicParams(String p, String pId, String panelUserId, String hhId, String uId,
                                       String origin, boolean tryHHIDSplit) {
        settings.setSensicPParam(p);
        settings.setSensicPid(pId);
        settings.setSensicPaneluserid(panelUserId);
        settings.setSensicHhid(hhId);
        settings.setSensicUid(uId);
        settings.setSensicOrigin(origin);
    }

    public void setIconResourcePlay(int resource) {
        settings.setIconResourcePlay(resource);
    }

    public void setIconResourceStop(int resource) {
        settings.setIconResourceStop(resource);
    }

    public void setIconResourcePause(int resource) {
        settings.setIconResourcePause(resource);
    }

    public void setIconResourceWarning(int resource) {
        settings.setIconResourceWarning(resource);
    }

    /**
     * The engine's dialog for devices whose maker blocks autostart; its table of makers and its
     * layouts are not in the tree, so nothing is shown.
     */
    public void showAutostartDialog(Activity activity) {
    }

    /**
     * The engine's dialog for devices whose maker stops background services; not in the tree
     * either, so nothing is shown.
     */
    public void showBackgroundServiceDialog(Activity activity) {
    }
}
