/*
 * Dagger factory that builds the redeem-success presenter by calling providePresenter on a held
 * RedeemSuccessModule instance. Unlike the factories with static providers, it has to keep the
 * module because the provider method is an instance method, and the view and flag use case come
 * from providers resolved on each get().
 */
package com.torreno.pokey.di.modules.redeem;

import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter;
import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RedeemSuccessModule_ProvidePresenterFactory implements Factory<RedeemSuccessPresenter> {
    /**
     * Needed because providePresenter is not static; get() invokes it on this instance.
     */
    private final RedeemSuccessModule module;
    private final Provider<RedeemSuccessView> viewProvider;
    private final Provider<SetFlagShowInAppReviewUseCase> setFlagShowInAppReviewUseCaseProvider;

    public RedeemSuccessModule_ProvidePresenterFactory(RedeemSuccessModule module, Provider<RedeemSuccessView> viewProvider, Provider<SetFlagShowInAppReviewUseCase> setFlagShowInAppReviewUseCaseProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.setFlagShowInAppReviewUseCaseProvider = setFlagShowInAppReviewUseCaseProvider;
    }

    @Override
    public RedeemSuccessPresenter get() {
        // The view is requested first and the flag use case second, and both go to the module;
        // nothing is cached here.
        return providePresenter(module, this.viewProvider.get(), this.setFlagShowInAppReviewUseCaseProvider.get());
    }

    public static RedeemSuccessModule_ProvidePresenterFactory create(RedeemSuccessModule module, Provider<RedeemSuccessView> viewProvider, Provider<SetFlagShowInAppReviewUseCase> setFlagShowInAppReviewUseCaseProvider) {
        return new RedeemSuccessModule_ProvidePresenterFactory(module, viewProvider, setFlagShowInAppReviewUseCaseProvider);
    }

    public static RedeemSuccessPresenter providePresenter(RedeemSuccessModule instance, RedeemSuccessView view, SetFlagShowInAppReviewUseCase useCase) {
        // A null presenter from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.providePresenter(view, useCase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
