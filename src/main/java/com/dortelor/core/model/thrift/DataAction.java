/*
 * Maps the integer codes 1 and 2 to ADD and REMOVE and back; fromValue returns null, not an
 * exception, for any other code.
 */
package com.dortelor.core.model.thrift;

public enum DataAction {
    ADD(1),
    REMOVE(2);

    public final int value;

    DataAction(int value) {
        this.value = value;
    }

    public static DataAction fromValue(int value) {
        switch(value) {
            case 1: return ADD;
            case 2: return REMOVE;
            default: return null;
        }
    }
}
