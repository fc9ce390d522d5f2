/*
 * Implements FeedbackListComponent without any module instance, which is why create() works.
 * initialize caches a feedback list use case built with a feedback mapper factory and passes its
 * provider to the view-model factory. It then registers that factory under
 * FeedbackListViewModel.class in a one-entry map and wraps a ViewModelFactory over the map in
 * DoubleCheck. inject only supplies that factory to the fragment. The use case reaches the
 * fragment indirectly through the view-model provider chain, or directly via the getter.
 */
package com.torreno.pokey.di.components.incentives;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.incentives.FeedbackListModule_GetGetFeedbackListUseCaseFactory;
import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackListUseCase;
import com.torreno.pokey.presentation.mapper.FeedbackModelMapper_Factory;
import com.torreno.pokey.presentation.ui.fragments.FeedbackFragment;
import com.torreno.pokey.presentation.ui.fragments.FeedbackFragment_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.incentives.FeedbackListViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.FeedbackListViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFeedbackListComponent implements FeedbackListComponent {
  private Provider<GetFeedbackListUseCase> getGetFeedbackListUseCaseProvider;

  private Provider<FeedbackListViewModel> feedbackListViewModelProvider;

  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerFeedbackListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static FeedbackListComponent create() {
    return new Builder().build();
  }

  /**
   * Order matters because each factory captures the provider field as it stands. The use case must
   * come before the view model, the view model before the map, and the map before the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.getGetFeedbackListUseCaseProvider =
        DoubleCheck.provider(
            FeedbackListModule_GetGetFeedbackListUseCaseFactory.create(
                FeedbackModelMapper_Factory.create()));

    // This provider is not wrapped in DoubleCheck, so it holds no instance of its own, unlike the
    // use case and the ViewModelFactory.
    this.feedbackListViewModelProvider =
        FeedbackListViewModel_Factory.create(getGetFeedbackListUseCaseProvider);

    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(FeedbackListViewModel.class, (Provider) feedbackListViewModelProvider)
            .build();

    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(FeedbackFragment fragment) {
    injectFeedbackFragment(fragment);
  }

  @Override
  public GetFeedbackListUseCase getGetFeedbackListUseCase() {
    return getGetFeedbackListUseCaseProvider.get();
  }

  /**
   * Every fragment injected by this component receives the same cached ViewModelFactory.
   */
  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    FeedbackFragment_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    /**
     * The Builder takes no modules, so nothing can be missing and no check is needed.
     */
    public FeedbackListComponent build() {
      return new DaggerFeedbackListComponent(this);
    }
  }
}
