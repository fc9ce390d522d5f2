/*
 * Dagger subcomponent for the draws fragment. It is built with a DrawsView and injects
 * DrawsFragment using DrawsFragmentModule and the parent component's bindings.
 */
package com.torreno.pokey.presentation.ui.di.dash

import com.torreno.pokey.presentation.ui.fragments.interfaces.DrawsView
import com.torreno.pokey.presentation.ui.fragments.shop.DrawsFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [DrawsFragmentModule::class])
interface DrawsComponent {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun viewContract(view: DrawsView): Builder

        fun build(): DrawsComponent
    }

    fun inject(fragment: DrawsFragment)

}
