/*
 * Builds the objects behind the filter-result screens and injects them into three activities. A
 * Builder must be given a FilterResultModule. From it, initialize wraps each module factory in
 * DoubleCheck, so each object is built once on first request and then reused for the life of the
 * component. The single ResultView is fed into all three presenters, and the search and category
 * use cases feed the presenters that need them. Every inject method fills the presenter, adapter
 * and sort-sheet fields through ResultActivity's injector, and two activities also get one extra
 * presenter each. The getters return those same cached instances.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.di.modules.incentives.FilterResultModule;
import com.torreno.pokey.di.modules.incentives.FilterResultModule_ProvideApplyAdvancedFilterUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.FilterResultModule_ProvideGetItemsByCategoryIdFactory;
import com.torreno.pokey.di.modules.incentives.FilterResultModule_ProvideGetLoggedInPanelistUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.FilterResultModule_ProvideGetQueryPresenterFactory;
import com.torreno.pokey.di.modules.incentives.FilterResultModule_ProvideIncentiveItemAdapterFactory;
import com.torreno.pokey.di.modules.incentives.FilterResultModule_ProvideLoadedQueryPresenterFactory;
import com.torreno.pokey.di.modules.incentives.FilterResultModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.incentives.FilterResultModule_ProvideSearchIncentivesUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.FilterResultModule_ProvideSortBottomSheetFactory;
import com.torreno.pokey.di.modules.incentives.FilterResultModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.FilterResultPresenter;
import com.torreno.pokey.domain.presenters.GetQueryPresenter;
import com.torreno.pokey.domain.presenters.LoadedQueryPresenter;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId;
import com.torreno.pokey.domain.usecases.incentives.search.SearchIncentivesUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper_Factory;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.interfaces.ResultView;
import com.torreno.pokey.presentation.ui.activities.searchincentives.GetQueryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.GetQueryActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.searchincentives.LoadedQueryActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.LoadedQueryActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.activities.searchincentives.ResultActivity;
import com.torreno.pokey.presentation.ui.activities.searchincentives.ResultActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.adapters.GiftFilterResultAdapter;
import com.torreno.pokey.presentation.ui.bottomsheets.SortBottomSheet;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All provider fields are assigned once in initialize, which the private constructor runs, so none
 * is null once build has returned a component.
 */
public final class DaggerFilterResultComponent implements FilterResultComponent {
  /**
   * One cached ResultView is passed to three presenter factories, so the filter, loaded-query and
   * get-query presenters all share the same view within one component.
   */
  private Provider<ResultView> provideViewProvider;

  private Provider<GetItemsByCategoryId> provideGetItemsByCategoryIdProvider;

  private Provider<GetLoggedInPanelistUseCase> provideGetLoggedInPanelistUseCaseProvider;

  private Provider<ApplyAdvancedFilterUseCase> provideApplyAdvancedFilterUseCaseProvider;

  private Provider<FilterResultPresenter> providePresenterProvider;

  private Provider<GiftFilterResultAdapter> provideIncentiveItemAdapterProvider;

  private Provider<SortBottomSheet> provideSortBottomSheetProvider;

  private Provider<LoadedQueryPresenter> provideLoadedQueryPresenterProvider;

  private Provider<SearchIncentivesUseCase> provideSearchIncentivesUseCaseProvider;

  private Provider<GetQueryPresenter> provideGetQueryPresenterProvider;

