/*
 * Registers ChangePasswordViewModel in a Dagger map multibinding, keyed by its class through
 * ViewModelKey, so a lookup by that class can find it.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.account.ChangePasswordViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ChangePasswordVmModule {
    @Binds
    @IntoMap
    @ViewModelKey(ChangePasswordViewModel::class)
    abstract fun bindChangePasswordViewModel(dashboardViewModel: ChangePasswordViewModel):
            ChangePasswordViewModel
}
