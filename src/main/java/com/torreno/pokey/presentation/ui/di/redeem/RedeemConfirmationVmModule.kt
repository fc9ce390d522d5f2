/*
 * Puts RedeemConfirmationViewModel, from the incentives package, into the class-keyed view-model
 * map. The key and the bound type must name the same class, or factory lookups will not match.
 */
package com.torreno.pokey.presentation.ui.di.redeem

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.incentives.RedeemConfirmationViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class RedeemConfirmationVmModule{

    /** ViewModelFactory support */
    @Binds
    @[IntoMap ViewModelKey(RedeemConfirmationViewModel::class)]
    abstract fun bindViewModel(viewModel: RedeemConfirmationViewModel): RedeemConfirmationViewModel

}
