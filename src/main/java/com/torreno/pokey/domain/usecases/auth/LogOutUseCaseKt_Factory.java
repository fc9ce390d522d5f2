/*
 * Provides LogOutUseCaseKt to Dagger from seven providers: the IO and UI executors, then the user
 * auth, search history, banner, Atlas and user repositories. create stores the providers in that
 * fixed order, get resolves all of them for each request, and newInstance hands the resolved
 * values to the constructor in the same sequence. Unlike the SoftLogOutUseCaseKt factory, this one
 * also supplies the two executors and the search history and banner repositories.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogOutUseCaseKt_Factory implements Factory<LogOutUseCaseKt> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs, so building the factory creates
   * no repository.
   */
  public LogOutUseCaseKt_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogOutUseCaseKt get() {
    // All seven providers are resolved on every call, left to right, before the constructor runs.
    // If any provider throws, no use case is built and the providers after it are never asked.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userAuthRepositoryProvider.get(), searchHistoryRepositoryProvider.get(), bannerRepositoryProvider.get(), atlasRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LogOutUseCaseKt_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<BannerRepository> bannerRepositoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LogOutUseCaseKt_Factory(executorThreadProvider, uiThreadProvider, userAuthRepositoryProvider, searchHistoryRepositoryProvider, bannerRepositoryProvider, atlasRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The parameter order must match the LogOutUseCaseKt constructor. The five repository parameters
   * all have distinct types, so moving one of them out of line fails to compile instead of
   * silently swapping values.
   */
  public static LogOutUseCaseKt newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserAuthRepository userAuthRepository, SearchHistoryRepository searchHistoryRepository,
      BannerRepository bannerRepository, AtlasRepository atlasRepository,
      UserRepository userRepository) {
    return new LogOutUseCaseKt(executorThread, uiThread, userAuthRepository, searchHistoryRepository, bannerRepository, atlasRepository, userRepository);
  }
}
