/*
 * A mutable bean for one tracker setting: device and usage type come from the tracker library's
 * enums, and enabled marks whether that setting is on.
 */
package com.torreno.pokey.domain.mappers;

import com.quatera.pokey.Tracker;

/**
 * One participant's stored tracker settings, kept by TrackerPreferencesManager as JSON.
 */
public class TrackerPreference {

    /**
     * Null until setDeviceType is called, as usageType is until its setter runs, while enabled
     * starts false.
     */
    private Tracker.DeviceTypes deviceType;
    private Tracker.UsageTypes usageType;
    private boolean enabled;

    public Tracker.DeviceTypes getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Tracker.DeviceTypes deviceType) {
        this.deviceType = deviceType;
    }

    public Tracker.UsageTypes getUsageType() {
        return usageType;
    }

    public void setUsageType(Tracker.UsageTypes usageType) {
        this.usageType = usageType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
