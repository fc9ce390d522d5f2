/*
 * Dagger factory for the in-app-review flag use case: it holds the RedeemSuccessModule instance
 * and, on each get(), calls its instance provider method, which reads the in-app-review repository
 * from the net component.
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemSuccessModule_ProvideRedeemSuccessUseCaseFactory implements Factory<SetFlagShowInAppReviewUseCase> {
    /**
     * Kept because provideRedeemSuccessUseCase is an instance method of the module.
     */
    private final RedeemSuccessModule module;

    public RedeemSuccessModule_ProvideRedeemSuccessUseCaseFactory(RedeemSuccessModule module) {
        this.module = module;
    }

    @Override
    public SetFlagShowInAppReviewUseCase get() {
        // Each call builds a fresh use case; this factory does not reuse one.
        return provideRedeemSuccessUseCase(this.module);
    }

    public static RedeemSuccessModule_ProvideRedeemSuccessUseCaseFactory create(RedeemSuccessModule module) {
        return new RedeemSuccessModule_ProvideRedeemSuccessUseCaseFactory(module);
    }

    public static SetFlagShowInAppReviewUseCase provideRedeemSuccessUseCase(RedeemSuccessModule instance) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideRedeemSuccessUseCase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
