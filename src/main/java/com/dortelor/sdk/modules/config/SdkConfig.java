/*
 * Deprecated holder for app credentials and an optional Notification. The notification stays null
 * until enableStartForegrounded is given a non-null one.
 */
package com.dortelor.sdk.modules.config;

import android.app.Notification;

import com.dortelor.sdk.SdkException;

import javax.annotation.Nullable;

@Deprecated
public class SdkConfig {

    public static class AppCredentials {
        public final String appId;
        public final String secret;

        public AppCredentials(String appId, String appSecret) {
            this.appId = appId;
            this.secret = appSecret;
        }
    }

    @Nullable
    private AppCredentials mAppCredentials;
    @Nullable
    private Notification mNotification;

    /**
     * Credentials are stored without a check, so getAppCredentials returns null if null was
     * passed.
     */
    public SdkConfig(AppCredentials credentials) {
        mAppCredentials = credentials;
        mNotification = null;
    }

    @Nullable
    public AppCredentials getAppCredentials() {
        return mAppCredentials;
    }

    public void enableStartForegrounded(Notification n) {
        // Rejects null with SdkException and leaves any earlier notification in place.
        if (n == null) {
            throw new SdkException("Notification must not be null");
        }
        mNotification = n;
    }

    @Nullable
    public Notification getNotification() {
        return mNotification;
    }
}
