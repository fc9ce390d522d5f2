/*
 * Builds LogOutUseCase for Dagger from five providers: two schedulers and three repositories.
 * get() asks every provider for a new value on each call and passes the values in constructor
 * order. create wraps the providers, and newInstance builds the use case from values that are
 * already available.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.domain.repositories.BannerRepository;
import com.torreno.pokey.domain.repositories.SearchHistoryRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory<LogOutUseCase> {
    /**
     * Its value becomes the execution scheduler, the first constructor argument.
     */
    private final Provider<Scheduler> executorThreadProvider;

    /**
     * Its value becomes the post-execution scheduler, the second constructor argument.
     */
    private final Provider<Scheduler> uiThreadProvider;

    private final Provider<UserAuthRepository> userAuthRepositoryProvider;
    private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;
    private final Provider<BannerRepository> bannerRepositoryProvider;

    public LogOutUseCase_Factory(
            Provider<Scheduler> executorThreadProvider,
            Provider<Scheduler> uiThreadProvider,
            Provider<UserAuthRepository> userAuthRepositoryProvider,
            Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
            Provider<BannerRepository> bannerRepositoryProvider) {
        this.executorThreadProvider = executorThreadProvider;
        this.uiThreadProvider = uiThreadProvider;
        this.userAuthRepositoryProvider = userAuthRepositoryProvider;
        this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
    }

    @Override
    public LogOutUseCase get() {
        // The argument order must match LogOutUseCase's constructor. Both schedulers share the
        // type Scheduler, so swapping them still compiles but runs work and results on each
        // other's threads.
        return newInstance(executorThreadProvider.get(), uiThreadProvider.get(),
                userAuthRepositoryProvider.get(), searchHistoryRepositoryProvider.get(),
                bannerRepositoryProvider.get());
    }

    /**
     * Only stores the providers; no values are pulled until get() is called.
     */
    public static LogOutUseCase_Factory create(
            Provider<Scheduler> executorThreadProvider, Provider<Scheduler> uiThreadProvider,
            Provider<UserAuthRepository> userAuthRepositoryProvider,
            Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
            Provider<BannerRepository> bannerRepositoryProvider) {
        return new LogOutUseCase_Factory(
                executorThreadProvider, uiThreadProvider, userAuthRepositoryProvider,
                searchHistoryRepositoryProvider, bannerRepositoryProvider);
    }

    /**
     * Skips the providers entirely and passes the given values straight to the constructor in the
     * same order.
     */
    public static LogOutUseCase newInstance(
            Scheduler executorThread, Scheduler uiThread, UserAuthRepository userAuthRepository,
            SearchHistoryRepository searchHistoryRepository, BannerRepository bannerRepository) {
        return new LogOutUseCase(
                executorThread, uiThread, userAuthRepository, searchHistoryRepository,
                bannerRepository);
    }
}
