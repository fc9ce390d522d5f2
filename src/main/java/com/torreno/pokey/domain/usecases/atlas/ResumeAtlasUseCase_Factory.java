/*
 * Provides ResumeAtlasUseCase to Dagger from four providers: the ExecutorIO and ExecutorUI
 * threads, then AtlasRepository and UserRepository. create stores the providers, get resolves them
 * on each request, and newInstance forwards the resolved values to the constructor in the same
 * order.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeAtlasUseCase_Factory implements Factory<ResumeAtlasUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ResumeAtlasUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResumeAtlasUseCase get() {
    // Java evaluates the arguments left to right, so the IO executor is resolved first and the
    // user repository last. Each call yields a new use case.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), atlasRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ResumeAtlasUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<AtlasRepository> atlasRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ResumeAtlasUseCase_Factory(executorThreadProvider, uiThreadProvider, atlasRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The executor pair comes first because the use case constructor passes those two values
   * straight to its UseCase superclass before it stores the repositories.
   */
  public static ResumeAtlasUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      AtlasRepository atlasRepository, UserRepository userRepository) {
    return new ResumeAtlasUseCase(executorThread, uiThread, atlasRepository, userRepository);
  }
}
