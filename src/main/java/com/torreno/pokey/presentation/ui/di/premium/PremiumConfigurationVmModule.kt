/*
 * Adds PremiumConfigurationViewModel to Dagger's multibound map, keyed by its class, so a
 * view-model factory can look it up by the requested class.
 */
package com.torreno.pokey.presentation.ui.di.premium

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.premium.PremiumConfigurationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PremiumConfigurationVmModule{


    /** ViewModelFactory support */
    @Binds
    @[IntoMap ViewModelKey(PremiumConfigurationViewModel::class)]
    abstract fun bindViewModel(viewModel: PremiumConfigurationViewModel): PremiumConfigurationViewModel

}
