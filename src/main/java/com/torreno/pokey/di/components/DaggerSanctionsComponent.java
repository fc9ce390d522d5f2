/*
 * Wires the three sanction screens to their view models through one shared ViewModelFactory.
 * initialize() builds providers in dependency order. Cached use-case providers feed view-model
 * providers that are not cached, and those go into a provider map keyed by class. That map feeds a
 * single cached ViewModelFactory. Each inject method only sets the activity's view-model factory
 * field, so every activity injected by one component instance receives the same factory object.
 */
package com.torreno.pokey.di.components;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.SanctionsModule_ProvideGetHelpCenterUrlUseCaseFactory;
import com.torreno.pokey.di.modules.SanctionsModule_ProvideLogOutUseCaseFactory;
import com.torreno.pokey.di.modules.SanctionsModule_ProvideUpdateIsoSanctionUseCaseFactory;
import com.torreno.pokey.domain.usecases.account.GetHelpCenterUrlUseCase;
import com.torreno.pokey.domain.usecases.auth.LogOutUseCase;
import com.torreno.pokey.domain.usecases.sanctions.UpdateIsoSanctionUseCase;
import com.torreno.pokey.presentation.ui.activities.sanctions.FrozenActivity;
import com.torreno.pokey.presentation.ui.activities.sanctions.FrozenActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionActivity;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionUnderAge;
import com.torreno.pokey.presentation.ui.activities.sanctions.ISOSanctionUnderAge_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.sanctions.FrozenViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.FrozenViewModel_Factory;
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsUnderAgeViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsUnderAgeViewModel_Factory;
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsViewModel;
import com.torreno.pokey.presentation.viewmodels.sanctions.ISOSanctionsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSanctionsComponent implements SanctionsComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() creates the use case and every later get() on this
   * component returns that same instance. getUpdateIsoSanctionUseCase() and the ISO sanctions view
   * model therefore share it.
   */
  private Provider<UpdateIsoSanctionUseCase> provideUpdateIsoSanctionUseCaseProvider;

  private Provider<LogOutUseCase> provideLogOutUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new ISOSanctionsViewModel, while the use
   * cases passed into it come from the cached providers.
   */
  private Provider<ISOSanctionsViewModel> iSOSanctionsViewModelProvider;

  private Provider<ISOSanctionsUnderAgeViewModel> iSOSanctionsUnderAgeViewModelProvider;

  private Provider<GetHelpCenterUrlUseCase> provideGetHelpCenterUrlUseCaseProvider;

  /**
   * Maps each view-model class to the provider that builds it. ViewModelFactory is created from
   * this map, so a view-model class left out here has no entry in the factory's input.
   */
  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Private, so instances come only from Builder.build(). It takes no arguments because every
   * module binding is reached through static factory create() calls with no module instance.
   */
  private DaggerSanctionsComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), since the builder has nothing to configure.
   */
  public static SanctionsComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Order matters here. create() receives each provider field's current value, so every field
    // must be assigned before a later factory captures it. Moving the view-model lines above these
    // would hand null providers to their factories.
    this.provideUpdateIsoSanctionUseCaseProvider =
        DoubleCheck.provider(SanctionsModule_ProvideUpdateIsoSanctionUseCaseFactory.create());
    this.provideLogOutUseCaseProvider =
        DoubleCheck.provider(SanctionsModule_ProvideLogOutUseCaseFactory.create());
    this.iSOSanctionsViewModelProvider =
        ISOSanctionsViewModel_Factory.create(
            provideUpdateIsoSanctionUseCaseProvider, provideLogOutUseCaseProvider);
    this.provideGetHelpCenterUrlUseCaseProvider =
        DoubleCheck.provider(SanctionsModule_ProvideGetHelpCenterUrlUseCaseFactory.create());
    this.iSOSanctionsUnderAgeViewModelProvider =
        ISOSanctionsUnderAgeViewModel_Factory.create(provideGetHelpCenterUrlUseCaseProvider);
    // builder(3) sizes the map for its three entries. FrozenViewModel_Factory.create() takes no
    // dependencies and is not cached, so each get() yields a new FrozenViewModel.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
            .put(ISOSanctionsViewModel.class, iSOSanctionsViewModelProvider)
            .put(ISOSanctionsUnderAgeViewModel.class, iSOSanctionsUnderAgeViewModelProvider)
            .put(FrozenViewModel.class, FrozenViewModel_Factory.create())
            .build();
    // Cached, so one ViewModelFactory serves every activity injected by this component instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(ISOSanctionActivity activity) {
    injectISOSanctionActivity(activity);
  }

  @Override
  public void inject(ISOSanctionUnderAge activity) {
    injectISOSanctionUnderAge(activity);
  }

  @Override
  public void inject(FrozenActivity activity) {
    injectFrozenActivity(activity);
  }

  @Override
  public UpdateIsoSanctionUseCase getUpdateIsoSanctionUseCase() {
    return provideUpdateIsoSanctionUseCaseProvider.get();
  }

  /**
   * Sets the activity's view-model factory field from the cached factory. inject() ignores the
   * returned instance.
   */
  private ISOSanctionActivity injectISOSanctionActivity(ISOSanctionActivity instance) {
    ISOSanctionActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    return instance;
  }

  private ISOSanctionUnderAge injectISOSanctionUnderAge(ISOSanctionUnderAge instance) {
    ISOSanctionUnderAge_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    return instance;
  }

  private FrozenActivity injectFrozenActivity(FrozenActivity instance) {
    // Same pattern as the other activities: only the factory field is set, with the shared cached
    // factory.
    FrozenActivity_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    public SanctionsComponent build() {
      return new DaggerSanctionsComponent();
    }
  }
}
