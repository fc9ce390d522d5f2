/*
 * Dagger component that injects PrivacyDashboardActivity using PrivacyConsentDetailModule;
 * Singleton-scoped bindings are shared only within one built instance of this component.
 */
package com.torreno.pokey.di.components.account

import com.torreno.pokey.di.modules.account.PrivacyConsentDetailModule
import com.torreno.pokey.presentation.ui.activities.account.PrivacyDashboardActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [(PrivacyConsentDetailModule::class)])
interface PrivacyConsentDetailComponent {
    fun inject(activity: PrivacyDashboardActivity)
}
