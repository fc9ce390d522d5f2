/*
 * Registers ShippingAddressViewModel in the multibound map under its class key. @Binds only
 * aliases the instance, so the graph must be able to build it elsewhere.
 */
package com.torreno.pokey.presentation.ui.di.shippingaddress

import com.torreno.pokey.inject.factory.ViewModelKey
import com.torreno.pokey.presentation.viewmodels.ShippingAddressViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ShippingAddressVmModule {

    @Binds
    @IntoMap
    @ViewModelKey(ShippingAddressViewModel::class)
    abstract fun bindShippingAddressViewModel(viewModel: ShippingAddressViewModel): ShippingAddressViewModel

}
