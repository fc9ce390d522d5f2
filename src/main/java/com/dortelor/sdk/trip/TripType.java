/*
 * Trip kinds, each mapped by getTrigger to a DetectionTrigger; ANY yields null because it stands
 * for no single trigger.
 */
package com.dortelor.sdk.trip;

import com.dortelor.core.model.thrift.DetectionTrigger;

public enum TripType {
    EXTERNAL_TRIP,
    SDK_TRIP,
    ANY;

    final DetectionTrigger getTrigger() {
        switch (this) {
            case EXTERNAL_TRIP:
                return DetectionTrigger.EXTERNAL;
            case SDK_TRIP:
                return DetectionTrigger.SDK;
            case ANY:
            default:
                return null;
        }
    }
}
