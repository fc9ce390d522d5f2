/*
 * Dagger bindings that add SearchActivityViewModel to a multibound map under its ViewModelKey and
 * supply ViewModelFactory wherever a ViewModelProvider.Factory is injected.
 */
package com.torreno.pokey.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torreno.pokey.presentation.viewmodels.ViewModelFactory
import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.incentives.SearchActivityViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * The following pattern allows a generic way to inject [ViewModel] classes.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SearchActivityViewModel::class)
    abstract fun bindSearchActivityViewModel(searchActivityViewModel: SearchActivityViewModel): ViewModel

    /**
     * Any injection point asking for ViewModelProvider.Factory receives ViewModelFactory, which
     * Dagger must be able to construct.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
