package com.quatera.pokey.util;

import android.util.Log;

import com.quatera.pokey.Version;

/**
 * The meter's logger; it writes only in debug builds.
 */
public class Debug {

    private static final String DEFAULT_TAG = "POKEY_LOG";

    public static void log(String message) {
        log(DEFAULT_TAG, message);
    }

    public static void log(String tag, String message) {
        // Checked at every call, so changing Version.debug at runtime turns logging on or off at
        // once.
        if (Version.debug) {
            Log.d(tag, message);
        }
    }
}
