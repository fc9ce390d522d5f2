/*
 * Declares the Dagger subcomponent that injects PremiumFragment: the builder takes the fragment's
 * PremiumFragmentView, and PremiumFragmentModule uses that view to create the premium presenter.
 */
package com.torreno.pokey.presentation.ui.di.dash.premium

import com.torreno.pokey.presentation.ui.fragments.PremiumFragment
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [PremiumFragmentModule::class])
interface PremiumComponent {

    //region Subcomponent builder
    @Subcomponent.Builder
    interface Builder {
        /**
         * The view passed here becomes the PremiumFragmentView that providePresenter receives; it
         * must be set before build() is called.
         */
        @BindsInstance
        fun viewContract(view: PremiumFragmentView): Builder

        fun build(): PremiumComponent
    }
    //endregion

    fun inject(fragment: PremiumFragment)
}
