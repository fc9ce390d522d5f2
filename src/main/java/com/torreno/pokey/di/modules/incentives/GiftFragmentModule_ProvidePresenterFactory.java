/*
 * Dagger factory that builds the gift presenter. It keeps the module plus one Provider for each
 * injected parameter of providePresenter. On each get(), it resolves the view, the featured use
 * case, the categories use case, the mapper and the banners use case in that order, and then calls
 * the module. The static providePresenter helper accepts already-resolved values and turns a null
 * presenter into a NullPointerException. get() itself builds a new presenter every time, so reuse
 * depends on the scoping wrapper placed around this factory.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.presenters.GiftsPresenter;
import com.torreno.pokey.domain.usecases.banners.GetBannersUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetFeaturedUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetGiftCategoriesUseCase;
import com.torreno.pokey.presentation.mapper.CategoryModelMapper;
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftFragmentModule_ProvidePresenterFactory implements Factory<GiftsPresenter> {
  private final GiftFragmentModule module;

  /**
   * Supplies the screen the presenter reports to.
   */
  private final Provider<GiftsView> viewProvider;

  /**
   * The next three providers supply the use cases, and each may build its object on demand when
   * resolved inside get().
   */
  private final Provider<GetFeaturedUseCase> getFeaturedUseCaseProvider;

  private final Provider<GetGiftCategoriesUseCase> getGiftCategoriesUseCaseProvider;

  /**
   * Supplies the mapper the presenter uses for category models.
   */
  private final Provider<CategoryModelMapper> categoryModelMapperProvider;

  /**
   * Supplies the banner use case. It is the last argument resolved.
   */
  private final Provider<GetBannersUseCase> getBannersUseCaseProvider;

  public GiftFragmentModule_ProvidePresenterFactory(GiftFragmentModule module,
      Provider<GiftsView> viewProvider, Provider<GetFeaturedUseCase> getFeaturedUseCaseProvider,
      Provider<GetGiftCategoriesUseCase> getGiftCategoriesUseCaseProvider,
      Provider<CategoryModelMapper> categoryModelMapperProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getFeaturedUseCaseProvider = getFeaturedUseCaseProvider;
    this.getGiftCategoriesUseCaseProvider = getGiftCategoriesUseCaseProvider;
    this.categoryModelMapperProvider = categoryModelMapperProvider;
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
  }

  @Override
  public GiftsPresenter get() {
    // Resolution follows the parameter order. If any provider throws, the later providers are
    // never asked and no presenter is built. The event-tracking use case is not listed because the
    // module reads it from the application component itself.
    return providePresenter(module, viewProvider.get(), getFeaturedUseCaseProvider.get(), getGiftCategoriesUseCaseProvider.get(), categoryModelMapperProvider.get(), getBannersUseCaseProvider.get());
  }

  public static GiftFragmentModule_ProvidePresenterFactory create(GiftFragmentModule module,
      Provider<GiftsView> viewProvider, Provider<GetFeaturedUseCase> getFeaturedUseCaseProvider,
      Provider<GetGiftCategoriesUseCase> getGiftCategoriesUseCaseProvider,
      Provider<CategoryModelMapper> categoryModelMapperProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider) {
    return new GiftFragmentModule_ProvidePresenterFactory(module, viewProvider, getFeaturedUseCaseProvider, getGiftCategoriesUseCaseProvider, categoryModelMapperProvider, getBannersUseCaseProvider);
  }

  public static GiftsPresenter providePresenter(GiftFragmentModule instance, GiftsView view,
      GetFeaturedUseCase gfuc, GetGiftCategoriesUseCase ggcuc, CategoryModelMapper mapper, GetBannersUseCase gbuc) {
    // The module attaches the event-tracking use case itself. This helper only passes the five
    // given values and checks the result for null.
    return Preconditions.checkNotNull(instance.providePresenter(view, gfuc, ggcuc, mapper, gbuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
