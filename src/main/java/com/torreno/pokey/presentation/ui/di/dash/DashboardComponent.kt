/*
 * Activity-scoped Dagger subcomponent for the dashboard. Its builder takes the DashboardView, and
 * the component then injects DashboardActivity. It also hands out builders for child subcomponents
 * of account, gift, incentives, survey, draws, donations and premium screens. Those children can
 * use its bindings, including the view and any ActivityScope instances.
 */
package com.torreno.pokey.presentation.ui.di.dash

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.DashboardActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.DashboardView
import com.torreno.pokey.presentation.ui.di.dash.account.AccountComponent
import com.torreno.pokey.presentation.ui.di.dash.premium.PremiumComponent
import com.torreno.pokey.presentation.ui.di.dash.shop.IncentivesComponent

import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [DashboardModule::class])
interface DashboardComponent {

    @Subcomponent.Builder
    interface Builder {

        /**
         * The view must be set before build(), because Dagger's generated build() fails if a
         * required bound instance is missing.
         */
        @BindsInstance
        fun viewContract(view: DashboardView): Builder

        fun build() : DashboardComponent
    }

    fun inject(activity: DashboardActivity)

    /**
     * Each getter returns a new child builder, and every child built from it shares this
     * component's graph.
     */
    fun getAccountComponentBuilder() : AccountComponent.Builder

    fun getGiftComponentBuilder() : GiftComponent.Builder

    fun getIncentivesComponentBuilder() : IncentivesComponent.Builder

    fun getSurveyComponentBuilder() : SurveyComponent.Builder

    fun getDrawsComponentBuilder() : DrawsComponent.Builder

    fun getDonationsComponentBuilder() : DonationsComponent.Builder

    fun getPremiumComponentBuilder() : PremiumComponent.Builder

}