  /**
   * Only Builder.build calls this, and it does so only after checking that the module is present.
   */
  private DaggerFilterResultComponent(FilterResultModule filterResultModuleParam) {
    initialize(filterResultModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters: a provider used as an argument must be assigned first. For example,
   * provideViewProvider comes before the three presenters and the search use case comes before the
   * get-query presenter; reordering would hand a null provider to a factory.
   */
  private void initialize(final FilterResultModule filterResultModuleParam) {
    this.provideViewProvider = DoubleCheck.provider(FilterResultModule_ProvideViewFactory.create(filterResultModuleParam));
    // The mapper factory itself is not wrapped in DoubleCheck; only the use case built from it is
    // cached.
    this.provideGetItemsByCategoryIdProvider = DoubleCheck.provider(FilterResultModule_ProvideGetItemsByCategoryIdFactory.create(filterResultModuleParam, IncentiveItemMapper_Factory.create()));
    this.provideGetLoggedInPanelistUseCaseProvider = DoubleCheck.provider(FilterResultModule_ProvideGetLoggedInPanelistUseCaseFactory.create(filterResultModuleParam, PanelistModelMapper_Factory.create()));
    this.provideApplyAdvancedFilterUseCaseProvider = DoubleCheck.provider(FilterResultModule_ProvideApplyAdvancedFilterUseCaseFactory.create(filterResultModuleParam));
    // Nothing is built here. The first get on this provider builds the view and the three use
    // cases, then the presenter, and later calls reuse all five.
    this.providePresenterProvider = DoubleCheck.provider(FilterResultModule_ProvidePresenterFactory.create(filterResultModuleParam, provideViewProvider, provideGetItemsByCategoryIdProvider, provideGetLoggedInPanelistUseCaseProvider, provideApplyAdvancedFilterUseCaseProvider));
    this.provideIncentiveItemAdapterProvider = DoubleCheck.provider(FilterResultModule_ProvideIncentiveItemAdapterFactory.create(filterResultModuleParam));
    this.provideSortBottomSheetProvider = DoubleCheck.provider(FilterResultModule_ProvideSortBottomSheetFactory.create(filterResultModuleParam));
    this.provideLoadedQueryPresenterProvider = DoubleCheck.provider(FilterResultModule_ProvideLoadedQueryPresenterFactory.create(filterResultModuleParam, provideViewProvider));
    // This gets its own mapper factory, separate from the one given to the category use case.
    this.provideSearchIncentivesUseCaseProvider = DoubleCheck.provider(FilterResultModule_ProvideSearchIncentivesUseCaseFactory.create(filterResultModuleParam, IncentiveItemMapper_Factory.create()));
    // The get-query presenter receives the cached search use case, so it shares that instance with
    // provideSearchIncentivesUseCase().
    this.provideGetQueryPresenterProvider = DoubleCheck.provider(FilterResultModule_ProvideGetQueryPresenterFactory.create(filterResultModuleParam, provideViewProvider, provideSearchIncentivesUseCaseProvider));
  }

  @Override
  public void inject(ResultActivity activity) {
    // Fields are set on the given activity in place; the returned instance is discarded.
    injectResultActivity(activity);
  }

  @Override
  public void inject(LoadedQueryActivity activity) {
    injectLoadedQueryActivity(activity);
  }

  @Override
  public void inject(GetQueryActivity activity) {
    injectGetQueryActivity(activity);
  }

  @Override
  public ResultView getFilterResultView() {
    // Returns the same view instance that the presenters hold, not a new one.
    return provideViewProvider.get();
  }

  @Override
  public FilterResultPresenter getPresenter() {
    // Returns the same presenter that every inject call puts into an activity.
    return providePresenterProvider.get();
  }

  @Override
  public LoadedQueryPresenter provideLoadedQueryPresenter() {
    return provideLoadedQueryPresenterProvider.get();
  }

  @Override
  public GetQueryPresenter provideGetQueryPresenter() {
    return provideGetQueryPresenterProvider.get();
  }

  @Override
  public SearchIncentivesUseCase provideSearchIncentivesUseCase() {
    return provideSearchIncentivesUseCaseProvider.get();
  }

  @Override
  public GetItemsByCategoryId provideGetItemsByCategoryId() {
    return provideGetItemsByCategoryIdProvider.get();
  }

  @Override
  public GetLoggedInPanelistUseCase provideGetLoggedInPanelistUseCase() {
    return provideGetLoggedInPanelistUseCaseProvider.get();
  }

  @Override
  public ApplyAdvancedFilterUseCase provideApplyAdvancedFilterUseCase() {
    return provideApplyAdvancedFilterUseCaseProvider.get();
  }

  @Override
  public GiftFilterResultAdapter provideGiftFilterResultAdapter() {
    return provideIncentiveItemAdapterProvider.get();
  }

  @Override
  public SortBottomSheet provideSortBottomSheet() {
    return provideSortBottomSheetProvider.get();
  }

  /**
   * Each get here triggers construction on first use. If ResultActivity is injected first, the
   * presenter and its whole graph are built at that point.
   */
  private ResultActivity injectResultActivity(ResultActivity instance) {
    ResultActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    ResultActivity_MembersInjector.injectGiftsFilterResultAdapter(instance, provideIncentiveItemAdapterProvider.get());
    ResultActivity_MembersInjector.injectSortDialog(instance, provideSortBottomSheetProvider.get());
    return instance;
  }

  /**
   * The same three shared fields are filled as for ResultActivity, so this activity and a
   * ResultActivity injected from one component share the presenter, adapter and sort sheet. Only
   * the loaded-query presenter is added.
   */
  private LoadedQueryActivity injectLoadedQueryActivity(LoadedQueryActivity instance) {
    ResultActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    ResultActivity_MembersInjector.injectGiftsFilterResultAdapter(instance, provideIncentiveItemAdapterProvider.get());
    ResultActivity_MembersInjector.injectSortDialog(instance, provideSortBottomSheetProvider.get());
    LoadedQueryActivity_MembersInjector.injectLoadedQueryPresenter(instance, provideLoadedQueryPresenterProvider.get());
    return instance;
  }

  /**
   * As with LoadedQueryActivity, the shared fields come first, then the get-query presenter is
   * added.
   */
  private GetQueryActivity injectGetQueryActivity(GetQueryActivity instance) {
    ResultActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    ResultActivity_MembersInjector.injectGiftsFilterResultAdapter(instance, provideIncentiveItemAdapterProvider.get());
    ResultActivity_MembersInjector.injectSortDialog(instance, provideSortBottomSheetProvider.get());
    GetQueryActivity_MembersInjector.injectGetQueryPresenter(instance, provideGetQueryPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the single required module until build.
   */
  public static final class Builder {
    private FilterResultModule filterResultModule;

    private Builder() {
    }

    public Builder filterResultModule(FilterResultModule filterResultModule) {
      // A null module is rejected here with NullPointerException, rather than later in build.
      this.filterResultModule = Preconditions.checkNotNull(filterResultModule);
      return this;
    }

    public FilterResultComponent build() {
      // Throws IllegalStateException if filterResultModule was never called, so a component can
      // never exist without a module.
      Preconditions.checkBuilderRequirement(filterResultModule, FilterResultModule.class);
      return new DaggerFilterResultComponent(filterResultModule);
    }
  }
}
