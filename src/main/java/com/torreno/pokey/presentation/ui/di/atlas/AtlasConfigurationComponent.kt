/*
 * Activity-scoped Dagger subcomponent that fills the injected members of the atlas configuration
 * activity from the view model binding module.
 */
package com.torreno.pokey.presentation.ui.di.atlas

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.atlas.AtlasConfigurationActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [AtlasConfigurationVmModule::class])
interface AtlasConfigurationComponent {
    /**
     * Call this before the activity reads any injected member.
     */
    fun inject(atlasConfigurationActivity: AtlasConfigurationActivity)
}
