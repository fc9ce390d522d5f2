package com.torreno.pokey.domain.usecases.banners;

import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.presentation.mapper.BannerModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetBannersUseCase. It holds one provider per constructor dependency: create
 * stores both providers, and get draws a repository and a mapper from them and passes the pair to
 * newInstance, which calls the constructor.
 */
public final class GetBannersUseCase_Factory implements Factory<GetBannersUseCase> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<BannerModelMapper> bannerModelMapperProvider;

  public GetBannersUseCase_Factory(Provider<BannerRepository> bannerRepositoryProvider,
      Provider<BannerModelMapper> bannerModelMapperProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.bannerModelMapperProvider = bannerModelMapperProvider;
  }

  @Override
  public GetBannersUseCase get() {
    // Both providers are queried on every get, so each new use case receives whatever instances
    // the providers return at that moment; no instance is cached in this factory.
    return newInstance(bannerRepositoryProvider.get(), bannerModelMapperProvider.get());
  }

  public static GetBannersUseCase_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<BannerModelMapper> bannerModelMapperProvider) {
    return new GetBannersUseCase_Factory(bannerRepositoryProvider, bannerModelMapperProvider);
  }

  /**
   * Static entry point that builds the use case from ready instances without going through
   * providers.
   */
  public static GetBannersUseCase newInstance(BannerRepository bannerRepository,
      BannerModelMapper bannerModelMapper) {
    return new GetBannersUseCase(bannerRepository, bannerModelMapper);
  }
}
