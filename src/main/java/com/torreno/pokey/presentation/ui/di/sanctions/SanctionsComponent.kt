/*
 * Declares one activity-scoped subcomponent for the sanction screens, with one inject overload per
 * activity. Every overload shares the three view-model entries from SanctionsVmModule.
 */
package com.torreno.pokey.presentation.ui.di.sanctions

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemPhysicalActivity
import com.torreno.pokey.presentation.ui.activities.sanctions.FrozenActivity
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionActivity
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionUnderAge
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [SanctionsVmModule::class])
interface SanctionsComponent {

    /**
     * RedeemPhysicalActivity can also be injected through RedeemComponent, whose graph carries
     * RedeemViewModel instead of the sanctions view models.
     */
    fun inject(activity: RedeemPhysicalActivity)
    fun inject(activity: FrozenActivity)
    fun inject(activity : ISOSanctionActivity)
    fun inject(activity: ISOSanctionUnderAge)

}
