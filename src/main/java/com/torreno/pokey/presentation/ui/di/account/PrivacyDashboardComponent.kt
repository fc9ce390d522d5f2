/*
 * Activity-scoped Dagger subcomponent for the privacy dashboard screen; inject fills
 * PrivacyDashboardActivity from bindings including PrivacyDashboardVmModule.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.account.PrivacyDashboardActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [PrivacyDashboardVmModule::class])
interface PrivacyDashboardComponent {
    fun inject(activity: PrivacyDashboardActivity)
}
