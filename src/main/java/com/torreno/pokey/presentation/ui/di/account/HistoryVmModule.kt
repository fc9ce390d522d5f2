/*
 * Registers HistoryViewModel in a Dagger map multibinding keyed by its class, for use in
 * HistoryComponent's activity-scoped graph.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.account.HistoryViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class HistoryVmModule {

    @Binds
    @IntoMap
    @ViewModelKey(HistoryViewModel::class)
    abstract fun bindHistoryViewModel(viewModel: HistoryViewModel):
            HistoryViewModel

}
