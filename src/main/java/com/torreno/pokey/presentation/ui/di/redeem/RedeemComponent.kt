/*
 * Declares one activity-scoped subcomponent shared by the physical and virtual redeem screens.
 * Both inject overloads draw on RedeemVmModule, so each screen sees the same RedeemViewModel map
 * entry.
 */
package com.torreno.pokey.presentation.ui.di.redeem

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemPhysicalActivity
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemVirtualActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [RedeemVmModule::class])
interface RedeemComponent {

    fun inject(activity : RedeemPhysicalActivity)
    fun inject(activity : RedeemVirtualActivity)

}
