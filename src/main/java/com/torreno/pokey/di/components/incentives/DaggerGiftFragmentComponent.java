/*
 * Builds and caches the objects for the gifts fragment and injects three of them into it. A
 * Builder must be given a GiftFragmentModule. In initialize, most bindings are wrapped in
 * DoubleCheck so each is built once per component. The presenter combines the view, the featured,
 * categories and banners use cases and a category mapper. The banners use case draws on a
 * repository built from the local data store. The gift item adapter is built around the cached
 * category adapter, and the inject method sets the presenter, gift adapter and banner adapter on
 * the fragment.
 */
package com.torreno.pokey.di.components.incentives;

import com.torreno.pokey.data.datasource.LocalDataStore_Factory;
import com.torreno.pokey.data.repository.BannerRepositoryImpl;
import com.torreno.pokey.data.repository.BannerRepositoryImpl_Factory;
import com.torreno.pokey.di.modules.incentives.GiftFragmentModule;
import com.torreno.pokey.di.modules.incentives.GiftFragmentModule_ProvideBannerAdapterFactory;
import com.torreno.pokey.di.modules.incentives.GiftFragmentModule_ProvideCategoryItemAdapterFactory;
import com.torreno.pokey.di.modules.incentives.GiftFragmentModule_ProvideGetBannersUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.GiftFragmentModule_ProvideGetCategoriesUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.GiftFragmentModule_ProvideGetFeaturedUseCaseFactory;
import com.torreno.pokey.di.modules.incentives.GiftFragmentModule_ProvideIncentiveItemAdapterFactory;
import com.torreno.pokey.di.modules.incentives.GiftFragmentModule_ProvidePresenterFactory;
import com.torreno.pokey.di.modules.incentives.GiftFragmentModule_ProvideViewFactory;
import com.torreno.pokey.domain.presenters.GiftsPresenter;
import com.torreno.pokey.domain.usecases.banners.GetBannersUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetFeaturedUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetGiftCategoriesUseCase;
import com.torreno.pokey.presentation.mapper.BannerModelMapper_Factory;
import com.torreno.pokey.presentation.mapper.CategoryModelMapper;
import com.torreno.pokey.presentation.mapper.CategoryModelMapper_Factory;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper_Factory;
import com.torreno.pokey.presentation.ui.adapters.BannerAdapter;
import com.torreno.pokey.presentation.ui.adapters.CategoryItemAdapter;
import com.torreno.pokey.presentation.ui.adapters.GiftItemAdapter;
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView;
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment;
import com.torreno.pokey.presentation.ui.fragments.shop.GiftsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider field is set once in initialize before the instance escapes the constructor.
 */
public final class DaggerGiftFragmentComponent implements GiftFragmentComponent {
  private Provider<GiftsView> provideViewProvider;

  private Provider<GetFeaturedUseCase> provideGetFeaturedUseCaseProvider;

  private Provider<GetGiftCategoriesUseCase> provideGetCategoriesUseCaseProvider;

  /**
   * The mapper comes from its own factory rather than the module, but is still cached, so the
   * presenter gets one mapper per component.
   */
  private Provider<CategoryModelMapper> categoryModelMapperProvider;

  /**
   * This provider is unscoped. It is read only by the banners use case factory, and that use case
   * is cached, so in practice one repository is built per component.
   */
  private Provider<BannerRepositoryImpl> bannerRepositoryImplProvider;

  private Provider<GetBannersUseCase> provideGetBannersUseCaseProvider;

  private Provider<GiftsPresenter> providePresenterProvider;

  private Provider<CategoryItemAdapter> provideCategoryItemAdapterProvider;

  private Provider<GiftItemAdapter> provideIncentiveItemAdapterProvider;

  private Provider<BannerAdapter> provideBannerAdapterProvider;

