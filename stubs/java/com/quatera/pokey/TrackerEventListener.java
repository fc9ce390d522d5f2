// Stand-in for com.quatera.pokey.TrackerEventListener, the callback interface of the premium
// meter's engine, which is not in the tree. Holds the callbacks its implementers override.
package com.quatera.pokey;

public interface TrackerEventListener {

    void registered(String participantId);

    void registeredByPincode(String participantId, Tracker.DeviceTypes deviceType, Tracker.UsageTypes usageType);

    void hasAccepted(boolean hasAccepted);

    void acceptedUserAgreement();

    void error(String requestName, String message);
}
