/*
 * Dagger component over ShippingAddressModule that injects ShippingAddressActivity and exposes the
 * region, sub-region, shipping-contact and user bindings plus event tracking to code holding the
 * component. Under @Singleton, scoped bindings live as long as the component object.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.di.modules.ShippingAddressModule;
import com.torreno.pokey.domain.repositories.ShippingContactRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.NewShippingContactUseCase;
import com.torreno.pokey.domain.usecases.shipping.UpdateShippingContactUseCase;
import com.torreno.pokey.presentation.ui.activities.shippingaddress.ShippingAddressActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ShippingAddressModule.class)
public interface ShippingAddressComponent {
    void inject(ShippingAddressActivity shippingAddressActivity);

    GetRegionsUseCase getGetRegionsUseCase();

    GetSubRegionsUseCase getGetSubRegionsUseCase();

    NewShippingContactUseCase getNewShippingContactUseCase();

    UpdateShippingContactUseCase getUpdateShippingContactUseCase();

    ShippingContactRepository getShippingContactRepository();

    /**
     * Dagger matches provision methods by return type alone, so neither the provide prefix here
     * nor the spelling of the method below changes which binding is returned.
     */
    UserRepository provideUserRepository();

    TrackEventUseCase geTrackEventUseCase();

}
