/*
 * Builds DortelorResumePresenterImpl objects from five providers: a service interface, a logged-in
 * panelist use case, an init-and-start use case, an event tracking use case and an SDK
 * configuration. The constructor and create only store the providers. get reads one value from
 * each, in the presenter constructor's parameter order, and passes them to newInstance, which
 * calls that constructor. newInstance can also be called directly with values already made,
 * bypassing the providers.
 */
package com.torreno.pokey.data.local.services.presenter;

import com.torreno.pokey.data.local.services.interfaces.BaseServiceInterface;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.dortelor.sdk.SdkConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DortelorResumePresenterImpl_Factory implements Factory<DortelorResumePresenterImpl> {
  /**
   * Each provider is kept rather than its value, so dependencies are resolved only when get runs.
   */
  private final Provider<BaseServiceInterface> baseServiceInterfaceProvider;

  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<InitAndStartDortelorUseCase> initAndStartDortelorUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  private final Provider<SdkConfig> sdkConfigProvider;

  public DortelorResumePresenterImpl_Factory(
      Provider<BaseServiceInterface> baseServiceInterfaceProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<InitAndStartDortelorUseCase> initAndStartDortelorUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<SdkConfig> sdkConfigProvider) {
    this.baseServiceInterfaceProvider = baseServiceInterfaceProvider;
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.initAndStartDortelorUseCaseProvider = initAndStartDortelorUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
    this.sdkConfigProvider = sdkConfigProvider;
  }

  @Override
  public DortelorResumePresenterImpl get() {
    // Every call asks all five providers again and makes a new presenter, so whether a dependency
    // is shared between presenters depends on that provider's scope.
    return newInstance(
        baseServiceInterfaceProvider.get(),
        getLoggedInPanelistUseCaseProvider.get(),
        initAndStartDortelorUseCaseProvider.get(),
        trackEventUseCaseProvider.get(),
        sdkConfigProvider.get());
  }

  public static DortelorResumePresenterImpl_Factory create(
      Provider<BaseServiceInterface> baseServiceInterfaceProvider,
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<InitAndStartDortelorUseCase> initAndStartDortelorUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider,
      Provider<SdkConfig> sdkConfigProvider) {
    // Nothing is checked here, so a null provider only fails with a NullPointerException later,
    // when get calls it.
    return new DortelorResumePresenterImpl_Factory(baseServiceInterfaceProvider, getLoggedInPanelistUseCaseProvider, initAndStartDortelorUseCaseProvider, trackEventUseCaseProvider, sdkConfigProvider);
  }

  public static DortelorResumePresenterImpl newInstance(BaseServiceInterface baseServiceInterface,
      GetLoggedInPanelistUseCase getLoggedInPanelistUseCase,
      InitAndStartDortelorUseCase initAndStartDortelorUseCase,
      TrackEventUseCase trackEventUseCase, SdkConfig sdkConfig) {
    // The five values are passed positionally and unchanged to the presenter's constructor.
    return new DortelorResumePresenterImpl(baseServiceInterface, getLoggedInPanelistUseCase, initAndStartDortelorUseCase, trackEventUseCase, sdkConfig);
  }
}
