/*
 * Builds an AccountPresenter on each get() by taking one value from each of nine dependency
 * providers and passing them, with the held AccountFragmentModule, to the module's
 * providePresenter method. Nothing is cached here, so every get() calls the module method again,
 * and whether the presenter or its use cases are shared depends on the module and on the
 * providers' scopes. The static create method only wraps the constructor. The static
 * providePresenter lets a caller pass dependencies it has already resolved, and rejects a null
 * result from the module with a NullPointerException.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.presenters.AccountPresenter;
import com.torreno.pokey.domain.usecases.account.GetKorusAmountUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.PartnerPrivacySettingMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvidePresenterFactory implements Factory<AccountPresenter> {
  /**
   * The module instance is kept because providePresenter is an instance method on it, so the
   * factory cannot build the presenter without it.
   */
  private final AccountFragmentModule module;

  /**
   * Each provider is queried only inside get(), not when the factory is built, so a dependency
   * that cannot be created fails at presenter creation time.
   */
  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<GetKorusAmountUseCase> getKorusAmountUseCaseProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<GetShippingContactsUseCase> getShippingContactsUseCaseProvider;

  private final Provider<GetRegionsUseCase> getRegionsUseCaseProvider;

  private final Provider<GetLocationAccuracyModeUseCase> getLocationAccuracyModeUseCaseProvider;

  private final Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider;

  private final Provider<PartnerPrivacySettingMapper> partnerPrivacySettingMapperProvider;

  private final Provider<GetSubRegionsUseCase> getSubRegionsUseCaseProvider;

  /**
   * Only stores references; no provider is called and no argument is checked for null here.
   */
  public AccountFragmentModule_ProvidePresenterFactory(AccountFragmentModule module,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<GetKorusAmountUseCase> getKorusAmountUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetShippingContactsUseCase> getShippingContactsUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetLocationAccuracyModeUseCase> getLocationAccuracyModeUseCaseProvider,
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<PartnerPrivacySettingMapper> partnerPrivacySettingMapperProvider,
      Provider<GetSubRegionsUseCase> getSubRegionsUseCaseProvider) {
    this.module = module;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.getKorusAmountUseCaseProvider = getKorusAmountUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.getShippingContactsUseCaseProvider = getShippingContactsUseCaseProvider;
    this.getRegionsUseCaseProvider = getRegionsUseCaseProvider;
    this.getLocationAccuracyModeUseCaseProvider = getLocationAccuracyModeUseCaseProvider;
    this.getPrivacySettingsUseCaseProvider = getPrivacySettingsUseCaseProvider;
    this.partnerPrivacySettingMapperProvider = partnerPrivacySettingMapperProvider;
    this.getSubRegionsUseCaseProvider = getSubRegionsUseCaseProvider;
  }

  @Override
  public AccountPresenter get() {
    // Java evaluates the arguments left to right, so the providers run in the listed order. All
    // nine dependency types differ, so putting them in the wrong order would not compile.
    return providePresenter(module, getLoggedInPanelistUseCaseProvider.get(), getKorusAmountUseCaseProvider.get(), logOutUseCaseProvider.get(), getShippingContactsUseCaseProvider.get(), getRegionsUseCaseProvider.get(), getLocationAccuracyModeUseCaseProvider.get(), getPrivacySettingsUseCaseProvider.get(), partnerPrivacySettingMapperProvider.get(), getSubRegionsUseCaseProvider.get());
  }

  /**
   * Static entry point that forwards every argument unchanged to the constructor, in the same
   * order.
   */
  public static AccountFragmentModule_ProvidePresenterFactory create(AccountFragmentModule module,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<GetKorusAmountUseCase> getKorusAmountUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetShippingContactsUseCase> getShippingContactsUseCaseProvider,
      Provider<GetRegionsUseCase> getRegionsUseCaseProvider,
      Provider<GetLocationAccuracyModeUseCase> getLocationAccuracyModeUseCaseProvider,
      Provider<GetPrivacySettingsUseCase> getPrivacySettingsUseCaseProvider,
      Provider<PartnerPrivacySettingMapper> partnerPrivacySettingMapperProvider,
      Provider<GetSubRegionsUseCase> getSubRegionsUseCaseProvider) {
    return new AccountFragmentModule_ProvidePresenterFactory(module, getLoggedInPanelistUseCaseProvider, getKorusAmountUseCaseProvider, logOutUseCaseProvider, getShippingContactsUseCaseProvider, getRegionsUseCaseProvider, getLocationAccuracyModeUseCaseProvider, getPrivacySettingsUseCaseProvider, partnerPrivacySettingMapperProvider, getSubRegionsUseCaseProvider);
  }

  /**
   * The mapper parameter is named partnerMapper here but is passed in the same slot the module
   * method expects, eighth of nine dependencies.
   */
  public static AccountPresenter providePresenter(AccountFragmentModule instance,
      GetLoggedInPanelistUseCase getLoggedInPanelistUseCase, GetKorusAmountUseCase getKorusAmountUseCase, LogOutUseCase logOutUseCase, GetShippingContactsUseCase getShippingContactsUseCase, GetRegionsUseCase getRegionsUseCase, GetLocationAccuracyModeUseCase getLocationAccuracyModeUseCase, GetPrivacySettingsUseCase getPrivacySettingsUseCase, PartnerPrivacySettingMapper partnerMapper, GetSubRegionsUseCase getSubRegionsUseCase) {
    // If the module returns null, checkNotNull throws with this fixed message. A null presenter
    // therefore fails at injection instead of later, when the fragment first uses it.
    return Preconditions.checkNotNull(instance.providePresenter(getLoggedInPanelistUseCase, getKorusAmountUseCase, logOutUseCase, getShippingContactsUseCase, getRegionsUseCase, getLocationAccuracyModeUseCase, getPrivacySettingsUseCase, partnerMapper, getSubRegionsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
