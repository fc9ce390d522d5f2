package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the atlas-status use case. It holds providers for the IO executor, the UI
 * executor, the user repository and the atlas repository. Each get() call resolves all four
 * providers and hands them to newInstance, so every call creates a new use case. Sharing of
 * dependencies depends on how the providers are scoped. create builds the factory from the
 * providers.
 */
public final class GetAtlasStatusUseCase_Factory implements Factory<GetAtlasStatusUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  public GetAtlasStatusUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
  }

  @Override
  public GetAtlasStatusUseCase get() {
    // The user repository comes before the atlas repository here, matching the use case
    // constructor's parameter order. Swapping them would not compile, because the types differ.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get(), atlasRepositoryProvider.get());
  }

  /**
   * Only stores the providers; resolution is deferred until get().
   */
  public static GetAtlasStatusUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    return new GetAtlasStatusUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider, atlasRepositoryProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, using the same parameter order as the
   * constructor.
   */
  public static GetAtlasStatusUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserRepository userRepository, AtlasRepository atlasRepository) {
    return new GetAtlasStatusUseCase(executorThread, uiThread, userRepository, atlasRepository);
  }
}
