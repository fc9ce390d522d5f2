/*
 * Supplies PremiumPresenter instances for the premium screen. It resolves a view plus
 * device-state, badge, label, panelist, meter-pause, help-centre URL, special-device and tracking
 * dependencies, and forwards them to the module's providePresenter. The constructor and create
 * only record the module and the nine providers. Each get() resolves all of them afresh and calls
 * the static providePresenter, which can also be called directly with ready objects and which
 * refuses a null presenter.
 */
package com.torreno.pokey.presentation.ui.di.dash.premium;

import com.torreno.pokey.domain.presenters.PremiumPresenter;
import com.torreno.pokey.domain.usecases.GetSpecialDeviceHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.premium.CheckSpecialDeviceUseCase;
import com.torreno.pokey.domain.usecases.premium.GetPremiumDeviceStateUseCase;
import com.torreno.pokey.domain.usecases.premium.PauseMeterUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPartiallyActiveLabelUseCase;
import com.torreno.pokey.domain.usecases.premium.ShouldShowPremiumBadgeUseCase;
import com.torreno.pokey.presentation.ui.fragments.interfaces.PremiumFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PremiumFragmentModule_ProvidePresenterFactory implements Factory<PremiumPresenter> {
  /**
   * Module whose providePresenter method decides how the presenter is built. The factory only
   * supplies its arguments.
   */
  private final PremiumFragmentModule module;

  /**
   * Yields the PremiumFragmentView that the presenter will drive. It is asked once per get().
   */
  private final Provider<PremiumFragmentView> viewProvider;

  private final Provider<GetPremiumDeviceStateUseCase> getPremiumDeviceStateUseCaseProvider;

  private final Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider;

  private final Provider<ShouldShowPartiallyActiveLabelUseCase> shouldShowPartiallyActiveLabelUseCaseProvider;

  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<PauseMeterUseCase> pauseMeterUseCaseProvider;

  private final Provider<GetSpecialDeviceHelpCenterUrlUseCase> getSpecialDeviceHelpCenterUrlUseCaseProvider;

  /**
   * Two separate special-device dependencies reach the presenter: this checker and the help-centre
   * URL use case above. Both are resolved on every call.
   */
  private final Provider<CheckSpecialDeviceUseCase> checkSpecialDeviceUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Holds references without resolving anything, so building the factory is cheap and cannot fail
   * because of a dependency. Providers are not null-checked at this point.
   */
  public PremiumFragmentModule_ProvidePresenterFactory(PremiumFragmentModule module,
      Provider<PremiumFragmentView> viewProvider,
      Provider<GetPremiumDeviceStateUseCase> getPremiumDeviceStateUseCaseProvider,
      Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider,
      Provider<ShouldShowPartiallyActiveLabelUseCase> shouldShowPartiallyActiveLabelUseCaseProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<PauseMeterUseCase> pauseMeterUseCaseProvider,
      Provider<GetSpecialDeviceHelpCenterUrlUseCase> getSpecialDeviceHelpCenterUrlUseCaseProvider,
      Provider<CheckSpecialDeviceUseCase> checkSpecialDeviceUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getPremiumDeviceStateUseCaseProvider = getPremiumDeviceStateUseCaseProvider;
    this.shouldShowPremiumBadgeUseCaseProvider = shouldShowPremiumBadgeUseCaseProvider;
    this.shouldShowPartiallyActiveLabelUseCaseProvider = shouldShowPartiallyActiveLabelUseCaseProvider;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.pauseMeterUseCaseProvider = pauseMeterUseCaseProvider;
    this.getSpecialDeviceHelpCenterUrlUseCaseProvider = getSpecialDeviceHelpCenterUrlUseCaseProvider;
    this.checkSpecialDeviceUseCaseProvider = checkSpecialDeviceUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public PremiumPresenter get() {
    // Resolves nine providers in the listed order, view first and tracking last, then makes a
    // single module call. Nothing is cached between calls, so each get() yields whatever the
    // module returns for a fresh set of resolved dependencies.
    return providePresenter(module, viewProvider.get(), getPremiumDeviceStateUseCaseProvider.get(), shouldShowPremiumBadgeUseCaseProvider.get(), shouldShowPartiallyActiveLabelUseCaseProvider.get(), getLoggedInPanelistUseCaseProvider.get(), pauseMeterUseCaseProvider.get(), getSpecialDeviceHelpCenterUrlUseCaseProvider.get(), checkSpecialDeviceUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking identical arguments in identical order.
   */
  public static PremiumFragmentModule_ProvidePresenterFactory create(PremiumFragmentModule module,
      Provider<PremiumFragmentView> viewProvider,
      Provider<GetPremiumDeviceStateUseCase> getPremiumDeviceStateUseCaseProvider,
      Provider<ShouldShowPremiumBadgeUseCase> shouldShowPremiumBadgeUseCaseProvider,
      Provider<ShouldShowPartiallyActiveLabelUseCase> shouldShowPartiallyActiveLabelUseCaseProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<PauseMeterUseCase> pauseMeterUseCaseProvider,
      Provider<GetSpecialDeviceHelpCenterUrlUseCase> getSpecialDeviceHelpCenterUrlUseCaseProvider,
      Provider<CheckSpecialDeviceUseCase> checkSpecialDeviceUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new PremiumFragmentModule_ProvidePresenterFactory(module, viewProvider, getPremiumDeviceStateUseCaseProvider, shouldShowPremiumBadgeUseCaseProvider, shouldShowPartiallyActiveLabelUseCaseProvider, getLoggedInPanelistUseCaseProvider, pauseMeterUseCaseProvider, getSpecialDeviceHelpCenterUrlUseCaseProvider, checkSpecialDeviceUseCaseProvider, trackEventUseCaseProvider);
  }

  /**
   * Usable without a factory when the caller already has every dependency. The parameters are
   * forwarded positionally, so their order must stay aligned with the module method.
   */
  public static PremiumPresenter providePresenter(PremiumFragmentModule instance,
      PremiumFragmentView view, GetPremiumDeviceStateUseCase getPremiumDeviceStateUseCase,
      ShouldShowPremiumBadgeUseCase shouldShowPremiumBadgeUseCase,
      ShouldShowPartiallyActiveLabelUseCase shouldShowPartiallyActiveLabelUseCase,
      GetLoggedInPanelistUseCase getLoggedInPanelistUseCase, PauseMeterUseCase pauseMeterUseCase,
      GetSpecialDeviceHelpCenterUrlUseCase getSpecialDeviceHelpCenterUrlUseCase,
      CheckSpecialDeviceUseCase checkSpecialDeviceUseCase, TrackEventUseCase trackEventUseCase) {
    // Turns a null module result into a NullPointerException at this point, instead of letting it
    // travel into the screen code.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, getPremiumDeviceStateUseCase, shouldShowPremiumBadgeUseCase, shouldShowPartiallyActiveLabelUseCase, getLoggedInPanelistUseCase, pauseMeterUseCase, getSpecialDeviceHelpCenterUrlUseCase, checkSpecialDeviceUseCase, trackEventUseCase));
  }
}
