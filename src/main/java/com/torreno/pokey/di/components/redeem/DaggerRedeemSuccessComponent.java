/*
 * Builds the graph for RedeemSuccessActivity from a RedeemSuccessModule that the caller supplies.
 * The module yields the view and the SetFlagShowInAppReviewUseCase, and both feed the presenter
 * that inject sets on the activity. All three providers are cached with DoubleCheck, so within one
 * component the injected presenter, getPresenter and getLoginView return the same objects. The
 * builder must receive the module before build.
 */
package com.torreno.pokey.di.components.redeem;

import com.torreno.pokey.di.modules.redeem.RedeemSuccessModule;
import com.torreno.pokey.di.modules.redeem.RedeemSuccessModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.redeem.RedeemSuccessModule_ProvideRedeemSuccessUseCaseFactory;
import com.torreno.pokey.di.modules.redeem.RedeemSuccessModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.RedeemSuccessPresenter;
import com.torreno.pokey.domain.usecases.inappreview.SetFlagShowInAppReviewUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.RedeemSuccessView;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemSuccessActivity;
import com.torreno.pokey.presentation.ui.activities.redeem.RedeemSuccessActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRedeemSuccessComponent implements RedeemSuccessComponent {
  private Provider<RedeemSuccessPresenter> providePresenterProvider;

  private Provider<RedeemSuccessView> provideViewProvider;

  private Provider<SetFlagShowInAppReviewUseCase> provideRedeemSuccessUseCaseProvider;

  private DaggerRedeemSuccessComponent(RedeemSuccessModule redeemSuccessModuleParam) {

    initialize(redeemSuccessModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final RedeemSuccessModule redeemSuccessModuleParam) {
    // The view and use case providers are assigned before the presenter factory captures them;
    // reversing that order would pass null providers.
    this.provideRedeemSuccessUseCaseProvider = DoubleCheck.provider(RedeemSuccessModule_ProvideRedeemSuccessUseCaseFactory.create(redeemSuccessModuleParam));
    this.provideViewProvider = DoubleCheck.provider(RedeemSuccessModule_ProvideViewFactory.create(redeemSuccessModuleParam));
    this.providePresenterProvider =
        DoubleCheck.provider(
                RedeemSuccessModule_ProvidePresenterFactory.create(
                        redeemSuccessModuleParam,
                    provideViewProvider,
                    provideRedeemSuccessUseCaseProvider));
  }

  @Override
  public void inject(RedeemSuccessActivity redeemSuccessActivity) {
    injectRedeemSuccessActivity(redeemSuccessActivity);
  }

  /**
   * Returns the cached view, the same one given to the presenter.
   */
  @Override
  public RedeemSuccessView getLoginView() {
    return provideViewProvider.get();
  }

  @Override
  public RedeemSuccessPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  private RedeemSuccessActivity injectRedeemSuccessActivity(RedeemSuccessActivity instance) {
    // Every inject on this component sets the same presenter instance.
    RedeemSuccessActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RedeemSuccessModule redeemSuccessModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so the failure does not wait until build.
     */
    public Builder redeemSuccessModule(RedeemSuccessModule redeemSuccessModule) {
      this.redeemSuccessModule = Preconditions.checkNotNull(redeemSuccessModule);
      return this;
    }

    /**
     * Throws IllegalStateException if redeemSuccessModule was never set.
     */
    public RedeemSuccessComponent build() {
      Preconditions.checkBuilderRequirement(redeemSuccessModule, RedeemSuccessModule.class);
      return new DaggerRedeemSuccessComponent(redeemSuccessModule);
    }
  }
}
