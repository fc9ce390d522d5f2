/*
 * Subcomponent that injects AllCategoriesActivity with AllCategoriesVmModule's binding; any
 * @ActivityScope bindings are shared within one component instance.
 */
package com.torreno.pokey.presentation.ui.di.incentives

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.incentives.AllCategoriesActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [AllCategoriesVmModule::class])
interface AllCategoriesComponent {
    fun inject(activity: AllCategoriesActivity)
}
