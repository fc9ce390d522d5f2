/*
 * Dagger factory for the banner use case. It keeps the module and one Provider for each argument
 * of provideGetBannersUseCase. Each get() resolves the repository first and then the mapper, and
 * passes both to the module. A null use case raises NullPointerException.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.data.repository.BannerRepositoryImpl;
import com.torreno.pokey.domain.usecases.banners.GetBannersUseCase;
import com.torreno.pokey.presentation.mapper.BannerModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftFragmentModule_ProvideGetBannersUseCaseFactory implements Factory<GetBannersUseCase> {
  private final GiftFragmentModule module;

  /**
   * Resolved on every get(). A scoped provider returns a shared repository; an unscoped one
   * returns a new repository each time.
   */
  private final Provider<BannerRepositoryImpl> bannerRepositoryProvider;

  /**
   * Supplies the mapper argument. It is resolved after the repository provider within the same
   * get().
   */
  private final Provider<BannerModelMapper> bannerPresentationMapperProvider;

  public GiftFragmentModule_ProvideGetBannersUseCaseFactory(GiftFragmentModule module,
      Provider<BannerRepositoryImpl> bannerRepositoryProvider,
      Provider<BannerModelMapper> bannerPresentationMapperProvider) {
    this.module = module;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.bannerPresentationMapperProvider = bannerPresentationMapperProvider;
  }

  @Override
  public GetBannersUseCase get() {
    // If either Provider.get() throws, the module method is never reached and no use case is
    // built.
    return provideGetBannersUseCase(module, bannerRepositoryProvider.get(), bannerPresentationMapperProvider.get());
  }

  public static GiftFragmentModule_ProvideGetBannersUseCaseFactory create(GiftFragmentModule module,
      Provider<BannerRepositoryImpl> bannerRepositoryProvider,
      Provider<BannerModelMapper> bannerPresentationMapperProvider) {
    return new GiftFragmentModule_ProvideGetBannersUseCaseFactory(module, bannerRepositoryProvider, bannerPresentationMapperProvider);
  }

  public static GetBannersUseCase provideGetBannersUseCase(GiftFragmentModule instance,
      BannerRepositoryImpl bannerRepository, BannerModelMapper bannerPresentationMapper) {
    // Takes already-resolved arguments, so a caller holding a repository and a mapper can build
    // the use case without providers.
    return Preconditions.checkNotNull(instance.provideGetBannersUseCase(bannerRepository, bannerPresentationMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
