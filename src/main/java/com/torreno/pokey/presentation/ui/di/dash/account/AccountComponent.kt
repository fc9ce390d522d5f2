/*
 * Declares the Dagger subcomponent that injects AccountFragment: the caller hands in the
 * fragment's AccountView through the builder, and AccountFragmentModule uses that view to create
 * the presenter.
 */
package com.torreno.pokey.presentation.ui.di.dash.account

import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment
import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView

import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [AccountFragmentModule::class])
interface AccountComponent {

    //region Subcomponent builder
    @Subcomponent.Builder
    interface Builder {
        /**
         * The view passed here becomes the AccountView that providePresenter receives; it must be
         * set before build() is called.
         */
        @BindsInstance
        fun viewContract(view: AccountView): Builder

        fun build(): AccountComponent
    }
    //endregion

    fun inject(fragment: AccountFragment)
}
