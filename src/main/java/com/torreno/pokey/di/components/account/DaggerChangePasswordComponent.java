/*
 * Implements ChangePasswordComponent with no module instance, so create() and build() need no
 * arguments. It caches the two use cases and builds a class-keyed map of view-model providers that
 * holds only ChangePasswordViewModel. That map goes to a cached ViewModelFactory, which inject
 * places into ChangePasswordActivity.
 */
package com.torreno.pokey.di.components.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.data.entity.mappers.jsonmapper.ChangePasswordBodyMapper_Factory;
import com.torreno.pokey.di.modules.account.ChangePasswordModule_GetChangePasswordUseCaseFactory;
import com.torreno.pokey.di.modules.account.ChangePasswordModule_GetTrackEventUseCaseFactory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.ChangePasswordUseCase;
import com.torreno.pokey.presentation.ui.activities.account.ChangePasswordActivity;
import com.torreno.pokey.presentation.ui.activities.account.ChangePasswordActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.account.ChangePasswordViewModel;
import com.torreno.pokey.presentation.viewmodels.account.ChangePasswordViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private Provider<ChangePasswordUseCase> getChangePasswordUseCaseProvider;

  private Provider<TrackEventUseCase> getTrackEventUseCaseProvider;

  private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerChangePasswordComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut equal to builder().build(); each call returns a new component with fresh caches.
   */
  public static ChangePasswordComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("rawtypes")
  private void initialize() {
    // Both use cases are cached with DoubleCheck, so every view model built by this component
    // shares the same instances.
    this.getChangePasswordUseCaseProvider =
        DoubleCheck.provider(ChangePasswordModule_GetChangePasswordUseCaseFactory.create(ChangePasswordBodyMapper_Factory.create()));
    this.getTrackEventUseCaseProvider =
        DoubleCheck.provider(ChangePasswordModule_GetTrackEventUseCaseFactory.create());
    // Not wrapped in DoubleCheck, so each get() constructs a new ChangePasswordViewModel from the
    // cached use cases.
    this.changePasswordViewModelProvider =
        ChangePasswordViewModel_Factory.create(
            getChangePasswordUseCaseProvider, getTrackEventUseCaseProvider);
    // builder(1) sizes the map for its single entry. The raw Provider cast is needed because
    // Provider<ChangePasswordViewModel> is not a Provider<ViewModel> under Java generics. This
    // must follow the view-model assignment, which it captures.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(ChangePasswordViewModel.class, (Provider) changePasswordViewModelProvider)
            .build();
    // The factory is cached, so every activity injected by this component receives the same
    // ViewModelFactory.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(ChangePasswordActivity changePasswordActivity) {
    injectChangePasswordActivity(changePasswordActivity);
  }

  @Override
  public ChangePasswordUseCase getChangePasswordUseCase() {
    return getChangePasswordUseCaseProvider.get();
  }

  @Override
  public TrackEventUseCase getTrackEventUseCase() {
    return getTrackEventUseCaseProvider.get();
  }

  /**
   * Only the view-model factory is injected; the use-case getters serve callers that hold the
   * component.
   */
  private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
    ChangePasswordActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    /**
     * Nothing to validate here, unlike the builders that need a module.
     */
    public ChangePasswordComponent build() {
      return new DaggerChangePasswordComponent();
    }
  }
}
