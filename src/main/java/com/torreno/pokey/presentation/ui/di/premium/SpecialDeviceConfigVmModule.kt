/*
 * Registers SpecialDeviceConfigViewModel in the class-keyed view-model map, so a factory injected
 * into SpecialDevicesConfigActivity can look it up by class.
 */
package com.torreno.pokey.presentation.ui.di.premium

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.premium.SpecialDeviceConfigViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SpecialDeviceConfigVmModule{


    /** ViewModelFactory support */
    @Binds
    @[IntoMap ViewModelKey(SpecialDeviceConfigViewModel::class)]
    abstract fun bindViewModel(viewModel: SpecialDeviceConfigViewModel): SpecialDeviceConfigViewModel

}
