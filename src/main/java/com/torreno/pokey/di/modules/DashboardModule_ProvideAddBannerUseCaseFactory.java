/*
 * Supplies an AddBannerUseCase from DashboardModule. On each get it pulls a BannerRepositoryImpl
 * from its provider and passes it to provideAddBannerUseCase. Nothing is cached here, and the
 * static method lets a caller that already holds a repository skip the factory object.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.repository.BannerRepositoryImpl;
import com.torreno.pokey.domain.usecases.banners.AddBannerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardModule_ProvideAddBannerUseCaseFactory implements Factory<AddBannerUseCase> {
  private final DashboardModule module;

  private final Provider<BannerRepositoryImpl> bannerRepositoryProvider;

  public DashboardModule_ProvideAddBannerUseCaseFactory(DashboardModule module,
      Provider<BannerRepositoryImpl> bannerRepositoryProvider) {
    this.module = module;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public AddBannerUseCase get() {
    // The repository provider is read on every get, so each call may see a different repository if
    // that binding is unscoped.
    return provideAddBannerUseCase(module, bannerRepositoryProvider.get());
  }

  public static DashboardModule_ProvideAddBannerUseCaseFactory create(DashboardModule module,
      Provider<BannerRepositoryImpl> bannerRepositoryProvider) {
    return new DashboardModule_ProvideAddBannerUseCaseFactory(module, bannerRepositoryProvider);
  }

  public static AddBannerUseCase provideAddBannerUseCase(DashboardModule instance,
      BannerRepositoryImpl bannerRepository) {
    // A null use case from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAddBannerUseCase(bannerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
