/*
 * Dagger subcomponent for the donations fragment. Its builder takes the DonationsView, and inject
 * fills the fragment from DonationsFragmentModule plus the bindings inherited from its parent.
 */
package com.torreno.pokey.presentation.ui.di.dash

import com.torreno.pokey.presentation.ui.fragments.interfaces.DonationsView
import com.torreno.pokey.presentation.ui.fragments.shop.DonationsFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [DonationsFragmentModule::class])
interface DonationsComponent {

    @Subcomponent.Builder
    interface Builder {

        @BindsInstance
        fun viewContract(view: DonationsView): Builder

        fun build() : DonationsComponent
    }

    fun inject(fragment: DonationsFragment)

}
