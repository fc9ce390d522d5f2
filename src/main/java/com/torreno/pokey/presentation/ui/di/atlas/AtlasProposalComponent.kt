/*
 * Activity-scoped Dagger subcomponent that injects the atlas proposal activity using the proposal
 * view model binding module.
 */
package com.torreno.pokey.presentation.ui.di.atlas

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasProposalActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [AtlasProposalVmModule::class])
interface AtlasProposalComponent {
    /**
     * Call this before the activity uses any injected member.
     */
    fun inject(atlasProposalActivity: AtlasProposalActivity)
}
