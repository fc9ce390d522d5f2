/*
 * Declares an activity-scoped subcomponent that injects PremiumConfigurationActivity. Its
 * view-model map entry comes from PremiumProposalVmModule.
 */
package com.torreno.pokey.presentation.ui.di.premium

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.premium.PremiumConfigurationActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [PremiumProposalVmModule::class])
interface PremiumConfigurationComponent {

    fun inject(activity : PremiumConfigurationActivity)
}
