/*
 * Puts an already-built MyFirebaseMessagingService into the graph. The constructor stores it, and
 * provideMyService returns that same reference on every call, so every consumer shares the
 * instance passed in.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.presentation.services.MyFirebaseMessagingService;

import dagger.Provides;

@dagger.Module
public class FirebaseRefreshTokenModule {

    private MyFirebaseMessagingService myFirebaseMessagingService;

    public FirebaseRefreshTokenModule(MyFirebaseMessagingService myFirebaseMessagingService) {
        this.myFirebaseMessagingService = myFirebaseMessagingService;
    }

    @Provides
    MyFirebaseMessagingService provideMyService() {
        return myFirebaseMessagingService;
    }
}
