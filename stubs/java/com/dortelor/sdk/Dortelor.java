// Stand-in for com.dortelor.sdk.Dortelor, the facade of the Dortelor location and trip-detection
// SDK, whose engine (location and sensor collection, trip detection, upload) is not in the tree.
// It senses nothing: it keeps whether it was initialised and the user metadata it was given, for
// the life of the process.
package com.dortelor.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Dortelor {

    private static Dortelor instance;

    private InitState initState = InitState.NOT_INITIALIZED;
    private final Map<String, String> userMetadata = new HashMap<>();

    private Dortelor() {
    }

    public static synchronized Dortelor getInstance(Context context) {
        if (instance == null) {
            instance = new Dortelor();
        }
        return instance;
    }

    public synchronized InitState getInitState() {
        return initState;
    }

    /**
     * Always succeeds, reporting to the callback before it returns.
     */
    public void init(SdkConfig sdkConfig, OnInitCallback callback) {
        synchronized (this) {
            initState = InitState.INITIALIZED;
        }
        callback.onInitSuccess();
    }

    /**
     * After a stop the SDK must be initialised again.
     */
    public synchronized void stop() {
        initState = InitState.NOT_INITIALIZED;
    }

    public synchronized void addUserMetadataField(String label, String value) {
        userMetadata.put(label, value);
    }
}
