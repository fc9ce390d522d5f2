/*
 * Produces GetStartScreenUseCase for Dagger from providers of an IO executor, a UI executor, a
 * premium repository and an AtlasRepository. create and the constructor only store the providers.
 * get resolves all four on every call and forwards them to newInstance, which invokes the use case
 * constructor and can also be called directly with concrete dependencies.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.repositories.AtlasRepository;
import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartScreenUseCase_Factory implements Factory<GetStartScreenUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<AtlasRepository> atlasRepositoryProvider;

  public GetStartScreenUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.atlasRepositoryProvider = atlasRepositoryProvider;
  }

  @Override
  public GetStartScreenUseCase get() {
    // A new use case is built on every call. Any sharing of the executors or repositories across
    // calls comes only from how the supplied providers are scoped.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), premiumRepositoryProvider.get(), atlasRepositoryProvider.get());
  }

  public static GetStartScreenUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider, Provider<ExecutorUI> uiThreadProvider,
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<AtlasRepository> atlasRepositoryProvider) {
    // Keeps no cache; each call returns a new factory wrapping the given providers.
    return new GetStartScreenUseCase_Factory(executorThreadProvider, uiThreadProvider, premiumRepositoryProvider, atlasRepositoryProvider);
  }

  public static GetStartScreenUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      PremiumRepository premiumRepository, AtlasRepository atlasRepository) {
    return new GetStartScreenUseCase(executorThread, uiThread, premiumRepository, atlasRepository);
  }
}
