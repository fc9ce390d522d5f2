/*
 * Builds PremiumPresenter from the fragment's view and five use cases. Each dependency comes from
 * its own Provider and is resolved at the moment get() runs. The resolved objects are then passed
 * to PremiumFragmentModule.providePresenter, and its result is null-checked. Building the factory
 * through create() or the constructor only stores the providers, so nothing is resolved until the
 * first get().
 */
package com.torreno.pokey.di.modules.premium;

import com.torreno.pokey.domain.presenters.PremiumPresenter;
import com.torreno.pokey.domain.usecases.GetPrivacyPolicyLinkUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumDeviceStateUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumTutorialConfiguration;
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory does not cache anything, so each get() asks the module again and re-reads every
 * provider.
 */
public final class PremiumFragmentModule_ProvidePresenterFactory implements Factory<PremiumPresenter> {
  private final PremiumFragmentModule module;

  /**
   * Each field holds a Provider, not the object it supplies, so scoped or lazily built
   * dependencies are resolved only when a presenter is requested.
   */
  private final Provider<PremiumFragmentView> viewProvider;

  private final Provider<GetPremiumDeviceStateUseCase> getPremiumDeviceStateUseCaseProvider;

  private final Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider;

  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<GetPrivacyPolicyLinkUseCase> getPrivacyPolicyLinkUseCaseProvider;

  private final Provider<ShouldShowPremiumTutorialConfiguration>
      shouldShowPremiumTutorialConfigurationProvider;

  public PremiumFragmentModule_ProvidePresenterFactory(
      PremiumFragmentModule module,
      Provider<PremiumFragmentView> viewProvider,
      Provider<GetPremiumDeviceStateUseCase> getPremiumDeviceStateUseCaseProvider,
      Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<GetPrivacyPolicyLinkUseCase> getPrivacyPolicyLinkUseCaseProvider,
      Provider<ShouldShowPremiumTutorialConfiguration>
          shouldShowPremiumTutorialConfigurationProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getPremiumDeviceStateUseCaseProvider = getPremiumDeviceStateUseCaseProvider;
    this.shouldShowPremiumBadgeUseCaseProvider = shouldShowPremiumBadgeUseCaseProvider;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.getPrivacyPolicyLinkUseCaseProvider = getPrivacyPolicyLinkUseCaseProvider;
    this.shouldShowPremiumTutorialConfigurationProvider =
        shouldShowPremiumTutorialConfigurationProvider;
  }

  /**
   * Arguments are evaluated left to right, so the view is obtained first and the tutorial
   * configuration last. A provider that throws stops the build before the module is called.
   */
  @Override
  public PremiumPresenter get() {
    return providePresenter(
        module,
        viewProvider.get(),
        getPremiumDeviceStateUseCaseProvider.get(),
        shouldShowPremiumBadgeUseCaseProvider.get(),
        getLoggedInPanelistUseCaseProvider.get(),
        getPrivacyPolicyLinkUseCaseProvider.get(),
        shouldShowPremiumTutorialConfigurationProvider.get());
  }

  /**
   * Stores the arguments as given, with no null check. A null Provider shows up only later, as a
   * NullPointerException inside get().
   */
  public static PremiumFragmentModule_ProvidePresenterFactory create(
      PremiumFragmentModule module,
      Provider<PremiumFragmentView> viewProvider,
      Provider<GetPremiumDeviceStateUseCase> getPremiumDeviceStateUseCaseProvider,
      Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<GetPrivacyPolicyLinkUseCase> getPrivacyPolicyLinkUseCaseProvider,
      Provider<ShouldShowPremiumTutorialConfiguration>
          shouldShowPremiumTutorialConfigurationProvider) {
    return new PremiumFragmentModule_ProvidePresenterFactory(
        module,
        viewProvider,
        getPremiumDeviceStateUseCaseProvider,
        shouldShowPremiumBadgeUseCaseProvider,
        getLoggedInPanelistUseCaseProvider,
        getPrivacyPolicyLinkUseCaseProvider,
        shouldShowPremiumTutorialConfigurationProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a presenter directly, without
   * Provider wrappers. The argument order must match the module method's parameter order.
   */
  public static PremiumPresenter providePresenter(
      PremiumFragmentModule instance,
      PremiumFragmentView view,
      GetPremiumDeviceStateUseCase getPremiumDeviceStateUseCase,
      ShouldShowPremiumBadgeUseCase shouldShowPremiumBadgeUseCase,
      GetLoggedInPanelistUseCase getLoggedInPanelistUseCase,
      GetPrivacyPolicyLinkUseCase getPrivacyPolicyLinkUseCase,
      ShouldShowPremiumTutorialConfiguration shouldShowPremiumTutorialConfiguration) {
    // A null presenter from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            view,
            getPremiumDeviceStateUseCase,
            shouldShowPremiumBadgeUseCase,
            getLoggedInPanelistUseCase,
            getPrivacyPolicyLinkUseCase,
            shouldShowPremiumTutorialConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
