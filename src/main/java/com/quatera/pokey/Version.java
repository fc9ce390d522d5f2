package com.quatera.pokey;

/**
 * Build flag of the meter: true only in debug builds, which shorten the pause times.
 */
public class Version {

    /**
     * Debug.log reads this on every call. It must not be set to null, since unboxing null throws.
     */
    public static Boolean debug = false;
}
