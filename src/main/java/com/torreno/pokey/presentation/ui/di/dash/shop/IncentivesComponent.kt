/*
 * Declares the Dagger subcomponent that injects IncentivesFragment: the builder takes the
 * fragment's IncentivesView, and IncentivesFragmentModule uses that view to create the incentives
 * presenter.
 */
package com.torreno.pokey.presentation.ui.di.dash.shop

import com.torreno.pokey.presentation.ui.fragments.interfaces.IncentivesView
import com.torreno.pokey.presentation.ui.fragments.shop.IncentivesFragment

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [IncentivesFragmentModule::class])
interface IncentivesComponent {

    //region Subcomponent builder
    @Subcomponent.Builder
    interface Builder {
        /**
         * The view passed here becomes the IncentivesView that the module's provider receives; it
         * must be set before build() is called.
         */
        @BindsInstance
        fun viewContract(view: IncentivesView): Builder

        fun build(): IncentivesComponent
    }
    //endregion

    fun inject(fragment: IncentivesFragment)
}
