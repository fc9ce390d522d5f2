/*
 * Nests a second activity-scoped subcomponent that can inject LoginActivity. Its module declares
 * no bindings, so it only offers what the parent graph already provides.
 */
package com.torreno.pokey.presentation.ui.di.login

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.login.LoginActivity
import dagger.Module
import dagger.Subcomponent

class LoginConfigurationInject {

    @Subcomponent(modules = [LoginVmModule::class])
    @ActivityScope
    interface LoginComponent {
        fun inject(activity : LoginActivity)
    }

    @Module
    abstract class LoginVmModule {

    }

}
