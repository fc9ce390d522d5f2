/*
 * Wires the search screen by turning history, incentive and user repositories into use cases, the
 * use cases into a SearchActivityViewModel, and that view model into a ViewModelFactory keyed by
 * view-model class. initialize() builds the providers in dependency order. Repositories, adapters,
 * the tracking use case and the factory are memoized with DoubleCheck per component. The four
 * search and history use cases and the view model are not memoized, so each get() builds a fresh
 * one over the shared repositories. SearchActivity receives the factory and both adapters, and the
 * getters expose the same memoized objects.
 */
package com.torreno.pokey.di.components.incentives;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.data.datasource.LocalDataStore_Factory;
import com.torreno.pokey.data.entity.mappers.SearchHistoryDataMapper_Factory;
import com.torreno.pokey.di.modules.incentives.SearchModule_ProvideHistorySearchAdapterFactory;
import com.torreno.pokey.di.modules.incentives.SearchModule_ProvideItemsRepositoryFactory;
import com.torreno.pokey.di.modules.incentives.SearchModule_ProvideResultSearchAdapterFactory;
import com.torreno.pokey.di.modules.incentives.SearchModule_ProvideSearchHistoryRepositoryFactory;
import com.torreno.pokey.di.modules.incentives.SearchModule_ProvideTrackEventUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.SearchModule_ProvideUserRepositoryFactory;
import com.torreno.pokey.domain.repositories.IncentiveRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.AddQuerySearchHistoryUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.AddQuerySearchHistoryUseCase_Factory;
import com.torreno.pokey.domain.usecases.incentives.search.DeleteSearchHistoryUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.DeleteSearchHistoryUseCase_Factory;
import com.torreno.pokey.domain.usecases.incentives.search.GetSearchHistoryUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.GetSearchHistoryUseCase_Factory;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase_Factory;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.searchincentives.SearchActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.SearchActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.adapters.HistorySearchAdapter;
import com.torreno.pokey.presentation.ui.adapters.ResultSearchAdapter;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.incentives.SearchActivityViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.SearchActivityViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Memoized, so the get, add and delete history use cases all work on one repository per
   * component.
   */
  private Provider<SearchHistoryRepository> provideSearchHistoryRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() builds a new use case, though every one shares the
   * single history repository.
   */
  private Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private Provider<AddQuerySearchHistoryUseCase> addQuerySearchHistoryUseCaseProvider;

  private Provider<HistorySearchAdapter> provideHistorySearchAdapterProvider;

  private Provider<ResultSearchAdapter> provideResultSearchAdapterProvider;

  private Provider<IncentiveRepository> provideItemsRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<SearchIncentivesUseCase> searchIncentivesUseCaseProvider;

  private Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  private Provider<TrackEventUseCase> provideTrackEventUseCaseProvider;

  /**
   * Unscoped: every get() constructs a new view model with freshly built use cases. The map below
   * holds this provider, not an instance.
   */
  private Provider<SearchActivityViewModel> searchActivityViewModelProvider;

  /**
   * Maps each view-model class to the provider that builds it. Here it has exactly one entry,
   * SearchActivityViewModel.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(); this works because the builder needs no module instance.
   */
  public static SearchComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Built first because three use case providers below capture this field when they are created.
    this.provideSearchHistoryRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchHistoryRepositoryFactory.create(SearchHistoryDataMapper_Factory.create(), LocalDataStore_Factory.create()));
    this.getSearchHistoryUseCaseProvider = GetSearchHistoryUseCase_Factory.create(provideSearchHistoryRepositoryProvider);
    this.addQuerySearchHistoryUseCaseProvider = AddQuerySearchHistoryUseCase_Factory.create(provideSearchHistoryRepositoryProvider);
    this.provideHistorySearchAdapterProvider = DoubleCheck.provider(SearchModule_ProvideHistorySearchAdapterFactory.create());
    this.provideResultSearchAdapterProvider = DoubleCheck.provider(SearchModule_ProvideResultSearchAdapterFactory.create());
    this.provideItemsRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideItemsRepositoryFactory.create());
    this.provideUserRepositoryProvider = DoubleCheck.provider(SearchModule_ProvideUserRepositoryFactory.create());
    // Needs both repository providers already assigned. The item mapper comes from an unmemoized
    // factory, so each new use case gets its own mapper.
    this.searchIncentivesUseCaseProvider = SearchIncentivesUseCase_Factory.create(provideItemsRepositoryProvider, provideUserRepositoryProvider, IncentiveItemMapper_Factory.create());
    this.deleteSearchHistoryUseCaseProvider = DeleteSearchHistoryUseCase_Factory.create(provideSearchHistoryRepositoryProvider);
    this.provideTrackEventUseCaseProvider = DoubleCheck.provider(SearchModule_ProvideTrackEventUseCaseFactory.create());
    // Must come after all five dependency providers, since each field's current value is captured
    // here.
    this.searchActivityViewModelProvider = SearchActivityViewModel_Factory.create(getSearchHistoryUseCaseProvider, addQuerySearchHistoryUseCaseProvider, searchIncentivesUseCaseProvider, deleteSearchHistoryUseCaseProvider, provideTrackEventUseCaseProvider);
    // builder(1) sizes the map for one entry. The raw Provider cast lets the
    // SearchActivityViewModel provider be stored under the Provider<ViewModel> value type.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SearchActivityViewModel.class, (Provider) searchActivityViewModelProvider).build();
    // Memoized, so every SearchActivity injected by this component receives the same factory
    // object.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public SearchHistoryRepository getSearchHistoryRepository() {
    return provideSearchHistoryRepositoryProvider.get();
  }

  @Override
  public ResultSearchAdapter getResultSearchAdapter() {
    return provideResultSearchAdapterProvider.get();
  }

  @Override
  public IncentiveRepository provideItemsRepository() {
    return provideItemsRepositoryProvider.get();
  }

  @Override
  public UserRepository provideUserRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public HistorySearchAdapter getHistorySearchAdapter() {
    return provideHistorySearchAdapterProvider.get();
  }

  @Override
  public TrackEventUseCase provideTrackEventUseCase() {
    return provideTrackEventUseCaseProvider.get();
  }

  /**
   * The adapters given to the activity are the same instances getHistorySearchAdapter and
   * getResultSearchAdapter return, so code using those getters works on the activity's own
   * adapters.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SearchActivity_MembersInjector.injectHistorySearchAdapter(instance, provideHistorySearchAdapterProvider.get());
    SearchActivity_MembersInjector.injectResultSearchAdapter(instance, provideResultSearchAdapterProvider.get());
    return instance;
  }

  /**
   * Holds no state; create() and builder() both end in the same constructor through build().
   */
  public static final class Builder {
    private Builder() {
    }

    public SearchComponent build() {
      return new DaggerSearchComponent(this);
    }
  }
}
