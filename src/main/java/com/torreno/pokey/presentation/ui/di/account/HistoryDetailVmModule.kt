/*
 * Registers HistoryDetailViewModel in a Dagger map multibinding under its class key, supplying the
 * view model in the graph of HistoryDetailsComponent, which includes this module.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.account.HistoryDetailViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HistoryDetailVmModule {

    @Binds
    @IntoMap
    @ViewModelKey(HistoryDetailViewModel::class)
    abstract fun bindHistoryDetailViewModel(viewModel: HistoryDetailViewModel):
            HistoryDetailViewModel
}
