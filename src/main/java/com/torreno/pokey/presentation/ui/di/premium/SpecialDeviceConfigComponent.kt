/*
 * Declares an activity-scoped subcomponent that injects SpecialDevicesConfigActivity and uses
 * SpecialDeviceConfigVmModule for its view-model map entry.
 */
package com.torreno.pokey.presentation.ui.di.premium

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.premium.SpecialDevicesConfigActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [SpecialDeviceConfigVmModule::class])
interface SpecialDeviceConfigComponent {

    fun inject(activity : SpecialDevicesConfigActivity)

}
