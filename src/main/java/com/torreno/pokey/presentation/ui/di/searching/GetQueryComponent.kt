/*
 * Subcomponent that injects GetQueryActivity. The ResultView given to its builder feeds
 * FilterResultModule, and ActivityScope keeps one presenter of each kind per component instance.
 */
package com.torreno.pokey.presentation.ui.di.searching

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView
import com.torreno.pokey.presentation.ui.activities.searchincentives.GetQueryActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [FilterResultModule::class])
interface GetQueryComponent {

    fun inject(activity: GetQueryActivity)


    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun viewContract(view: ResultView): GetQueryComponent.Builder

        fun build(): GetQueryComponent
    }

}
