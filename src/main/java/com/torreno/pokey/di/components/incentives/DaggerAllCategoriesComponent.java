/*
 * Implements AllCategoriesComponent by wiring all providers once at construction and reading them
 * on demand. initialize builds a chain: a cached panelist use case, fed a mapper factory, feeds
 * the view-model factory. That factory goes into a one-entry class-to-provider map, which in turn
 * feeds a cached ViewModelFactory. inject pulls that factory and the cached category adapter into
 * the activity. The two getters expose the same cached objects, so an adapter obtained through the
 * getter is the one injected.
 */
package com.torreno.pokey.di.components.incentives;

import androidx.lifecycle.ViewModel;

import com.torreno.pokey.di.modules.incentives.AllCategoriesModule_ProvideCategoryItemAdapterFactory;
import com.torreno.pokey.di.modules.incentives.AllCategoriesModule_ProvideGetLoggedInPanelistUseCaseFactory;
import com.torreno.pokey.domain.usecases.auth.GetLoggedInPanelistUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper_Factory;
import com.torreno.pokey.presentation.ui.activities.incentives.AllCategoriesActivity;
import com.torreno.pokey.presentation.ui.activities.incentives.AllCategoriesActivity_MembersInjector;
import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory;
import com.torreno.pokey.presentation.viewmodels.ViewModelFactory_Factory;
import com.torreno.pokey.presentation.viewmodels.incentives.AllCategoriesViewModel;
import com.torreno.pokey.presentation.viewmodels.incentives.AllCategoriesViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAllCategoriesComponent implements AllCategoriesComponent {
  private Provider<GetLoggedInPanelistUseCase> provideGetLoggedInPanelistUseCaseProvider;

  private Provider<CategoryItemAdapter> provideCategoryItemAdapterProvider;

  private Provider<AllCategoriesViewModel> allCategoriesViewModelProvider;

  private Provider<
          Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Every provider is set before the constructor returns, so any public method can be called right
   * after build().
   */
  private DaggerAllCategoriesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), which works because the Builder takes no modules.
   */
  public static AllCategoriesComponent create() {
    return new Builder().build();
  }

  /**
   * Fields are assigned in dependency order because each factory captures the provider field's
   * current value. Moving a line above the one it reads would hand it null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideGetLoggedInPanelistUseCaseProvider =
        DoubleCheck.provider(
            AllCategoriesModule_ProvideGetLoggedInPanelistUseCaseFactory.create(
                PanelistModelMapper_Factory.create()));

    this.provideCategoryItemAdapterProvider =
        DoubleCheck.provider(AllCategoriesModule_ProvideCategoryItemAdapterFactory.create());

    // This provider is not wrapped in DoubleCheck, so unlike the use case it keeps no instance of
    // its own.
    this.allCategoriesViewModelProvider =
        AllCategoriesViewModel_Factory.create(provideGetLoggedInPanelistUseCaseProvider);

    // The map stores the provider, not a view model, keyed by AllCategoriesViewModel.class;
    // builder(1) sizes it for the single entry.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
            .put(AllCategoriesViewModel.class, (Provider) allCategoriesViewModelProvider)
            .build();

    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(AllCategoriesActivity activity) {
    injectAllCategoriesActivity(activity);
  }

  @Override
  public CategoryItemAdapter getCategoryItemAdapter() {
    return provideCategoryItemAdapterProvider.get();
  }

  @Override
  public GetLoggedInPanelistUseCase getGetLoggedInPanelistUseCase() {
    return provideGetLoggedInPanelistUseCaseProvider.get();
  }

  /**
   * Both dependencies come through their DoubleCheck providers, so the first injection creates
   * them and later injections reuse them.
   */
  private AllCategoriesActivity injectAllCategoriesActivity(AllCategoriesActivity instance) {
    AllCategoriesActivity_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    AllCategoriesActivity_MembersInjector.injectCategoryAdapter(
        instance, provideCategoryItemAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private Builder() {}

    public AllCategoriesComponent build() {
      return new DaggerAllCategoriesComponent(this);
    }
  }
}
