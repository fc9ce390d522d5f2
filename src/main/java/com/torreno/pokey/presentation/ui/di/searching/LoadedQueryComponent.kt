/*
 * Subcomponent that injects LoadedQueryActivity. Its builder binds the ResultView that
 * FilterResultModule passes to the presenters, each kept once per component instance by
 * ActivityScope.
 */
package com.torreno.pokey.presentation.ui.di.searching

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView
import com.torreno.pokey.presentation.ui.activities.searchincentives.LoadedQueryActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [FilterResultModule::class])
interface LoadedQueryComponent {
    fun inject(activity: LoadedQueryActivity)


    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun viewContract(view: ResultView): LoadedQueryComponent.Builder

        fun build(): LoadedQueryComponent
    }

}
