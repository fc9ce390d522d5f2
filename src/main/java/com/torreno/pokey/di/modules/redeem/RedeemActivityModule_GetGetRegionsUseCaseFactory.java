/*
 * Dagger factory for the regions use case: each get() fetches a RegionMapper from its provider and
 * passes it to RedeemActivityModule's static provider, which builds a new use case.
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.presentation.mapper.RegionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemActivityModule_GetGetRegionsUseCaseFactory implements Factory<GetRegionsUseCase> {
    /**
     * Held as a provider so the mapper is requested only when get() is called.
     */
    private final Provider<RegionMapper> regionMapperProvider;

    public RedeemActivityModule_GetGetRegionsUseCaseFactory(Provider<RegionMapper> regionMapperProvider) {
        this.regionMapperProvider = regionMapperProvider;
    }

    @Override
    public GetRegionsUseCase get() {
        return getGetRegionsUseCase(this.regionMapperProvider.get());
    }

    public static RedeemActivityModule_GetGetRegionsUseCaseFactory create(Provider<RegionMapper> regionMapperProvider) {
        return new RedeemActivityModule_GetGetRegionsUseCaseFactory(regionMapperProvider);
    }

    public static GetRegionsUseCase getGetRegionsUseCase(RegionMapper regionMapper) {
        // A null result from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(RedeemActivityModule.getGetRegionsUseCase(regionMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
