// Stand-in for com.dortelor.sdk.SdkConfig of the Dortelor SDK, which is not in the tree. Shaped like
// the deprecated com.dortelor.sdk.modules.config.SdkConfig that the tree does hold: the app's
// credentials for the SDK.
package com.dortelor.sdk;

public class SdkConfig {

    public static class AppCredentials {
        public final String appId;
        public final String secret;

        public AppCredentials(String appId, String appSecret) {
            this.appId = appId;
            this.secret = appSecret;
        }
    }

    private final AppCredentials appCredentials;

    public SdkConfig(AppCredentials credentials) {
        appCredentials = credentials;
    }
}
