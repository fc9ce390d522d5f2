/*
 * Activity-scoped Dagger subcomponent for the privacy settings screen; inject fills
 * PrivacySettingsActivity from bindings including PrivacySettingsVmModule.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [PrivacySettingsVmModule::class])
interface PrivacySettingsComponent {
    fun inject(activity: PrivacySettingsActivity)
}
