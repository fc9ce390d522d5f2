/*
 * Activity-scoped Dagger subcomponent for the personal info screen; inject fills
 * PersonalInfoActivity from bindings including PersonalInfoVmModule.
 */
package com.torreno.pokey.presentation.ui.di.account

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.account.PersonalInfoActivity

import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [PersonalInfoVmModule::class])
interface PersonalInfoComponent {
    fun inject(activity: PersonalInfoActivity)
}
