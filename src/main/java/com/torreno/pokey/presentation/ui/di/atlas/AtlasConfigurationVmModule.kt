/*
 * Adds the atlas configuration view model to a Dagger multibound map, keyed by its class through
 * ViewModelKey, so that code reading the map can find it by class.
 */
package com.torreno.pokey.presentation.ui.di.atlas

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasConfigurationViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AtlasConfigurationVmModule {
    /**
     * The parameter and return types are the same, so the binding only adds the instance that
     * Dagger already knows how to build as a map entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AtlasConfigurationViewModel::class)
    abstract fun bindAtlasConfigurationViewModel(atlasConfigurationViewModel: AtlasConfigurationViewModel): AtlasConfigurationViewModel
}
