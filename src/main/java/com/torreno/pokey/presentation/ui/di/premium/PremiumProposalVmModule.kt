/*
 * Adds PremiumProposalViewModel to the class-keyed view-model map. PremiumConfigurationComponent
 * also lists this module, so both subcomponents expose this entry.
 */
package com.torreno.pokey.presentation.ui.di.premium

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.premium.PremiumProposalViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class PremiumProposalVmModule{


    /** ViewModelFactory support */
    @Binds
    @[IntoMap ViewModelKey(PremiumProposalViewModel::class)]
    abstract fun bindViewModel(viewModel: PremiumProposalViewModel): PremiumProposalViewModel

}
