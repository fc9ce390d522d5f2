/*
 * Subcomponent that injects IncentiveDetailActivity with IncentiveDetailVmModule's binding; any
 * @ActivityScope bindings are shared within one component instance.
 */
package com.torreno.pokey.presentation.ui.di.incentives

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [IncentiveDetailVmModule::class])
interface IncentiveDetailComponent {

    fun inject(activity: IncentiveDetailActivity)
}
