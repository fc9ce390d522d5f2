/*
 * Builds AtlasResumePresenterImpl instances for Dagger from two injected use-case providers. The
 * providers are stored as given and are resolved only when get() runs, so setting up the factory
 * creates neither use case. newInstance is the one place that calls the presenter's constructor,
 * which keeps both ways of building it in step.
 */
package com.torreno.pokey.data.local.services.presenter;

import com.torreno.pokey.domain.usecases.atlas.InitAndStartScopesiUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtlasResumePresenterImpl_Factory implements Factory<AtlasResumePresenterImpl> {
  private final Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private final Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider;

  public AtlasResumePresenterImpl_Factory(
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider) {
    this.getLoggedInPanelistUseCaseProvider = getLoggedInPanelistUseCaseProvider;
    this.initAndStartScopesiUseCaseProvider = initAndStartScopesiUseCaseProvider;
  }

  @Override
  public AtlasResumePresenterImpl get() {
    // Each provider is called on every get(), so whether presenters share use-case instances
    // depends on how those providers are scoped.
    return newInstance(getLoggedInPanelistUseCaseProvider.get(), initAndStartScopesiUseCaseProvider.get());
  }

  public static AtlasResumePresenterImpl_Factory create(
      Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider,
      Provider<InitAndStartScopesiUseCase> initAndStartScopesiUseCaseProvider) {
    return new AtlasResumePresenterImpl_Factory(getLoggedInPanelistUseCaseProvider, initAndStartScopesiUseCaseProvider);
  }

  // Static, so code that already holds both use cases can build the presenter without providers.
  public static AtlasResumePresenterImpl newInstance(
      GetLoggedInPanelistUseCase getLoggedInPanelistUseCase,
      InitAndStartScopesiUseCase initAndStartScopesiUseCase) {
    return new AtlasResumePresenterImpl(getLoggedInPanelistUseCase, initAndStartScopesiUseCase);
  }
}
