/*
 * Supplies AccountPresenter instances by resolving twelve dependency providers and handing the
 * results to the module's providePresenter. These are a view, use cases for the panelist, amounts,
 * logout, shipping data, location, privacy settings and tracking, and a privacy-setting mapper.
 * The constructor and create only store the module and providers. Work happens in get(), which
 * resolves every provider on each call and routes through the static providePresenter. That static
 * method is also usable on its own with dependencies that are already resolved, and it turns a
 * null module result into an exception.
 */
package com.torreno.pokey.presentation.ui.di.dash.account;

import com.torreno.pokey.domain.presenters.AccountPresenter;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.GetKorusAmountUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationStatusUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCaseKt;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.PartnerPrivacySettingMapper;
import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvidePresenterFactory implements Factory<AccountPresenter> {
  /**
   * Owner of the providePresenter method that actually builds the presenter. It is held for the
   * factory's lifetime and called once per get().
   */
  private final AccountFragmentModule module;

  /**
   * Source of the AccountView given to the presenter. It is resolved on every get(), so it must be
   * able to produce a view whenever this factory is asked.
   */
  private final Provider<AccountView> viewProvider;

  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<GetKorusAmountUseCase> getKorusAmountUseCaseProvider;

  private final Provider<LogOutUseCaseKt> logOutUseCaseKtProvider;

  private final Provider<GetShippingContactsUseCase> getShippingContactsUseCaseProvider;

  private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;

  private final Provider<GetLocationStatusUseCase> getLocationStatusUseCaseProvider;

  private final Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider;

  private final Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider;

  private final Provider<PartnerPrivacySettingMapper> partnerPrivacySettingMapperProvider;

  private final Provider<GetSubRegionsUseCase> getSubRegionsUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Stores references only, and no provider is touched here. A dependency that cannot yet be
   * produced therefore fails only when get() runs. Nothing is null-checked, so a null provider
   * shows up as a NullPointerException inside get() rather than here.
   */
  public AccountFragmentModule_ProvidePresenterFactory(AccountFragmentModule module,
      Provider<AccountView> viewProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<GetKorusAmountUseCase> getKorusAmountUseCaseProvider,
      Provider<LogOutUseCaseKt> logOutUseCaseKtProvider,
      Provider<GetShippingContactsUseCase> getShippingContactsUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetLocationStatusUseCase> getLocationStatusUseCaseProvider,
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider,
      Provider<PartnerPrivacySettingMapper> partnerPrivacySettingMapperProvider,
      Provider<GetSubRegionsUseCase> getSubRegionsUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.getKorusAmountUseCaseProvider = getKorusAmountUseCaseProvider;
    this.logOutUseCaseKtProvider = logOutUseCaseKtProvider;
    this.getShippingContactsUseCaseProvider = getShippingContactsUseCaseProvider;
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.getLocationStatusUseCaseProvider = getLocationStatusUseCaseProvider;
    this.getPrivacySettingsUseCaseProvider = getPrivacySettingsUseCaseProvider;
    this.initAndStartScopesiUseCaseProvider = initAndStartScopesiUseCaseProvider;
    this.partnerPrivacySettingMapperProvider = partnerPrivacySettingMapperProvider;
    this.getSubRegionsUseCaseProvider = getSubRegionsUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public AccountPresenter get() {
    // One call makes twelve provider lookups, from the view first to tracking last, in Java's
    // left-to-right argument order, and then one module call. The presenter is not kept, so a
    // second get() repeats all thirteen steps and whatever the providers return that time.
    return providePresenter(module, viewProvider.get(), getLoggedInPanelistUseCaseProvider.get(), getKorusAmountUseCaseProvider.get(), logOutUseCaseKtProvider.get(), getShippingContactsUseCaseProvider.get(), getRegionsUseCaseProvider.get(), getLocationStatusUseCaseProvider.get(), getPrivacySettingsUseCaseProvider.get(), initAndStartScopesiUseCaseProvider.get(), partnerPrivacySettingMapperProvider.get(), getSubRegionsUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order. It adds no checks and no
   * caching.
   */
  public static AccountFragmentModule_ProvidePresenterFactory create(AccountFragmentModule module,
      Provider<AccountView> viewProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<GetKorusAmountUseCase> getKorusAmountUseCaseProvider,
      Provider<LogOutUseCaseKt> logOutUseCaseKtProvider,
      Provider<GetShippingContactsUseCase> getShippingContactsUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetLocationStatusUseCase> getLocationStatusUseCaseProvider,
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider,
      Provider<PartnerPrivacySettingMapper> partnerPrivacySettingMapperProvider,
      Provider<GetSubRegionsUseCase> getSubRegionsUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new AccountFragmentModule_ProvidePresenterFactory(module, viewProvider, getLoggedInPanelistUseCaseProvider, getKorusAmountUseCaseProvider, logOutUseCaseKtProvider, getShippingContactsUseCaseProvider, getRegionsUseCaseProvider, getLocationStatusUseCaseProvider, getPrivacySettingsUseCaseProvider, initAndStartScopesiUseCaseProvider, partnerPrivacySettingMapperProvider, getSubRegionsUseCaseProvider, trackEventUseCaseProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build a presenter without going through
   * providers. The argument order here must match the module's own providePresenter signature,
   * because the arguments are forwarded positionally.
   */
  public static AccountPresenter providePresenter(AccountFragmentModule instance, AccountView view,
      GetLoggedInPanelistUseCase getLoggedInPanelistUseCase,
      GetKorusAmountUseCase getKorusAmountUseCase, LogOutUseCaseKt logOutUseCaseKt,
      GetShippingContactsUseCase getShippingContactsUseCase, GetRegionsUseCase getRegionsUseCase,
      GetLocationStatusUseCase getLocationStatusUseCase,
      GetPrivacySettingsUseCase getPrivacySettingsUseCase,
      InitAndStartScopesiUseCase initAndStartScopesiUseCase,
      PartnerPrivacySettingMapper partnerPrivacySettingMapper,
      GetSubRegionsUseCase getSubRegionsUseCase, TrackEventUseCase trackEventUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, and
    // otherwise returns the same reference unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, getLoggedInPanelistUseCase, getKorusAmountUseCase, logOutUseCaseKt, getShippingContactsUseCase, getRegionsUseCase, getLocationStatusUseCase, getPrivacySettingsUseCase, initAndStartScopesiUseCase, partnerPrivacySettingMapper, getSubRegionsUseCase, trackEventUseCase));
  }
}
