/*
 * Dagger factory for the redeem-incentive use case: it keeps a provider for RedeemModelMapper and,
 * on each get(), resolves the mapper and passes it to RedeemActivityModule's static provider,
 * which adds the redeem and user repositories.
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.domain.usecases.redeem.RedeemIncentiveUseCase;
import com.torreno.pokey.presentation.mapper.RedeemModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemActivityModule_ProvideRedeemIncentiveUseCaseFactory implements Factory<RedeemIncentiveUseCase> {
    /**
     * The mapper is asked for only when get() runs, not at construction.
     */
    private final Provider<RedeemModelMapper> redeemModelMapperProvider;

    public RedeemActivityModule_ProvideRedeemIncentiveUseCaseFactory(Provider<RedeemModelMapper> redeemModelMapperProvider) {
        this.redeemModelMapperProvider = redeemModelMapperProvider;
    }

    @Override
    public RedeemIncentiveUseCase get() {
        // A new use case comes back from every call; this factory keeps no instance of its own.
        return provideRedeemIncentiveUseCase(this.redeemModelMapperProvider.get());
    }

    public static RedeemActivityModule_ProvideRedeemIncentiveUseCaseFactory create(Provider<RedeemModelMapper> redeemModelMapperProvider) {
        return new RedeemActivityModule_ProvideRedeemIncentiveUseCaseFactory(redeemModelMapperProvider);
    }

    public static RedeemIncentiveUseCase provideRedeemIncentiveUseCase(RedeemModelMapper redeemModelMapper) {
        // checkNotNull turns a null from the module into a NullPointerException with this message.
        return Preconditions.checkNotNull(RedeemActivityModule.provideRedeemIncentiveUseCase(redeemModelMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
