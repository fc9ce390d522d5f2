/*
 * Dagger component for the change-password screen whose module needs no instance. The generated
 * implementation injects a ViewModelFactory into ChangePasswordActivity and exposes the cached
 * password-change and event-tracking use cases.
 */
package com.torreno.pokey.di.components.account;

import com.torreno.pokey.di.modules.account.ChangePasswordModule;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.ChangePasswordUseCase;
import com.torreno.pokey.presentation.ui.activities.account.ChangePasswordActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component( modules = ChangePasswordModule.class )
public interface ChangePasswordComponent {
    void inject(ChangePasswordActivity changePasswordActivity);

    ChangePasswordUseCase getChangePasswordUseCase();
    TrackEventUseCase getTrackEventUseCase();
}
