/*
 * Registers three sanction view models in the class-keyed view-model map, one @Binds entry each.
 * Any activity that SanctionsComponent injects can ask the factory for any of them.
 */
package com.torreno.pokey.presentation.ui.di.sanctions

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.sanctions.FrozenViewModel
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsUnderAgeViewModel
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SanctionsVmModule {

    /** ViewModelFactory support */
    @Binds
    @[IntoMap ViewModelKey(ISOSanctionsViewModel::class)]
    abstract fun bindISOSanctionsViewModel(viewModel: ISOSanctionsViewModel): ISOSanctionsViewModel

    /** ViewModelFactory support */
    @Binds
    @[IntoMap ViewModelKey(FrozenViewModel::class)]
    abstract fun bindFrozenViewModel(viewModel: FrozenViewModel): FrozenViewModel

    /** ViewModelFactory support */
    @Binds
    @[IntoMap ViewModelKey(ISOSanctionsUnderAgeViewModel::class)]
    /**
     * Map keys must be unique within a component graph. A new binding that reuses an existing
     * class key makes Dagger report a duplicate key at compile time.
     */
    abstract fun bindISOSanctionsUnderAgeViewModel(viewModel: ISOSanctionsUnderAgeViewModel): ISOSanctionsUnderAgeViewModel

}
