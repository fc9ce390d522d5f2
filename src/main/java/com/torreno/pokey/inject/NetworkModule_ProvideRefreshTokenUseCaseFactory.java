/*
 * Supplies RefreshTokenUseCase by delegating get() to NetworkModule.provideRefreshTokenUseCase,
 * which takes no arguments. checkNotNullFromProvides turns a null into a NullPointerException at
 * provision time.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.domain.usecases.auth.RefreshTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRefreshTokenUseCaseFactory implements Factory<RefreshTokenUseCase> {
  private final NetworkModule module;

  public NetworkModule_ProvideRefreshTokenUseCaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RefreshTokenUseCase get() {
    return provideRefreshTokenUseCase(module);
  }

  public static NetworkModule_ProvideRefreshTokenUseCaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRefreshTokenUseCaseFactory(module);
  }

  // Needs only the module, so any code holding a NetworkModule can obtain the checked use case
  // directly.
  public static RefreshTokenUseCase provideRefreshTokenUseCase(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshTokenUseCase());
  }
}
