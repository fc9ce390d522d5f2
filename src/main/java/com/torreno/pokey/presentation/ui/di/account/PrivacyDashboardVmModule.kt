/*
 * Registers PrivacyConsentDetailViewModel in a Dagger map multibinding keyed by its class;
 * PrivacyDashboardComponent includes this module, so the dashboard activity's graph carries that
 * view model.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.account.PrivacyConsentDetailViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PrivacyDashboardVmModule {
    @Binds
    @IntoMap
    @ViewModelKey(PrivacyConsentDetailViewModel::class)
    abstract fun bindPrivacyConsentDetailViewModel(viewModel: PrivacyConsentDetailViewModel):
            PrivacyConsentDetailViewModel
}
