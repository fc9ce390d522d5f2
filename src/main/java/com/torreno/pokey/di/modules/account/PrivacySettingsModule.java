/*
 * Dagger module for the privacy settings screen. Two static providers build the get and update use
 * cases from repositories taken off the application's network component. An abstract binding
 * registers PrivacySettingsViewModel in the ViewModel map. Because the providers are static, they
 * run without a module instance.
 */
package com.torreno.pokey.di.modules.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.BaseApplication;
import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase;
import com.torreno.pokey.domain.usecases.account.UpdatePrivacySettingUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.PrivacySettingsView;
import com.torreno.pokey.inject.factory.ViewModelKey;
import com.torreno.pokey.presentation.viewmodels.account.PrivacySettingsViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import javax.inject.Singleton;

@dagger.Module
public abstract class PrivacySettingsModule {

    /**
     * Both use cases receive the same two repositories, privacy settings first and user second,
     * and BaseApplication must already hold its network component when this runs.
     */
    @Provides
    @Singleton
    public static UpdatePrivacySettingUseCase getUpdatePrivacySettingUseCase() {
        return new UpdatePrivacySettingUseCase(BaseApplication.getApp().getNetComponent().getPrivacySettingsRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Provides
    @Singleton
    public static GetPrivacySettingsUseCase getGetPrivacySettingsUseCase() {
        return new GetPrivacySettingsUseCase(BaseApplication.getApp().getNetComponent().getPrivacySettingsRepository(),
                BaseApplication.getApp().getNetComponent().getUserRepository());
    }

    @Binds
    @IntoMap
    @ViewModelKey(PrivacySettingsViewModel.class)
    abstract ViewModel bindPrivacySettingsViewModel(PrivacySettingsViewModel privacySettingsViewModel);

    private PrivacySettingsView view;
}
