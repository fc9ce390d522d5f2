/*
 * Activity-scoped subcomponent for the support message screen; its builder takes the
 * SupportMessageView that SupportMessageModule passes to the presenter.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.account.SupportMessageActivity
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView

import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [SupportMessageModule::class])
interface SupportMessageComponent {

    fun inject(activity: SupportMessageActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SupportMessageComponent
        // Must be called before build, since Dagger's generated build rejects an unset view
        // binding.
        @BindsInstance fun viewContract(view: SupportMessageView): Builder
    }
}
