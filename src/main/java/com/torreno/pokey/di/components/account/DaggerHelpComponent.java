/*
 * Implements HelpComponent by wiring caching providers from a required HelpModule: a view, four
 * URL use cases and a presenter that receives all five as providers. The nested Builder checks
 * that the module is set and then passes it straight to the constructor, where initialize runs
 * once. inject and every getter read the same DoubleCheck-cached providers, so the presenter
 * placed in a HelpActivity is the same object that getPresenter returns.
 */
package com.torreno.pokey.di.components.account;

import com.torreno.pokey.di.modules.account.HelpModule;
import com.torreno.pokey.di.modules.account.HelpModule_ProvideGetAboutUsUrlUseCaseFactory;
import com.torreno.pokey.di.modules.account.HelpModule_ProvideGetGeneralConditionsUrlUseCaseFactory;
import com.torreno.pokey.di.modules.account.HelpModule_ProvideGetHelpCenterUrlUseCaseFactory;
import com.torreno.pokey.di.modules.account.HelpModule_ProvideGetPrivacyPolicyUrlUseCaseFactory;
import com.torreno.pokey.di.modules.account.HelpModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.account.HelpModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.HelpPresenter;
import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase;
import com.torreno.pokey.presentation.ui.activities.account.HelpActivity;
import com.torreno.pokey.presentation.ui.activities.account.HelpActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerHelpComponent implements HelpComponent {
  private Provider<HelpPresenter> providePresenterProvider;

  private Provider<HelpView> provideViewProvider;

  private Provider<GetAboutUsUrlUseCase> provideGetAboutUsUrlUseCaseProvider;

  private Provider<GetHelpCenterUrlUseCase> provideGetHelpCenterUrlUseCaseProvider;

  private Provider<GetPrivacyPolicyUrlUseCase> provideGetPrivacyPolicyUrlUseCaseProvider;

  private Provider<GetGeneralConditionsUrlUseCase> provideGetGeneralConditionsUrlUseCaseProvider;

  /**
   * Takes the module directly rather than the Builder, which has already rejected a missing
   * module.
   */
  private DaggerHelpComponent(HelpModule helpModule) {

    initialize(helpModule);
  }

  /** Returns a new {@link Builder} to construct a new {@link DaggerHelpComponent}. */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. The presenter provider captures the five provider fields by value,
   * so it must be set last or it would receive nulls. The fields' declaration order differs and
   * has no effect.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final HelpModule helpModule) {
    // Because the view is cached, any code drawing it from this provider, including the presenter
    // factory, gets the same object.
    this.provideViewProvider =
        DoubleCheck.provider(HelpModule_ProvideViewFactory.create(helpModule));
    // Each URL use case is built from the module alone, with no mappers or other bindings.
    this.provideGetAboutUsUrlUseCaseProvider =
        DoubleCheck.provider(HelpModule_ProvideGetAboutUsUrlUseCaseFactory.create(helpModule));
    this.provideGetHelpCenterUrlUseCaseProvider =
        DoubleCheck.provider(HelpModule_ProvideGetHelpCenterUrlUseCaseFactory.create(helpModule));
    this.provideGetPrivacyPolicyUrlUseCaseProvider =
        DoubleCheck.provider(HelpModule_ProvideGetPrivacyPolicyUrlUseCaseFactory.create(helpModule));
    this.provideGetGeneralConditionsUrlUseCaseProvider =
        DoubleCheck.provider(
            HelpModule_ProvideGetGeneralConditionsUrlUseCaseFactory.create(helpModule));
    // The presenter is created on the first get(), whether that comes from inject or from
    // getPresenter, and the same object is returned afterwards.
    this.providePresenterProvider =
        DoubleCheck.provider(
            HelpModule_ProvidePresenterFactory.create(
                helpModule,
                provideViewProvider,
                provideGetAboutUsUrlUseCaseProvider,
                provideGetHelpCenterUrlUseCaseProvider,
                provideGetPrivacyPolicyUrlUseCaseProvider,
                provideGetGeneralConditionsUrlUseCaseProvider));
  }

  @Override
  public void inject(HelpActivity helpActivity) {
    injectHelpActivity(helpActivity);
  }

  /**
   * The getters return cached objects, so repeated calls on one component return the same
   * instance.
   */
  @Override
  public HelpView getHelpView() {
    return provideViewProvider.get();
  }

  @Override
  public HelpPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public GetAboutUsUrlUseCase getGetAboutUsUrlUseCase() {
    return provideGetAboutUsUrlUseCaseProvider.get();
  }

  @Override
  public GetHelpCenterUrlUseCase getGetHelpCenterUrlUseCase() {
    return provideGetHelpCenterUrlUseCaseProvider.get();
  }

  @Override
  public GetPrivacyPolicyUrlUseCase getGetPrivacyPolicyUrlUseCase() {
    return provideGetPrivacyPolicyUrlUseCaseProvider.get();
  }

  @Override
  public GetGeneralConditionsUrlUseCase getGetGeneralConditionsUrlUseCase() {
    return provideGetGeneralConditionsUrlUseCaseProvider.get();
  }

  /**
   * Only the presenter member is set on the activity.
   */
  private HelpActivity injectHelpActivity(HelpActivity instance) {
    HelpActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * Stays null until helpModule(...) is called, and build() rejects that state.
     */
    private HelpModule helpModule;

    private Builder() {}

    public Builder helpModule(HelpModule helpModule) {
      // A null argument fails here with a NullPointerException instead of at build time.
      this.helpModule = Preconditions.checkNotNull(helpModule);
      return this;
    }

    /** Returns a new {@link DaggerHelpComponent}. */
    public HelpComponent build() {
      // The message is the module's canonical class name followed by "must be set".
      if (helpModule == null) {
        throw new IllegalStateException(HelpModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelpComponent(helpModule);
    }
  }
}
