/*
 * Dagger subcomponent that injects CategoryResultActivity; its builder takes the ResultView, which
 * FilterResultModule hands to each presenter it creates.
 */
package com.torreno.pokey.presentation.ui.di.searching

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView
import com.torreno.pokey.presentation.ui.activities.searchincentives.CategoryResultActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [FilterResultModule::class])
interface CategoryResultComponent {

    fun inject(activity: CategoryResultActivity)


    /**
     * viewContract must be called before build, because the FilterResultModule providers need a
     * ResultView in the graph.
     */
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun viewContract(view: ResultView): Builder

        fun build(): CategoryResultComponent
    }

}
