/*
 * Adds SearchActivityViewModel to the multibound map under its class key from ViewModelKey, so
 * code that injects that map can obtain it by class.
 */
package com.torreno.pokey.presentation.ui.di.searching

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.incentives.SearchActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SearchVmModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchActivityViewModel::class)
    abstract fun bindSearchActivityViewModel(viewModel: SearchActivityViewModel): SearchActivityViewModel

}
