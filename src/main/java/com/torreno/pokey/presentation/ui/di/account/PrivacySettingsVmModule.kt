/*
 * Registers PrivacySettingsViewModel in a Dagger map multibinding under its class key, so
 * PrivacySettingsComponent's graph can look it up by that class.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.account.PrivacySettingsViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PrivacySettingsVmModule {
    @Binds
    @IntoMap
    @ViewModelKey(PrivacySettingsViewModel::class)
    abstract fun bindPrivacySettingsViewModel(viewModel: PrivacySettingsViewModel):
            PrivacySettingsViewModel
}
