/*
 * Dagger factory for the country-schema use case: get() delegates to RedeemActivityModule's static
 * provider and rejects a null result.
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.domain.usecases.shipping.GetCountrySchemaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemActivityModule_GetGetCountrySchemaUseCaseFactory implements Factory<GetCountrySchemaUseCase> {
    @Override
    public GetCountrySchemaUseCase get() {
        return getGetCountrySchemaUseCase();
    }

    public static RedeemActivityModule_GetGetCountrySchemaUseCaseFactory create() {
        // There are no dependencies, so create() returns one shared factory held lazily by
        // InstanceHolder instead of allocating a new one each time.
        return InstanceHolder.INSTANCE;
    }

    public static GetCountrySchemaUseCase getGetCountrySchemaUseCase() {
        // checkNotNull throws a NullPointerException with this message if the provider returns
        // null.
        return Preconditions.checkNotNull(RedeemActivityModule.getGetCountrySchemaUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final RedeemActivityModule_GetGetCountrySchemaUseCaseFactory INSTANCE = new RedeemActivityModule_GetGetCountrySchemaUseCaseFactory();
    }
}
