/*
 * Builds LoginUserUseCase for Dagger from five providers: the two schedulers, the auth and user
 * repositories and the panelist model mapper. get() pulls a new value from each provider on each
 * call and passes the values in the constructor's order. create wraps the providers, and
 * newInstance wraps values that are already available. Panelist here is the domain type, so the
 * presentation Panelist is written in full wherever the mapper's type appears.
 */
package com.torreno.pokey.domain.usecases.auth;

import com.torreno.pokey.domain.model.panelist.Panelist;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.presentation.mapper.ModelMapper;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginUserUseCase_Factory implements Factory<LoginUserUseCase> {
    /**
     * Its value becomes the execution scheduler, the first constructor argument.
     */
    private final Provider<Scheduler> executorThreadProvider;

    /**
     * Its value becomes the post-execution scheduler, the second constructor argument.
     */
    private final Provider<Scheduler> uiThreadProvider;

    private final Provider<UserAuthRepository> userAuthRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Supplies the mapper from the domain Panelist to the presentation Panelist, matching the last
     * constructor parameter.
     */
    private final Provider<ModelMapper<Panelist, com.torreno.pokey.presentation.model.panelist.Panelist>> panelistModelMapperProvider;

    public LoginUserUseCase_Factory(Provider<Scheduler> executorThreadProvider,
                                    Provider<Scheduler> uiThreadProvider,
                                    Provider<UserAuthRepository> userAuthRepositoryProvider,
                                    Provider<UserRepository> userRepositoryProvider,
                                    Provider<ModelMapper<Panelist, com.torreno.pokey.presentation
                                            .model.panelist.Panelist>> panelistModelMapperProvider) {
        this.executorThreadProvider = executorThreadProvider;
        this.uiThreadProvider = uiThreadProvider;
        this.userAuthRepositoryProvider = userAuthRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.panelistModelMapperProvider = panelistModelMapperProvider;
    }

    @Override
    public LoginUserUseCase get() {
        // The order must match the constructor: executor scheduler, UI scheduler, auth repository,
        // user repository, mapper. The two schedulers share a type, so swapping them would compile
        // and still run.
        return newInstance(executorThreadProvider.get(),
                uiThreadProvider.get(),
                userAuthRepositoryProvider.get(),
                userRepositoryProvider.get(),
                panelistModelMapperProvider.get());
    }

    /**
     * Only stores the providers; no values are pulled until get() is called.
     */
    public static LoginUserUseCase_Factory create(
            Provider<Scheduler> executorThreadProvider,
            Provider<Scheduler> uiThreadProvider,
            Provider<UserAuthRepository> userAuthRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ModelMapper<Panelist,
                    com.torreno.pokey.presentation.model.panelist.Panelist>> panelistModelMapperProvider) {
        return new LoginUserUseCase_Factory(executorThreadProvider, uiThreadProvider,
                userAuthRepositoryProvider, userRepositoryProvider, panelistModelMapperProvider);
    }

    /**
     * Passes ready values straight to the constructor in the same order, skipping the providers.
     */
    public static LoginUserUseCase newInstance(Scheduler executorThread, Scheduler uiThread,
                                               UserAuthRepository userAuthRepository,
                                               UserRepository userRepository,
                                               ModelMapper<Panelist,
                                                       com.torreno.pokey.presentation.model.panelist.Panelist> panelistModelMapper) {
        return new LoginUserUseCase(executorThread, uiThread, userAuthRepository, userRepository,
                panelistModelMapper);
    }
}
