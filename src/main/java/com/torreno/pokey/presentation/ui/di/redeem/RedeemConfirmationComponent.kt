/*
 * Declares an activity-scoped subcomponent that injects RedeemConfirmationActivity. Its view-model
 * map entry comes from RedeemConfirmationVmModule.
 */
package com.torreno.pokey.presentation.ui.di.redeem

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemConfirmationActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [RedeemConfirmationVmModule::class])
interface RedeemConfirmationComponent {

    fun inject(activity : RedeemConfirmationActivity)

}
