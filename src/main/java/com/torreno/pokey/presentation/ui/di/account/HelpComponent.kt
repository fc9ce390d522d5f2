/*
 * Activity-scoped subcomponent for the help screen; its builder takes the HelpView that HelpModule
 * hands to the presenter.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.account.HelpActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView

import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [HelpModule::class])
interface HelpComponent {

    fun inject(activity: HelpActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): HelpComponent
        // Dagger's generated build throws unless this is called first, because the view binding
        // has no default value.
        @BindsInstance fun viewContract(view: HelpView): Builder
    }

}
