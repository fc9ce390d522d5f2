/*
 * Dagger subcomponent for the gifts fragment. It is built with a GiftsView and injects
 * GiftsFragment from GiftFragmentModule and the inherited bindings.
 */
package com.torreno.pokey.presentation.ui.di.dash

import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [GiftFragmentModule::class])
interface GiftComponent {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun viewContract(view: GiftsView): Builder

        fun build(): GiftComponent
    }

    fun inject(fragment: GiftsFragment)

}
