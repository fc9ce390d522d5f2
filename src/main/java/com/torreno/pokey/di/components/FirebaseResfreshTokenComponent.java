/*
 * Lets the messaging service receive its injectable fields from FirebaseRefreshTokenModule. Having
 * no scope, the component accepts only unscoped bindings.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.di.modules.FirebaseRefreshTokenModule;
import com.torreno.pokey.presentation.services.MyFirebaseMessagingService;

import dagger.Component;

@Component(modules = { FirebaseRefreshTokenModule.class })
public interface FirebaseResfreshTokenComponent {
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);
}
