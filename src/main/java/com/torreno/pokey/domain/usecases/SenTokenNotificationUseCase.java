/*
 * Stores a push token in the app's shared preferences; Params, built only through
 * forSendTokenNotification, carries the token.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.BaseApplication;

import javax.inject.Inject;

public class SenTokenNotificationUseCase {

    @Inject
    public SenTokenNotificationUseCase() {
    }

    public void send(Params params) {
        // The token is only stored in the shared preferences.
        BaseApplication.getApp().getSharedPreferences().edit().putString("pushRegistrationId", params.token).apply();
    }

    public static final class Params {

        private final String token;

        private Params(String token) {
            this.token = token;
        }

        public static Params forSendTokenNotification(String token) {
            return new Params(token);
        }
    }
}
