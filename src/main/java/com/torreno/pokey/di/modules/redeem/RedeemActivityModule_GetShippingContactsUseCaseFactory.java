/*
 * Dagger factory for the shipping-contacts use case: get() obtains a ShippingContactMapper from
 * the stored provider and calls RedeemActivityModule's static provider, which also reads three
 * repositories from the net component.
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemActivityModule_GetShippingContactsUseCaseFactory implements Factory<GetShippingContactsUseCase> {
    /**
     * Dependency for the mapper, queried once per get() call rather than once per factory.
     */
    private final Provider<ShippingContactMapper> shippingContactMapperProvider;

    public RedeemActivityModule_GetShippingContactsUseCaseFactory(Provider<ShippingContactMapper> shippingContactMapperProvider) {
        this.shippingContactMapperProvider = shippingContactMapperProvider;
    }

    @Override
    public GetShippingContactsUseCase get() {
        // The factory stores no result, so two calls to get() build two separate use cases.
        return getShippingContactsUseCase(this.shippingContactMapperProvider.get());
    }

    public static RedeemActivityModule_GetShippingContactsUseCaseFactory create(Provider<ShippingContactMapper> shippingContactMapperProvider) {
        return new RedeemActivityModule_GetShippingContactsUseCaseFactory(shippingContactMapperProvider);
    }

    public static GetShippingContactsUseCase getShippingContactsUseCase(ShippingContactMapper shippingContactMapper) {
        // Callable directly with a mapper; a null from the module surfaces as a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(RedeemActivityModule.getShippingContactsUseCase(shippingContactMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
