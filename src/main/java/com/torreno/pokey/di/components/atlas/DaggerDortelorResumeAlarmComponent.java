/*
 * Implements DortelorResumeAlarmComponent from a required DortelorResumeAlarmModule instance,
 * which the Builder checks before construction. initialize wraps every module factory in
 * DoubleCheck, and the presenter provider is built from the three use case providers, so the
 * presenter and the provision methods draw on the same cached providers. inject leaves its
 * argument untouched; the objects are reachable through the four provision methods.
 */
package com.torreno.pokey.di.components.atlas;

import com.torreno.pokey.data.local.services.interfaces.BaseServiceInterface;
import com.torreno.pokey.data.local.services.presenter.DortelorResumePresenter;
import com.torreno.pokey.di.modules.atlas.DortelorResumeAlarmModule;
import com.torreno.pokey.di.modules.atlas.DortelorResumeAlarmModule_ProvideGetLoggedInPanelistUseCaseFactory;
import com.torreno.pokey.di.modules.atlas.DortelorResumeAlarmModule_ProvideInitAndStartDortelorUseCaseFactory;
import com.torreno.pokey.di.modules.atlas.DortelorResumeAlarmModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.atlas.DortelorResumeAlarmModule_ProvideTrackEventUseCaseFactory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.atlas.InitAndStartDortelorUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDortelorResumeAlarmComponent implements DortelorResumeAlarmComponent {
  private Provider<GetLoggedInPanelistUseCase> provideGetLoggedInPanelistUseCaseProvider;

  private Provider<InitAndStartDortelorUseCase> provideInitAndStartDortelorUseCaseProvider;

  private Provider<TrackEventUseCase> provideTrackEventUseCaseProvider;

  private Provider<DortelorResumePresenter> providePresenterProvider;

  /**
   * Private; the module arrives already null-checked by Builder.build.
   */
  private DaggerDortelorResumeAlarmComponent(DortelorResumeAlarmModule dortelorResumeAlarmModuleParam) {
    initialize(dortelorResumeAlarmModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DortelorResumeAlarmModule dortelorResumeAlarmModuleParam) {
    this.provideGetLoggedInPanelistUseCaseProvider = DoubleCheck.provider(DortelorResumeAlarmModule_ProvideGetLoggedInPanelistUseCaseFactory.create(dortelorResumeAlarmModuleParam, PanelistModelMapper_Factory.create()));
    this.provideInitAndStartDortelorUseCaseProvider = DoubleCheck.provider(DortelorResumeAlarmModule_ProvideInitAndStartDortelorUseCaseFactory.create(dortelorResumeAlarmModuleParam));
    this.provideTrackEventUseCaseProvider = DoubleCheck.provider(DortelorResumeAlarmModule_ProvideTrackEventUseCaseFactory.create(dortelorResumeAlarmModuleParam));
    this.providePresenterProvider = DoubleCheck.provider(DortelorResumeAlarmModule_ProvidePresenterFactory.create(dortelorResumeAlarmModuleParam, provideGetLoggedInPanelistUseCaseProvider, provideInitAndStartDortelorUseCaseProvider, provideTrackEventUseCaseProvider));
  }

  @Override
  public DortelorResumePresenter providePresenter() {
    // Cached: the first call builds the presenter through the module, and later calls on this
    // component return that same instance.
    return providePresenterProvider.get();
  }

  @Override
  public InitAndStartDortelorUseCase provideInitAndStartDortelorUseCase() {
    return provideInitAndStartDortelorUseCaseProvider.get();
  }

  @Override
  public GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase() {
    return provideGetLoggedInPanelistUseCaseProvider.get();
  }

  @Override
  public TrackEventUseCase provideTrackEventUseCase() {
    return provideTrackEventUseCaseProvider.get();
  }

  @Override
  public void inject(BaseServiceInterface bsi) {
  }

  public static final class Builder {
    private DortelorResumeAlarmModule dortelorResumeAlarmModule;

    private Builder() {
    }

    public Builder dortelorResumeAlarmModule(
        DortelorResumeAlarmModule dortelorResumeAlarmModule) {
      // Preconditions.checkNotNull throws NullPointerException at once for null, so a null module
      // fails here rather than later.
      this.dortelorResumeAlarmModule = Preconditions.checkNotNull(dortelorResumeAlarmModule);
      return this;
    }

    public DortelorResumeAlarmComponent build() {
      // Unlike the Atlas components, this builder has no create() shortcut; calling build without
      // first setting the module throws IllegalStateException naming the module class.
      if (dortelorResumeAlarmModule == null) {
        throw new IllegalStateException(DortelorResumeAlarmModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDortelorResumeAlarmComponent(dortelorResumeAlarmModule);
    }
  }
}
