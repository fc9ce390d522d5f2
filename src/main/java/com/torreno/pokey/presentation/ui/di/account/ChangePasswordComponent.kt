/*
 * Dagger subcomponent for the change-password screen, holding activity-scoped bindings and built
 * from ChangePasswordVmModule.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.account.ChangePasswordActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [ChangePasswordVmModule::class])
interface ChangePasswordComponent {
    fun inject(activity: ChangePasswordActivity)
}
