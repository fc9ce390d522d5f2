/*
 * Declares an activity-scoped Dagger subcomponent for the login screen. Its builder takes the
 * LoginView, so LoginModule can pass that view to the presenter it provides.
 */
package com.torreno.pokey.presentation.ui.di.login

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.interfaces.LoginView
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [LoginModule::class])
interface LoginComponent {

    fun inject(activity : LoginActivity)

    @Subcomponent.Builder
    interface Builder {
        fun build(): LoginComponent

        // Binds the given object as the LoginView. It must be called before build, since
        // LoginModule's provider asks for that view and the generated builder checks that it was
        // set.
        @BindsInstance
        fun viewContract(view: LoginView): Builder
    }
}
