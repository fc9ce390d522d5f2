/*
 * Pairs SDK with code 0 and EXTERNAL with code 1; value gives the code and fromValue turns it
 * back, returning null for any unknown code.
 */
package com.dortelor.core.model.thrift;

public enum DetectionTrigger {
    SDK(0),
    EXTERNAL(1);

    public final int value;

    DetectionTrigger(int value) {
        this.value = value;
    }

    public static DetectionTrigger fromValue(int value) {
        switch(value) {
            case 0: return SDK;
            case 1: return EXTERNAL;
            default: return null;
        }
    }
}
