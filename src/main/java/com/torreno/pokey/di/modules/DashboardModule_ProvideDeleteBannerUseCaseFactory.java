/*
 * Builds a DeleteBannerUseCase for Dagger from the DashboardModule plus a BannerRepositoryImpl
 * that arrives through its own Provider. The repository is resolved at each get() and handed to
 * the module's provider method, and the result must be non-null.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.repository.BannerRepositoryImpl;
import com.torreno.pokey.domain.usecases.banners.DeleteBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideDeleteBannerUseCaseFactory implements Factory<DeleteBannerUseCase> {
  private final DashboardModule module;

  /**
   * Kept as a Provider rather than an instance, so the repository is looked up only when a use
   * case is requested.
   */
  private final Provider<BannerRepositoryImpl> bannerRepositoryProvider;

  public DashboardModule_ProvideDeleteBannerUseCaseFactory(DashboardModule module,
      Provider<BannerRepositoryImpl> bannerRepositoryProvider) {
    this.module = module;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public DeleteBannerUseCase get() {
    // The repository is fetched first and then passed, together with the module, to the static
    // method.
    return provideDeleteBannerUseCase(module, bannerRepositoryProvider.get());
  }

  public static DashboardModule_ProvideDeleteBannerUseCaseFactory create(DashboardModule module,
      Provider<BannerRepositoryImpl> bannerRepositoryProvider) {
    return new DashboardModule_ProvideDeleteBannerUseCaseFactory(module, bannerRepositoryProvider);
  }

  public static DeleteBannerUseCase provideDeleteBannerUseCase(DashboardModule module,
      BannerRepositoryImpl bannerRepository) {
    // If the module returns null for this repository, a NullPointerException is thrown here.
    return Preconditions.checkNotNull(module.provideDeleteBannerUseCase(bannerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
