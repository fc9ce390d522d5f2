/*
 * Holds six integer settings about active devices and points, each with a plain getter and setter
 * and no range checks.
 */
package com.torreno.pokey.model;

public class PremiumConfig {
    private int pointsPerActiveDevice;
    private int maxActiveDevicesForIncentivisation;
    private int inactiveDeviceDaysThreshold;
    /**
     * The OK and KO percentages are separate ints, and nothing in this class relates one to the
     * other.
     */
    private int activeDeviceIndicatorOkPercentage;
    private int activeDeviceIndicatorKoPercentage;
    private int pointsForBecomingActive;

    /**
     * Starts every setting at -1, so a getter that returns -1 may mean the value was never set.
     * The setters accept any int, including negatives and percentages above 100, so callers must
     * check ranges themselves before using these values.
     */
    public PremiumConfig() {
        setPointsPerActiveDevice(-1);
        setMaxActiveDevicesForIncentivisation(-1);
        setInactiveDeviceDaysThreshold(-1);
        setActiveDeviceIndicatorOkPercentage(-1);
        setActiveDeviceIndicatorKoPercentage(-1);
        setPointsForBecomingActive(-1);
    }

    public int getPointsPerActiveDevice() {
        return pointsPerActiveDevice;
    }

    public void setPointsPerActiveDevice(int pointsPerActiveDevice) {
        this.pointsPerActiveDevice = pointsPerActiveDevice;
    }

    public int getMaxActiveDevicesForIncentivisation() {
        return maxActiveDevicesForIncentivisation;
    }

    public void setMaxActiveDevicesForIncentivisation(int maxActiveDevicesForIncentivisation) {
        this.maxActiveDevicesForIncentivisation = maxActiveDevicesForIncentivisation;
    }

    public int getInactiveDeviceDaysThreshold() {
        return inactiveDeviceDaysThreshold;
    }

    public void setInactiveDeviceDaysThreshold(int inactiveDeviceDaysThreshold) {
        this.inactiveDeviceDaysThreshold = inactiveDeviceDaysThreshold;
    }

    public int getActiveDeviceIndicatorOkPercentage() {
        return activeDeviceIndicatorOkPercentage;
    }

    public void setActiveDeviceIndicatorOkPercentage(int activeDeviceIndicatorOkPercentage) {
        this.activeDeviceIndicatorOkPercentage = activeDeviceIndicatorOkPercentage;
    }

    public int getActiveDeviceIndicatorKoPercentage() {
        return activeDeviceIndicatorKoPercentage;
    }

    public void setActiveDeviceIndicatorKoPercentage(int activeDeviceIndicatorKoPercentage) {
        this.activeDeviceIndicatorKoPercentage = activeDeviceIndicatorKoPercentage;
    }

    public int getPointsForBecomingActive() {
        return pointsForBecomingActive;
    }

    public void setPointsForBecomingActive(int pointsForBecomingActive) {
        this.pointsForBecomingActive = pointsForBecomingActive;
    }
}
