/*
 * Activity-scoped Dagger subcomponent for the history detail screen, built with
 * HistoryDetailVmModule; inject populates HistoryDetailActivity's injected members.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.account.HistoryDetailActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [HistoryDetailVmModule::class])
interface HistoryDetailsComponent {

    fun inject(activity: HistoryDetailActivity)

}
