package com.torreno.pokey.domain.usecases.banners;

import com.torreno.pokey.domain.repositories.BannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DeleteBannerUseCase. create stores a repository provider, and get pulls a
 * repository from it on each call and hands it to newInstance.
 */
public final class DeleteBannerUseCase_Factory implements Factory<DeleteBannerUseCase> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public DeleteBannerUseCase_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public DeleteBannerUseCase get() {
    // Each get builds a new use case; sharing of the repository depends on the provider's scope.
    return newInstance(bannerRepositoryProvider.get());
  }

  public static DeleteBannerUseCase_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider) {
    return new DeleteBannerUseCase_Factory(bannerRepositoryProvider);
  }

  public static DeleteBannerUseCase newInstance(BannerRepository bannerRepository) {
    return new DeleteBannerUseCase(bannerRepository);
  }
}
