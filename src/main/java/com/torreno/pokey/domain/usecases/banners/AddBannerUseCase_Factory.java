/*
 * Dagger factory for AddBannerUseCase. create wraps a repository provider, and each get asks that
 * provider for a repository and passes it to newInstance, which calls the constructor.
 */
package com.torreno.pokey.domain.usecases.banners;

import com.torreno.pokey.domain.repositories.BannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBannerUseCase_Factory implements Factory<AddBannerUseCase> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public AddBannerUseCase_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public AddBannerUseCase get() {
    // Each call builds a new use case; whether the repository instance is shared is decided by the
    // provider.
    return newInstance(bannerRepositoryProvider.get());
  }

  public static AddBannerUseCase_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider) {
    return new AddBannerUseCase_Factory(bannerRepositoryProvider);
  }

  public static AddBannerUseCase newInstance(BannerRepository bannerRepository) {
    return new AddBannerUseCase(bannerRepository);
  }
}
