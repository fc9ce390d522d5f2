/*
 * Adds FeedbackListViewModel to a Dagger map multibinding under its own class key, taking the
 * instance from the graph's existing binding for that type.
 */
package com.torreno.pokey.presentation.ui.di.incentives

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.incentives.FeedbackListViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class FeedbackFragmentVmModule {

    @Binds
    @IntoMap
    @ViewModelKey(FeedbackListViewModel::class)
    abstract fun bindViewModel(viewModel: FeedbackListViewModel): FeedbackListViewModel
}
