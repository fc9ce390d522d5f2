/*
 * Assembles a HelpPresenter on each get() by taking the view and four URL use cases from their
 * providers and passing them to the held HelpModule's providePresenter. The module adds the
 * tracking use case itself, so it is not a provider here. No result is cached in this factory;
 * reuse depends on the scoping of the component that wraps it. The static create wraps the
 * constructor. The static providePresenter lets a caller pass resolved values directly, and fails
 * with a NullPointerException if the module returns null.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.presenters.HelpPresenter;
import com.torreno.pokey.domain.usecases.account.GetAboutUsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetGeneralConditionsUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacyPolicyUrlUseCase;
import com.torreno.pokey.presentation.ui.activities.interfaces.HelpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvidePresenterFactory implements Factory<HelpPresenter> {
  /**
   * Held because providePresenter is an instance method of HelpModule.
   */
  private final HelpModule module;

  /**
   * Normally resolves to HelpModule.provideView, so the presenter gets the view the module was
   * built with.
   */
  private final Provider<HelpView> viewProvider;

  /**
   * Each use case provider is called only inside get(), so a failure to build a use case appears
   * when the presenter is requested.
   */
  private final Provider<GetAboutUsUrlUseCase> getAboutUsUrlUseCaseProvider;

  private final Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider;

  private final Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider;

  private final Provider<GetGeneralConditionsUrlUseCase> getGeneralConditionsUrlUseCaseProvider;

  /**
   * Stores the six references without calling or null-checking any of them.
   */
  public HelpModule_ProvidePresenterFactory(HelpModule module, Provider<HelpView> viewProvider,
      Provider<GetAboutUsUrlUseCase> getAboutUsUrlUseCaseProvider,
      Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<GetGeneralConditionsUrlUseCase> getGeneralConditionsUrlUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getAboutUsUrlUseCaseProvider = getAboutUsUrlUseCaseProvider;
    this.getHelpCenterUrlUseCaseProvider = getHelpCenterUrlUseCaseProvider;
    this.getPrivacyPolicyUrlUseCaseProvider = getPrivacyPolicyUrlUseCaseProvider;
    this.getGeneralConditionsUrlUseCaseProvider = getGeneralConditionsUrlUseCaseProvider;
  }

  @Override
  public HelpPresenter get() {
    // Arguments are evaluated left to right, so the view provider runs first, then the four use
    // case providers in this order. Their types all differ, so reordering them would not compile.
    return providePresenter(module, viewProvider.get(), getAboutUsUrlUseCaseProvider.get(), getHelpCenterUrlUseCaseProvider.get(), getPrivacyPolicyUrlUseCaseProvider.get(), getGeneralConditionsUrlUseCaseProvider.get());
  }

  /**
   * Passes its arguments unchanged to the constructor, keeping the same order.
   */
  public static HelpModule_ProvidePresenterFactory create(HelpModule module,
      Provider<HelpView> viewProvider,
      Provider<GetAboutUsUrlUseCase> getAboutUsUrlUseCaseProvider,
      Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<GetGeneralConditionsUrlUseCase> getGeneralConditionsUrlUseCaseProvider) {
    return new HelpModule_ProvidePresenterFactory(module, viewProvider, getAboutUsUrlUseCaseProvider, getHelpCenterUrlUseCaseProvider, getPrivacyPolicyUrlUseCaseProvider, getGeneralConditionsUrlUseCaseProvider);
  }

  public static HelpPresenter providePresenter(HelpModule instance, HelpView view,
      GetAboutUsUrlUseCase getAboutUsUrlUseCase, GetHelpCenterUrlUseCase getHelpCenterUrlUseCase,
      GetPrivacyPolicyUrlUseCase getPrivacyPolicyUrlUseCase,
      GetGeneralConditionsUrlUseCase getGeneralConditionsUrlUseCase) {
    // A null presenter from the module makes checkNotNull throw with this message, so injection
    // stops before a view can receive null.
    return Preconditions.checkNotNull(instance.providePresenter(view, getAboutUsUrlUseCase, getHelpCenterUrlUseCase, getPrivacyPolicyUrlUseCase, getGeneralConditionsUrlUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
