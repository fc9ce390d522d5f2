/*
 * Builds a GiftsPresenter from GiftFragmentModule out of six values: the GiftsView, the featured,
 * category and banner use cases, a CategoryModelMapper and TrackEventUseCase. get() reads every
 * provider and passes the values to the module in its parameter order. The static methods let code
 * create the factory, or call the module with plain values, without going through providers. A
 * null presenter from the module ends in NullPointerException rather than being returned.
 */
package com.torreno.pokey.presentation.ui.di.dash;

import com.torreno.pokey.domain.presenters.GiftsPresenter;
import com.torreno.pokey.domain.usecases.TrackEventUseCase;
import com.torreno.pokey.domain.usecases.banners.GetBannersUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetFeaturedUseCase;
import com.torreno.pokey.domain.usecases.incentives.GetGiftCategoriesUseCase;
import com.torreno.pokey.presentation.mapper.CategoryModelMapper;
import com.torreno.pokey.presentation.ui.fragments.interfaces.GiftsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftFragmentModule_ProvideGiftsPresenterFactory implements Factory<GiftsPresenter> {
  private final GiftFragmentModule module;

  private final Provider<GiftsView> viewProvider;

  private final Provider<GetFeaturedUseCase> getFeaturedUseCaseProvider;

  private final Provider<GetGiftCategoriesUseCase> getGiftCategoriesUseCaseProvider;

  /**
   * The mapper is obtained through its own provider, like the use cases, and reaches the presenter
   * only through the module call.
   */
  private final Provider<CategoryModelMapper> categoryModelMapperProvider;

  private final Provider<GetBannersUseCase> getBannersUseCaseProvider;

  private final Provider<TrackEventUseCase> trackEventUseCaseProvider;

  /**
   * Only stores the module and the six providers; none is read until get(), so no value is built
   * at construction.
   */
  public GiftFragmentModule_ProvideGiftsPresenterFactory(GiftFragmentModule module,
      Provider<GiftsView> viewProvider, Provider<GetFeaturedUseCase> getFeaturedUseCaseProvider,
      Provider<GetGiftCategoriesUseCase> getGiftCategoriesUseCaseProvider,
      Provider<CategoryModelMapper> categoryModelMapperProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.getFeaturedUseCaseProvider = getFeaturedUseCaseProvider;
    this.getGiftCategoriesUseCaseProvider = getGiftCategoriesUseCaseProvider;
    this.categoryModelMapperProvider = categoryModelMapperProvider;
    this.getBannersUseCaseProvider = getBannersUseCaseProvider;
    this.trackEventUseCaseProvider = trackEventUseCaseProvider;
  }

  @Override
  public GiftsPresenter get() {
    // Providers are read in the order view, featured, categories, mapper, banners, tracking; a
    // provider that throws stops the rest from being read and the module from being called.
    return provideGiftsPresenter(module, viewProvider.get(), getFeaturedUseCaseProvider.get(), getGiftCategoriesUseCaseProvider.get(), categoryModelMapperProvider.get(), getBannersUseCaseProvider.get(), trackEventUseCaseProvider.get());
  }

  public static GiftFragmentModule_ProvideGiftsPresenterFactory create(GiftFragmentModule module,
      Provider<GiftsView> viewProvider, Provider<GetFeaturedUseCase> getFeaturedUseCaseProvider,
      Provider<GetGiftCategoriesUseCase> getGiftCategoriesUseCaseProvider,
      Provider<CategoryModelMapper> categoryModelMapperProvider,
      Provider<GetBannersUseCase> getBannersUseCaseProvider,
      Provider<TrackEventUseCase> trackEventUseCaseProvider) {
    // The provider types are all distinct, so passing them in the wrong order does not compile.
    return new GiftFragmentModule_ProvideGiftsPresenterFactory(module, viewProvider, getFeaturedUseCaseProvider, getGiftCategoriesUseCaseProvider, categoryModelMapperProvider, getBannersUseCaseProvider, trackEventUseCaseProvider);
  }

  public static GiftsPresenter provideGiftsPresenter(GiftFragmentModule instance, GiftsView view,
      GetFeaturedUseCase getFeaturedUseCase, GetGiftCategoriesUseCase getGiftCategoriesUseCase,
      CategoryModelMapper categoryModelMapper, GetBannersUseCase getBannersUseCase,
      TrackEventUseCase trackEventUseCase) {
    // Fails with NullPointerException when instance is null or when the module returns null;
    // otherwise the module's presenter is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftsPresenter(view, getFeaturedUseCase, getGiftCategoriesUseCase, categoryModelMapper, getBannersUseCase, trackEventUseCase));
  }
}
