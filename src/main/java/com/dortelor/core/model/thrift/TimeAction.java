/*
 * Pairs START with code 1 and STOP with code 2; fromValue reverses value and returns null for any
 * code it does not know.
 */
package com.dortelor.core.model.thrift;

public enum TimeAction {
    START(1),
    STOP(2);

    public final int value;

    TimeAction(int value) {
        this.value = value;
    }

    public static TimeAction fromValue(int value) {
        switch(value) {
            case 1: return START;
            case 2: return STOP;
            default: return null;
        }
    }
}
