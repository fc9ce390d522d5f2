/*
 * Declares the change-password bindings. One static method builds a ChangePasswordUseCase from the
 * app net component's user repository and an injected body mapper. Another fetches
 * TrackEventUseCase from the application component, and both are @Singleton within the component
 * that installs this module. The @Binds @IntoMap method registers ChangePasswordViewModel in a
 * ViewModel map under its class key.
 */
package com.torreno.pokey.di.modules.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.data.entity.mappers.jsonmapper.ChangePasswordBodyMapper;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.ChangePasswordUseCase;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.account.ChangePasswordViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

@dagger.Module
public abstract class ChangePasswordModule {

    @Provides
    @Singleton
    public static ChangePasswordUseCase getChangePasswordUseCase(ChangePasswordBodyMapper mapper) {
        // BaseApplication.getApp() and its net component are read when this method runs, so they
        // must already be set up before the use case is first requested.
        return new ChangePasswordUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                mapper);
    }

    @Provides
    @Singleton
    public static TrackEventUseCase getTrackEventUseCase() {
        return BaseApplication.getApp()
                .getApplicationComponent()
                .trackEventUseCase();
    }

    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel.class)
    abstract ViewModel bindShippingAddressModule(ChangePasswordViewModel viewModel);

}
