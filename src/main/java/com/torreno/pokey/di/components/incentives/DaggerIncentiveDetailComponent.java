/*
 * Supplies the incentive detail activity with a view model factory. No module instance is needed:
 * the static module factories take only mappers or nothing, so create() or builder().build() is
 * enough. Six use cases are cached per component and feed an unscoped IncentiveDetailViewModel
 * provider. That provider is the only entry in a map keyed by view model class, which backs a
 * cached ViewModelFactory. The three use-case getters return the same cached instances that each
 * new view model receives.
 */
package com.torreno.pokey.di.components.incentives;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.incentives.IncentiveDetailModule_GetGetFeedbackStatsUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.IncentiveDetailModule_GetGetSeasonalMessagesUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.IncentiveDetailModule_GetLoggedInPanelistUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.IncentiveDetailModule_GetShareIncentiveUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.IncentiveDetailModule_GetTrackEventUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.IncentiveDetailModule_ProvideGetIncentiveDetailUseCaseFactory;
import com.torreno.pokey.domain.usecases.ShareIncentiveUseCase;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.feedbacks.GetFeedbackStatsUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetIncentiveDetailUseCase;
import com.torreno.pokey.domain.usecases.sanctions.GetSeasonalMessagesUseCase;
import com.torreno.pokey.presentation.mapper.FeedbackStatsMapper_Factory;
import com.torreno.pokey.presentation.mapper.IncentiveDetailModelMapper_Factory;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity;
import com.torreno.pokey.presentation.ui.activities.incentives.IncentiveDetailActivity_MembersInjector;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.incentives.IncentiveDetailViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.IncentiveDetailViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Every provider field is assigned in initialize, run from the private constructor.
 */
public final class DaggerIncentiveDetailComponent implements IncentiveDetailComponent {
  private Provider<GetIncentiveDetailUseCase> provideGetIncentiveDetailUseCaseProvider;

  private Provider<GetFeedbackStatsUseCase> getGetFeedbackStatsUseCaseProvider;

  private Provider<GetLoggedInPanelistUseCase> getLoggedInPanelistUseCaseProvider;

  private Provider<ShareIncentiveUseCase> getShareIncentiveUseCaseProvider;

  private Provider<TrackEventUseCase> getTrackEventUseCaseProvider;

  private Provider<GetSeasonalMessagesUseCase> getGetSeasonalMessagesUseCaseProvider;

  /**
   * Not wrapped in DoubleCheck, so each get builds a new view model, all sharing the same six
   * cached use cases.
   */
  private Provider<IncentiveDetailViewModel> incentiveDetailViewModelProvider;

  /**
   * Maps each view model class to the provider that builds it; here IncentiveDetailViewModel is
   * the only key.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerIncentiveDetailComponent() {
    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), since the Builder needs no input.
   */
  public static IncentiveDetailComponent create() {
    return new Builder().build();
  }

  /**
   * The six use-case providers must be assigned before the view model factory captures them, and
   * the map before the ViewModelFactory, or a null provider would be captured.
   */
  private void initialize() {
    this.provideGetIncentiveDetailUseCaseProvider = DoubleCheck.provider(IncentiveDetailModule_ProvideGetIncentiveDetailUseCaseFactory.create(IncentiveDetailModelMapper_Factory.create()));
    this.getGetFeedbackStatsUseCaseProvider = DoubleCheck.provider(IncentiveDetailModule_GetGetFeedbackStatsUseCaseFactory.create(FeedbackStatsMapper_Factory.create()));
    this.getLoggedInPanelistUseCaseProvider = DoubleCheck.provider(IncentiveDetailModule_GetLoggedInPanelistUseCaseFactory.create(PanelistModelMapper_Factory.create()));
    this.getShareIncentiveUseCaseProvider = DoubleCheck.provider(IncentiveDetailModule_GetShareIncentiveUseCaseFactory.create());
    this.getTrackEventUseCaseProvider = DoubleCheck.provider(IncentiveDetailModule_GetTrackEventUseCaseFactory.create());
    this.getGetSeasonalMessagesUseCaseProvider = DoubleCheck.provider(IncentiveDetailModule_GetGetSeasonalMessagesUseCaseFactory.create());
    this.incentiveDetailViewModelProvider = IncentiveDetailViewModel_Factory.create(provideGetIncentiveDetailUseCaseProvider, getGetFeedbackStatsUseCaseProvider, getLoggedInPanelistUseCaseProvider, getShareIncentiveUseCaseProvider, getTrackEventUseCaseProvider, getGetSeasonalMessagesUseCaseProvider);
    // Here 1 is the number of entries put in the map. The raw Provider cast is needed because the
    // map's values are typed Provider<ViewModel>, and Java generics do not let
    // Provider<IncentiveDetailViewModel> be assigned to that.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(IncentiveDetailViewModel.class, (Provider) incentiveDetailViewModelProvider).build();
    // The factory is cached, so every activity injected from one component gets the same
    // ViewModelFactory instance.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(IncentiveDetailActivity incentiveDetailActivity) {
    injectIncentiveDetailActivity(incentiveDetailActivity);
  }

  @Override
  public GetIncentiveDetailUseCase getGetIncentiveDetailUseCase() {
    // Returns the same cached use case that is passed into each IncentiveDetailViewModel.
    return provideGetIncentiveDetailUseCaseProvider.get();
  }

  @Override
  public GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase() {
    return getLoggedInPanelistUseCaseProvider.get();
  }

  @Override
  public TrackEventUseCase getTrackEventUseCase() {
    return getTrackEventUseCaseProvider.get();
  }

  private IncentiveDetailActivity injectIncentiveDetailActivity(
      IncentiveDetailActivity instance) {
    // Only the factory is injected; the activity obtains view models through it rather than having
    // them injected directly.
    IncentiveDetailActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The Builder holds no state, so build always succeeds and returns a new component.
   */
  public static final class Builder {
    private Builder() {
    }

    public IncentiveDetailComponent build() {
      return new DaggerIncentiveDetailComponent();
    }
  }
}
