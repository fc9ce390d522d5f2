/*
 * Builds the support message screen's graph from a caller-supplied SupportMessageModule. The
 * module provides the view, two use cases and a presenter built from them, all memoized per
 * component. inject sets the presenter on a SupportMessageActivity, and the getters return the
 * same cached instances the presenter was built with. Unlike its siblings, this component has no
 * view model factory and no create(), so callers must use
 * builder().supportMessageModule(...).build().
 */
package com.torreno.pokey.di.components.account;

import com.torreno.pokey.di.modules.account.SupportMessageModule;
import com.torreno.pokey.di.modules.account.SupportMessageModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.account.SupportMessageModule_ProvideSelectSubjectUserUseCaseFactory;
import com.torreno.pokey.di.modules.account.SupportMessageModule_ProvideSendSupportMessageUserUseCaseFactory;
import com.torreno.pokey.di.modules.account.SupportMessageModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.SupportMessagePresenter;
import com.torreno.pokey.domain.usecases.account.supportmessage.SelectSubjectSupportMessageUseCase;
import com.torreno.pokey.domain.usecases.account.supportmessage.SendSupportMessageUseCase;
import com.torreno.pokey.presentation.ui.activities.account.SupportMessageActivity;
import com.torreno.pokey.presentation.ui.activities.account.SupportMessageActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.interfaces.SupportMessageView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSupportMessageComponent implements SupportMessageComponent {
  private Provider<SendSupportMessageUseCase> provideSendSupportMessageUserUseCaseProvider;

  private Provider<SelectSubjectSupportMessageUseCase> provideSelectSubjectUserUseCaseProvider;

  private Provider<SupportMessagePresenter> providePresenterProvider;

  private Provider<SupportMessageView> provideViewProvider;

  /**
   * The module arrives only through Builder.build, which has already rejected a missing module.
   */
  private DaggerSupportMessageComponent(SupportMessageModule supportMessageModuleParam) {

    initialize(supportMessageModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SupportMessageModule supportMessageModuleParam) {
    // The view provider is assigned first because the presenter factory below captures it.
    // Memoizing it means getSupportMessageView and the presenter see the same view object.
    this.provideViewProvider =
        DoubleCheck.provider(SupportMessageModule_ProvideViewFactory.create(supportMessageModuleParam));
    this.provideSendSupportMessageUserUseCaseProvider =
        DoubleCheck.provider(SupportMessageModule_ProvideSendSupportMessageUserUseCaseFactory.create(supportMessageModuleParam));
    this.provideSelectSubjectUserUseCaseProvider =
        DoubleCheck.provider(
            SupportMessageModule_ProvideSelectSubjectUserUseCaseFactory.create(supportMessageModuleParam));
    // Takes the module itself plus the three memoized providers. Moving this assignment above them
    // would hand the factory null providers.
    this.providePresenterProvider =
        DoubleCheck.provider(
            SupportMessageModule_ProvidePresenterFactory.create(
                supportMessageModuleParam,
                provideViewProvider,
                provideSendSupportMessageUserUseCaseProvider,
                provideSelectSubjectUserUseCaseProvider));
  }

  @Override
  public void inject(SupportMessageActivity contactActivity) {
    injectSupportMessageActivity(contactActivity);
  }

  @Override
  public SupportMessageView getSupportMessageView() {
    return provideViewProvider.get();
  }

  @Override
  public SupportMessagePresenter getPresenter() {
    // The presenter is cached, so this returns the same object that was injected into the
    // activity.
    return providePresenterProvider.get();
  }

  @Override
  public SendSupportMessageUseCase getSendSupportMessageUseCase() {
    return provideSendSupportMessageUserUseCaseProvider.get();
  }

  @Override
  public SelectSubjectSupportMessageUseCase getSelectSubjectSupportMessageUseCase() {
    return provideSelectSubjectUserUseCaseProvider.get();
  }

  private SupportMessageActivity injectSupportMessageActivity(SupportMessageActivity instance) {
    // The memoized presenter is injected. A second activity injected by this same component
    // receives that same presenter.
    SupportMessageActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SupportMessageModule supportMessageModule;

    private Builder() {}

    public Builder supportMessageModule(SupportMessageModule supportMessageModule) {
      // checkNotNull throws at once on a null argument, so the error surfaces here rather than at
      // build time.
      this.supportMessageModule = Preconditions.checkNotNull(supportMessageModule);
      return this;
    }

    public SupportMessageComponent build() {
      // Throws IllegalStateException if supportMessageModule was never called, so
      // builder().build() fails at this line.
      Preconditions.checkBuilderRequirement(supportMessageModule, SupportMessageModule.class);
      return new DaggerSupportMessageComponent(supportMessageModule);
    }
  }
}
