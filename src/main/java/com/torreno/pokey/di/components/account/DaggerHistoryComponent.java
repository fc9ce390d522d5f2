/*
 * Builds the history screen's object graph once for each component instance. Two memoized use
 * cases feed an uncached HistoryViewModel provider. That provider is the only entry in a
 * class-keyed map, and the map backs a single memoized ViewModelFactory. inject hands that factory
 * to a HistoryActivity, and the two getters return the same use-case instances the view model
 * receives. The constructor runs initialize first, and every other method reads the provider
 * fields it fills.
 */
package com.torreno.pokey.di.components.account;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.account.HistoryModule_GetGetUserHistoryUseCaseFactory;
import com.torreno.pokey.di.modules.account.HistoryModule_GetTrackEventUseCaseFactory;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.account.history.GetUserHistoryUseCase;
import com.torreno.pokey.presentation.mapper.UserEventModelMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity;
import com.torreno.pokey.presentation.ui.activities.account.HistoryActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.account.HistoryViewModel;
import com.torreno.pokey.presentation.viewmodels.account.HistoryViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerHistoryComponent implements HistoryComponent {
  private Provider<GetUserHistoryUseCase> getGetUserHistoryUseCaseProvider;

  private Provider<TrackEventUseCase> getTrackEventUseCaseProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so it does not cache and each get() goes back to
   * HistoryViewModel_Factory.
   */
  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerHistoryComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). This works without setup because the builder takes no modules.
   */
  public static HistoryComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Order matters here. Both use-case providers must be assigned before the view model provider
    // is built from them, or the factory would capture null references.
    this.getGetUserHistoryUseCaseProvider =
        DoubleCheck.provider(HistoryModule_GetGetUserHistoryUseCaseFactory.create());
    this.getTrackEventUseCaseProvider =
        DoubleCheck.provider(HistoryModule_GetTrackEventUseCaseFactory.create());
    this.historyViewModelProvider =
        HistoryViewModel_Factory.create(
            getGetUserHistoryUseCaseProvider,
            UserEventModelMapper_Factory.create(),
            getTrackEventUseCaseProvider);
    // The raw (Provider) cast lets a Provider<HistoryViewModel> stand as a Provider<ViewModel> map
    // value. builder(1) sizes the map for its single entry.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(HistoryViewModel.class, (Provider) historyViewModelProvider)
            .build();
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(HistoryActivity activity) {
    injectHistoryActivity(activity);
  }

  @Override
  public GetUserHistoryUseCase getUserHistoryUseCase() {
    // DoubleCheck returns the instance built on the first get(). That is the same object passed
    // into every HistoryViewModel this component creates.
    return getGetUserHistoryUseCaseProvider.get();
  }

  @Override
  public TrackEventUseCase getTrackEventUseCase() {
    return getTrackEventUseCaseProvider.get();
  }

  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    // The factory provider is memoized, so every activity injected through this one component
    // receives the same ViewModelFactory.
    HistoryActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    public HistoryComponent build() {
      return new DaggerHistoryComponent();
    }
  }
}
