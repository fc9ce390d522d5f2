/*
 * Adds RedeemViewModel to the class-keyed view-model map. Both activities that RedeemComponent
 * injects use this entry.
 */
package com.torreno.pokey.presentation.ui.di.redeem

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RedeemVmModule{

    /** ViewModelFactory support */
    @Binds
    @[IntoMap ViewModelKey(RedeemViewModel::class)]
    abstract fun bindViewModel(viewModel: RedeemViewModel): RedeemViewModel

}
