// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config), which no
// registry here serves. The code sets no option, so the settings carry none.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
