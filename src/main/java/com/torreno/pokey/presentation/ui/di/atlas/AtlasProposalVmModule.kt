/*
 * Adds the atlas proposal view model to a Dagger multibound map under its class key, so that code
 * reading the map can look it up by class.
 */
package com.torreno.pokey.presentation.ui.di.atlas

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.atlas.AtlasProposalViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AtlasProposalVmModule {
    /**
     * Input and output types match, so this only puts Dagger's existing binding for the class into
     * the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AtlasProposalViewModel::class)
    abstract fun bindAtlasProposalViewModel(atlasProposalViewModel: AtlasProposalViewModel): AtlasProposalViewModel
}
