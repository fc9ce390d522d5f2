/*
 * Registers PersonalInfoViewModel in a Dagger map multibinding under its class key, for lookup
 * within the graph of PersonalInfoComponent.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.account.PersonalInfoViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PersonalInfoVmModule {
    @Binds
    @IntoMap
    @ViewModelKey(PersonalInfoViewModel::class)
    abstract fun bindPersonalInfoViewModel(viewModel: PersonalInfoViewModel):
            PersonalInfoViewModel
}
