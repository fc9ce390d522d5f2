/*
 * Wires one view model, PrivacyConsentDetailViewModel, from a single memoized URL use case. Its
 * uncached provider becomes the only entry of a class-keyed map, and that map is wrapped in a
 * memoized ViewModelFactory. inject hands the factory to a PrivacyDashboardActivity. No getter
 * exposes the use case, so outside code reaches it only through the view model.
 */
package com.torreno.pokey.di.components.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.account.PrivacyConsentDetailModule_GetGetPrivacyWebViewUrlUseCaseFactory;
import com.torreno.pokey.domain.usecases.account.GetPrivacyWebViewUrlUseCase;
import com.torreno.pokey.presentation.ui.activities.account.PrivacyDashboardActivity;
import com.torreno.pokey.presentation.ui.activities.account.PrivacyDashboardActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.account.PrivacyConsentDetailViewModel;
import com.torreno.pokey.presentation.viewmodels.account.PrivacyConsentDetailViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerPrivacyConsentDetailComponent implements PrivacyConsentDetailComponent {
  /**
   * This provider is not memoized, so each get() asks PrivacyConsentDetailViewModel_Factory again.
   */
  private Provider<PrivacyConsentDetailViewModel> privacyConsentDetailViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<GetPrivacyWebViewUrlUseCase> getGetPrivacyWebViewUrlUseCaseProvider;

  private DaggerPrivacyConsentDetailComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), since there are no modules to set.
   */
  public static PrivacyConsentDetailComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Assigned first because the view model provider below captures this reference. Swapping the
    // two would pass null into the view model factory.
    this.getGetPrivacyWebViewUrlUseCaseProvider =
        DoubleCheck.provider(
            PrivacyConsentDetailModule_GetGetPrivacyWebViewUrlUseCaseFactory.create());
    this.privacyConsentDetailViewModelProvider =
        PrivacyConsentDetailViewModel_Factory.create(getGetPrivacyWebViewUrlUseCaseProvider);
    // The raw cast lets the typed provider fill the Provider<ViewModel> slot of this one-entry
    // map.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(PrivacyConsentDetailViewModel.class, (Provider) privacyConsentDetailViewModelProvider)
            .build();
    // DoubleCheck keeps one ViewModelFactory per component instance.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(PrivacyDashboardActivity activity) {
    injectPrivacyDashboardActivity(activity);
  }

  private PrivacyDashboardActivity injectPrivacyDashboardActivity(PrivacyDashboardActivity instance) {
    // Uses the memoized factory, so every activity injected by this one component gets the same
    // ViewModelFactory.
    PrivacyDashboardActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    public PrivacyConsentDetailComponent build() {
      return new DaggerPrivacyConsentDetailComponent();
    }
  }
}
