/*
 * Dagger component that injects PrivacySettingsActivity using PrivacySettingsModule;
 * Singleton-scoped bindings are shared only within one built instance of this component.
 */
package com.torreno.pokey.di.components.account

import com.torreno.pokey.di.modules.account.PrivacySettingsModule
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [PrivacySettingsModule::class])
interface PrivacySettingsComponent {
    fun inject(personalInfoActivity: PrivacySettingsActivity)
}
