/*
 * Subcomponent that injects ShippingAddressActivity, taking its view-model map entry from
 * ShippingAddressVmModule; it takes no builder arguments.
 */
package com.torreno.pokey.presentation.ui.di.shippingaddress

import com.torreno.pokey.inject.scopes.ActivityScope
import com.torreno.pokey.presentation.ui.activities.shippingaddress.ShippingAddressActivity
import dagger.Subcomponent

@ActivityScope
@Subcomponent(modules = [ShippingAddressVmModule::class])
interface ShippingAddressComponent {

    fun inject(activity: ShippingAddressActivity)

}
