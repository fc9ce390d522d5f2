/*
 * Declares the activity-scoped subcomponent for the redeem success screen. Its builder receives
 * the RedeemSuccessView, so RedeemSuccessModule can pass that view into the presenter.
 */
package com.torreno.pokey.presentation.ui.di.redeem

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemSuccessActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [RedeemSuccessModule::class])
interface RedeemSuccessComponent {

    fun inject(activity : RedeemSuccessActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): RedeemSuccessComponent

        // Must be called before build, because RedeemSuccessModule's provider asks for a
        // RedeemSuccessView.
        @BindsInstance
        fun viewContract(view: RedeemSuccessView): Builder
    }

}
