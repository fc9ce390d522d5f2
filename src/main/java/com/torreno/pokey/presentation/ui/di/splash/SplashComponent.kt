/*
 * Subcomponent that injects SplashActivity. The SplashView passed to the builder is bound into the
 * graph, and SplashModule hands it to the splash presenter, which is created once per component
 * instance.
 */
package com.torreno.pokey.presentation.ui.di.splash

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.interfaces.SplashView
import com.torreno.pokey.presentation.ui.activities.login.SplashActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [SplashModule::class])
interface SplashComponent {

    fun inject(activity: SplashActivity)


    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun viewContract(view: SplashView): Builder

        fun build(): SplashComponent
    }

}
