/*
 * Dagger factory for the sub-regions use case, built the same way as the regions one: on each
 * get() it asks its provider for a RegionMapper and forwards it to RedeemActivityModule's static
 * provider.
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemActivityModule_GetGetSubRegionsUseCaseFactory implements Factory<GetSubRegionsUseCase> {
    /**
     * Kept unresolved until get(), so building the factory does not create a mapper.
     */
    private final Provider<RegionMapper> regionMapperProvider;

    public RedeemActivityModule_GetGetSubRegionsUseCaseFactory(Provider<RegionMapper> regionMapperProvider) {
        this.regionMapperProvider = regionMapperProvider;
    }

    @Override
    public GetSubRegionsUseCase get() {
        return getGetSubRegionsUseCase(this.regionMapperProvider.get());
    }

    public static RedeemActivityModule_GetGetSubRegionsUseCaseFactory create(Provider<RegionMapper> regionMapperProvider) {
        return new RedeemActivityModule_GetGetSubRegionsUseCaseFactory(regionMapperProvider);
    }

    public static GetSubRegionsUseCase getGetSubRegionsUseCase(RegionMapper regionMapper) {
        // Throws a NullPointerException with this message when the module hands back null instead
        // of a use case.
        return Preconditions.checkNotNull(RedeemActivityModule.getGetSubRegionsUseCase(regionMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
