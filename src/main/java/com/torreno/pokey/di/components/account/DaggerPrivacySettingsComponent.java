/*
 * Connects PrivacySettingsActivity to a ViewModelFactory whose only registered view model is
 * PrivacySettingsViewModel, built from one memoized UpdatePrivacySettingUseCase. initialize runs
 * from the private constructor and assigns providers in dependency order: use case, then view
 * model, then map, then factory. Nothing besides inject is exposed.
 */
package com.torreno.pokey.di.components.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.account.PrivacySettingsModule_GetUpdatePrivacySettingUseCaseFactory;
import com.torreno.pokey.domain.usecases.account.UpdatePrivacySettingUseCase;
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity;
import com.torreno.pokey.presentation.ui.activities.account.PrivacySettingsActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.account.PrivacySettingsViewModel;
import com.torreno.pokey.presentation.viewmodels.account.PrivacySettingsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerPrivacySettingsComponent implements PrivacySettingsComponent {
  /**
   * Uncached, so each request through the factory's map reaches PrivacySettingsViewModel_Factory
   * again.
   */
  private Provider<PrivacySettingsViewModel> privacySettingsViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<UpdatePrivacySettingUseCase> getUpdatePrivacySettingUseCaseProvider;

  private DaggerPrivacySettingsComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same result as builder().build(). No module is required.
   */
  public static PrivacySettingsComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // DoubleCheck caches the use case per component, so every view model created through this
    // component shares one instance.
    this.getUpdatePrivacySettingUseCaseProvider =
        DoubleCheck.provider(PrivacySettingsModule_GetUpdatePrivacySettingUseCaseFactory.create());
    this.privacySettingsViewModelProvider =
        PrivacySettingsViewModel_Factory.create(getUpdatePrivacySettingUseCaseProvider);
    // The map has a single entry keyed by the view model class. The raw cast bridges the
    // Provider<PrivacySettingsViewModel> type to Provider<ViewModel>.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(PrivacySettingsViewModel.class, (Provider) privacySettingsViewModelProvider)
            .build();
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(PrivacySettingsActivity activity) {
    injectPrivacySettingsActivity(activity);
  }

  private PrivacySettingsActivity injectPrivacySettingsActivity(PrivacySettingsActivity instance) {
    // The factory is memoized, so repeated injections through one component reuse the same
    // ViewModelFactory.
    PrivacySettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    public PrivacySettingsComponent build() {
      return new DaggerPrivacySettingsComponent();
    }
  }
}
