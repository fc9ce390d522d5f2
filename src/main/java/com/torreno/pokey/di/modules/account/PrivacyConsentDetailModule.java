/*
 * Supplies the privacy consent detail screen with a singleton-scoped GetPrivacyWebViewUrlUseCase
 * built from the user and privacy settings repositories, and registers
 * PrivacyConsentDetailViewModel in the view model map by its class.
 */
package com.torreno.pokey.di.modules.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.account.GetPrivacyWebViewUrlUseCase;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.account.PrivacyConsentDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

@Module
public abstract class PrivacyConsentDetailModule {

    @Provides
    @Singleton
    public static GetPrivacyWebViewUrlUseCase getGetPrivacyWebViewUrlUseCase(){
        // Both repositories come from the application's net component when this method runs, so
        // the provider has no parameters for Dagger to resolve.
        return new GetPrivacyWebViewUrlUseCase(
                BaseApplication.getApp().getNetComponent().getUserRepository(),
                BaseApplication.getApp().getNetComponent().getPrivacySettingsRepository()
        );
    }
    @Binds
    @IntoMap
    @ViewModelKey(PrivacyConsentDetailViewModel.class)
    abstract ViewModel bindPrivacyConsentDetailViewModel(PrivacyConsentDetailViewModel viewModel);
}
