/*
 * Supplies HelpPresenter instances to the dependency graph by delegating to
 * HelpModule.providePresenter. The constructor stores the module and eight Providers. Each call to
 * get() pulls one value from every Provider, in a fixed order, and passes them to the static
 * providePresenter, which calls the module and rejects a null result. create() builds the factory
 * from the same arguments, and the static providePresenter can be called directly when the caller
 * already holds the resolved dependencies.
 */
package com.torreno.pokey.presentation.ui.di.account;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.domain.presenters.HelpPresenter;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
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
   * Module instance whose providePresenter method builds the presenter; this class adds nothing
   * beyond resolving that method's arguments.
   */
  private final HelpModule module;

  /**
   * Each Provider is queried only inside get(), not at construction, so the presenter receives
   * whatever the Provider returns at that moment, shared or new depending on how it was bound.
   */
  private final Provider<HelpView> viewProvider;

  private final Provider<GetAboutUsUrlUseCase> getAboutUsUrlUseCaseProvider;

  private final Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider;

  private final Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider;

  private final Provider<GetGeneralConditionsUrlUseCase> getGeneralConditionsUrlUseCaseProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Only stores references and calls no provider, so building the factory resolves none of the
   * dependency chain; arguments are not null-checked here, so a null one would surface as a
   * NullPointerException only when get() runs.
   */
  public HelpModule_ProvidePresenterFactory(
      HelpModule module,
      Provider<HelpView> viewProvider,
      Provider<GetAboutUsUrlUseCase> getAboutUsUrlUseCaseProvider,
      Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<GetGeneralConditionsUrlUseCase> getGeneralConditionsUrlUseCaseProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getAboutUsUrlUseCaseProvider = getAboutUsUrlUseCaseProvider;
    this.getHelpCenterUrlUseCaseProvider = getHelpCenterUrlUseCaseProvider;
    this.getPrivacyPolicyUrlUseCaseProvider = getPrivacyPolicyUrlUseCaseProvider;
    this.getGeneralConditionsUrlUseCaseProvider = getGeneralConditionsUrlUseCaseProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public HelpPresenter get() {
    // Providers are called left to right in the same order as the parameters of
    // HelpModule.providePresenter. Nothing is cached in this class, so every get() resolves all
    // eight providers again and calls the module again.
    return providePresenter(module, viewProvider.get(), getAboutUsUrlUseCaseProvider.get(), getHelpCenterUrlUseCaseProvider.get(), getPrivacyPolicyUrlUseCaseProvider.get(), getGeneralConditionsUrlUseCaseProvider.get(), localDataStoreProvider.get(), userRepositoryProvider.get(), trackEventUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static HelpModule_ProvidePresenterFactory create(HelpModule module,
      Provider<HelpView> viewProvider,
      Provider<GetAboutUsUrlUseCase> getAboutUsUrlUseCaseProvider,
      Provider<GetHelpCenterUrlUseCase> getHelpCenterUrlUseCaseProvider,
      Provider<GetPrivacyPolicyUrlUseCase> getPrivacyPolicyUrlUseCaseProvider,
      Provider<GetGeneralConditionsUrlUseCase> getGeneralConditionsUrlUseCaseProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    return new HelpModule_ProvidePresenterFactory(module, viewProvider, getAboutUsUrlUseCaseProvider, getHelpCenterUrlUseCaseProvider, getPrivacyPolicyUrlUseCaseProvider, getGeneralConditionsUrlUseCaseProvider, localDataStoreProvider, userRepositoryProvider, trackEventUseCaseProvider);
  }

  public static HelpPresenter providePresenter(HelpModule instance, HelpView view,
      GetAboutUsUrlUseCase getAboutUsUrlUseCase,
      GetHelpCenterUrlUseCase getHelpCenterUrlUseCase,
      GetPrivacyPolicyUrlUseCase getPrivacyPolicyUrlUseCase,
      GetGeneralConditionsUrlUseCase getGeneralConditionsUrlUseCase,
      LocalDataStore localDataStore, UserRepository userRepository,
      TrackEventUseCase trackEventUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, getAboutUsUrlUseCase, getHelpCenterUrlUseCase, getPrivacyPolicyUrlUseCase, getGeneralConditionsUrlUseCase, localDataStore, userRepository, trackEventUseCase));
  }
}
