/*
 * Implements AccountFragmentComponent by wiring, once per instance, a graph of caching providers
 * from the AccountFragmentModule that the nested Builder requires. The account presenter's
 * provider receives the use-case providers themselves plus mapper factories, so the dependency
 * chain runs from module to use case to presenter to fragment. Construction goes through
 * builder(), then accountFragmentModule(...), then build(); initialize fills every field, and
 * inject and the getters only read them. Because each provider is wrapped in DoubleCheck, the
 * presenter placed into an AccountFragment is the same object that getPresenter returns for that
 * component.
 */
package com.torreno.pokey.di.components.account;

import com.torreno.pokey.di.modules.account.AccountFragmentModule;
import com.torreno.pokey.di.modules.account.AccountFragmentModule_ProvideGetKorusAmountUseCaseFactory;
import com.torreno.pokey.di.modules.account.AccountFragmentModule_ProvideGetLocationAccuracyModeUseCaseFactory;
import com.torreno.pokey.di.modules.account.AccountFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory;
import com.torreno.pokey.di.modules.account.AccountFragmentModule_ProvideGetPrivacySettingsUseCaseFactory;
import com.torreno.pokey.di.modules.account.AccountFragmentModule_ProvideGetRegionsUseCaseFactory;
import com.torreno.pokey.di.modules.account.AccountFragmentModule_ProvideGetShippingContactsUseCaseFactory;
import com.torreno.pokey.di.modules.account.AccountFragmentModule_ProvideGetSubRegionsUseCaseFactory;
import com.torreno.pokey.di.modules.account.AccountFragmentModule_ProvideLogOutUseCaseFactory;
import com.torreno.pokey.di.modules.account.AccountFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.account.AccountFragmentModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.AccountPresenter;
import com.torreno.pokey.domain.usecases.account.GetKorusAmountUseCase;
import com.torreno.pokey.domain.usecases.account.GetPrivacySettingsUseCase;
import com.torreno.pokey.domain.usecases.atlas.GetLocationAccuracyModeUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetRegionsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.domain.usecases.shipping.GetSubRegionsUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.mapper.PartnerPrivacySettingMapper_Factory;
import com.torreno.pokey.presentation.mapper.RegionMapper_Factory;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper_Factory;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment;
import com.torreno.pokey.presentation.ui.fragments.account.AccountFragment_MembersInjector;
import com.torreno.pokey.presentation.ui.fragments.interfaces.AccountView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAccountFragmentComponent implements AccountFragmentComponent {
  /**
   * Each field holds a DoubleCheck-wrapped provider. The first get() builds the object and later
   * calls on the same component return that object, so these act as per-component singletons.
   */
  private Provider<GetLoggedInPanelistUseCase> provideGetLoggedInPanelistUseCaseProvider;

  private Provider<GetKorusAmountUseCase> provideGetKorusAmountUseCaseProvider;

  private Provider<LogOutUseCase> provideLogOutUseCaseProvider;

  private Provider<GetShippingContactsUseCase> provideGetShippingContactsUseCaseProvider;

  private Provider<GetRegionsUseCase> provideGetRegionsUseCaseProvider;

  private Provider<GetLocationAccuracyModeUseCase> provideGetLocationAccuracyModeUseCaseProvider;

  private Provider<GetPrivacySettingsUseCase> provideGetPrivacySettingsUseCaseProvider;

  private Provider<GetSubRegionsUseCase> provideGetSubRegionsUseCaseProvider;

  private Provider<AccountPresenter> providePresenterProvider;

  private Provider<AccountView> provideViewProvider;

  /**
   * Private so that components come only from Builder.build, which has already ensured the module
   * is present.
   */
  private DaggerAccountFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers. No use case, presenter or view is created here, because DoubleCheck
   * defers construction until get() is called.
   */
  private void initialize(final Builder builder) {
    // The mapper is passed as a factory rather than an instance, so a mapper is produced only when
    // the use case itself is built.
    this.provideGetLoggedInPanelistUseCaseProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvideGetLoggedInPanelistUseCaseFactory.create(
                builder.accountFragmentModule, PanelistModelMapper_Factory.create()));
    this.provideGetKorusAmountUseCaseProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvideGetKorusAmountUseCaseFactory.create(
                builder.accountFragmentModule));
    this.provideLogOutUseCaseProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvideLogOutUseCaseFactory.create(builder.accountFragmentModule));
    this.provideGetShippingContactsUseCaseProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvideGetShippingContactsUseCaseFactory.create(
                builder.accountFragmentModule, ShippingContactMapper_Factory.create()));
    // Regions and sub-regions each receive a separate RegionMapper_Factory.create() result
    // alongside the same module.
    this.provideGetRegionsUseCaseProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvideGetRegionsUseCaseFactory.create(
                builder.accountFragmentModule, RegionMapper_Factory.create()));
    this.provideGetLocationAccuracyModeUseCaseProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvideGetLocationAccuracyModeUseCaseFactory.create(
                builder.accountFragmentModule));
    this.provideGetPrivacySettingsUseCaseProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvideGetPrivacySettingsUseCaseFactory.create(
                builder.accountFragmentModule));
    this.provideGetSubRegionsUseCaseProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvideGetSubRegionsUseCaseFactory.create(
                builder.accountFragmentModule, RegionMapper_Factory.create()));
    // This must come after the eight provider assignments above, because it captures those fields
    // by value; moved earlier, it would receive null providers. The privacy-settings use case
    // reaches the presenter only through this wiring, since no getter exposes it.
    this.providePresenterProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvidePresenterFactory.create(
                builder.accountFragmentModule,
                provideGetLoggedInPanelistUseCaseProvider,
                provideGetKorusAmountUseCaseProvider,
                provideLogOutUseCaseProvider,
                provideGetShippingContactsUseCaseProvider,
                provideGetRegionsUseCaseProvider,
                provideGetLocationAccuracyModeUseCaseProvider,
                provideGetPrivacySettingsUseCaseProvider,
                PartnerPrivacySettingMapper_Factory.create(),
                provideGetSubRegionsUseCaseProvider));
    // The view provider is independent of the presenter graph, so its position in this sequence
    // does not matter.
    this.provideViewProvider =
        DoubleCheck.provider(
            AccountFragmentModule_ProvideViewFactory.create(builder.accountFragmentModule));
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    injectAccountFragment(accountFragment);
  }

  /**
   * Every getter below returns the cached instance, so repeated calls return the same object until
   * a new component is built.
   */
  @Override
  public AccountView getAccountView() {
    return provideViewProvider.get();
  }

  @Override
  public AccountPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase() {
    return provideGetLoggedInPanelistUseCaseProvider.get();
  }

  @Override
  public GetKorusAmountUseCase getGetKorusAmountUseCase() {
    return provideGetKorusAmountUseCaseProvider.get();
  }

  @Override
  public LogOutUseCase getLogOutUseCase() {
    return provideLogOutUseCaseProvider.get();
  }

  @Override
  public GetShippingContactsUseCase getGetShippingContactsUseCase() {
    return provideGetShippingContactsUseCaseProvider.get();
  }

  @Override
  public GetRegionsUseCase getGetRegionsUseCase() {
    return provideGetRegionsUseCaseProvider.get();
  }

  @Override
  public GetSubRegionsUseCase getGetSubRegionsUseCase() {
    return provideGetSubRegionsUseCaseProvider.get();
  }

  @Override
  public GetLocationAccuracyModeUseCase provideGetLocationAccuracyModeUseCase() {
    return provideGetLocationAccuracyModeUseCaseProvider.get();
  }

  /**
   * Only the presenter member is set; the view and use cases are not injected into the fragment
   * directly.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Holds the one required input. Each build() call yields a separate component with its own
   * caches.
   */
  public static final class Builder {
    private AccountFragmentModule accountFragmentModule;

    private Builder() {}

    public AccountFragmentComponent build() {
      // Guards the case where accountFragmentModule(...) was never called; the message names the
      // module class, e.g. "com.torreno.pokey.di.modules.account.AccountFragmentModule must be
      // set".
      if (accountFragmentModule == null) {
        throw new IllegalStateException(AccountFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountFragmentComponent(this);
    }

    public Builder accountFragmentModule(AccountFragmentModule accountFragmentModule) {
      // Preconditions.checkNotNull throws a NullPointerException at once on a null module, so a
      // null never reaches build().
      this.accountFragmentModule = Preconditions.checkNotNull(accountFragmentModule);
      return this;
    }
  }
}
