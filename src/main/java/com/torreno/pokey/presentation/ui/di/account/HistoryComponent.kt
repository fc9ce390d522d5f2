/*
 * Activity-scoped Dagger subcomponent for the history screen; inject fills HistoryActivity's
 * members from bindings including HistoryVmModule.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [HistoryVmModule::class])
interface HistoryComponent {

    fun inject(activity: HistoryActivity)

}