  /**
   * Reachable only through Builder.build, after the module has been checked.
   */
  private DaggerGiftFragmentComponent(GiftFragmentModule giftFragmentModuleParam) {
    initialize(giftFragmentModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. The view, the three use cases and the mapper must be
   * set before the presenter, and the category adapter before the gift adapter; otherwise a
   * factory would capture a null provider.
   */
  private void initialize(final GiftFragmentModule giftFragmentModuleParam) {
    this.provideViewProvider = DoubleCheck.provider(GiftFragmentModule_ProvideViewFactory.create(giftFragmentModuleParam));
    this.provideGetFeaturedUseCaseProvider = DoubleCheck.provider(GiftFragmentModule_ProvideGetFeaturedUseCaseFactory.create(giftFragmentModuleParam, IncentiveItemMapper_Factory.create()));
    this.provideGetCategoriesUseCaseProvider = DoubleCheck.provider(GiftFragmentModule_ProvideGetCategoriesUseCaseFactory.create(giftFragmentModuleParam));
    this.categoryModelMapperProvider = DoubleCheck.provider(CategoryModelMapper_Factory.create());
    this.bannerRepositoryImplProvider = BannerRepositoryImpl_Factory.create(LocalDataStore_Factory.create());
    // The banners use case takes the repository provider plus a banner mapper factory, alongside
    // the module.
    this.provideGetBannersUseCaseProvider = DoubleCheck.provider(GiftFragmentModule_ProvideGetBannersUseCaseFactory.create(giftFragmentModuleParam, bannerRepositoryImplProvider, BannerModelMapper_Factory.create()));
    // The presenter is built lazily on first get, which in turn builds any of its five
    // dependencies not yet created.
    this.providePresenterProvider = DoubleCheck.provider(GiftFragmentModule_ProvidePresenterFactory.create(giftFragmentModuleParam, provideViewProvider, provideGetFeaturedUseCaseProvider, provideGetCategoriesUseCaseProvider, categoryModelMapperProvider, provideGetBannersUseCaseProvider));
    this.provideCategoryItemAdapterProvider = DoubleCheck.provider(GiftFragmentModule_ProvideCategoryItemAdapterFactory.create(giftFragmentModuleParam));
    // Because the category adapter provider is cached, the gift adapter and
    // provideCategoryItemAdapter() share one CategoryItemAdapter.
    this.provideIncentiveItemAdapterProvider = DoubleCheck.provider(GiftFragmentModule_ProvideIncentiveItemAdapterFactory.create(giftFragmentModuleParam, provideCategoryItemAdapterProvider));
    // The banner adapter has no getter on this component; it reaches the outside only through
    // injection.
    this.provideBannerAdapterProvider = DoubleCheck.provider(GiftFragmentModule_ProvideBannerAdapterFactory.create(giftFragmentModuleParam));
  }

  @Override
  public void inject(GiftsFragment fragment) {
    injectGiftsFragment(fragment);
  }

  @Override
  public GiftsView getGiftsView() {
    // Returns the same view instance the presenter was built with.
    return provideViewProvider.get();
  }

  @Override
  public GiftsPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public GetFeaturedUseCase getFeaturedUseCase() {
    return provideGetFeaturedUseCaseProvider.get();
  }

  @Override
  public GetGiftCategoriesUseCase getCategoriesUseCase() {
    return provideGetCategoriesUseCaseProvider.get();
  }

  @Override
  public GiftItemAdapter provideGiftItemAdapter() {
    return provideIncentiveItemAdapterProvider.get();
  }

  @Override
  public CategoryItemAdapter provideCategoryItemAdapter() {
    return provideCategoryItemAdapterProvider.get();
  }

  @Override
  public GetBannersUseCase provideGetBannersUseCase() {
    return provideGetBannersUseCaseProvider.get();
  }

  /**
   * Each get builds its object on first use, so injecting the fragment may build the whole
   * presenter graph here.
   */
  private GiftsFragment injectGiftsFragment(GiftsFragment instance) {
    GiftsFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    GiftsFragment_MembersInjector.injectGiftsAdapter(instance, provideIncentiveItemAdapterProvider.get());
    GiftsFragment_MembersInjector.injectBannerAdapter(instance, provideBannerAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GiftFragmentModule giftFragmentModule;

    private Builder() {
    }

    public Builder giftFragmentModule(GiftFragmentModule giftFragmentModule) {
      // A null module fails immediately with NullPointerException.
      this.giftFragmentModule = Preconditions.checkNotNull(giftFragmentModule);
      return this;
    }

    public GiftFragmentComponent build() {
      // Throws IllegalStateException if giftFragmentModule was never called.
      Preconditions.checkBuilderRequirement(giftFragmentModule, GiftFragmentModule.class);
      return new DaggerGiftFragmentComponent(giftFragmentModule);
    }
  }
}
