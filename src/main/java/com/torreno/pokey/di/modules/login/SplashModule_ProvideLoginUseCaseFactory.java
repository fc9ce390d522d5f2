/*
 * Builds the login use case for Dagger from a module fixed at construction and a
 * PanelistModelMapper taken from a Provider on each get(). The mapper is resolved first and then
 * passed to SplashModule.provideLoginUseCase, whose result is null-checked.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideLoginUseCaseFactory implements Factory<LoginUserUseCase> {
  private final SplashModule module;

  /**
   * Queried once per get(), so whether the same mapper is reused depends on how this provider's
   * binding is scoped.
   */
  private final Provider<PanelistModelMapper> panelistMapperProvider;

  public SplashModule_ProvideLoginUseCaseFactory(SplashModule module,
      Provider<PanelistModelMapper> panelistMapperProvider) {
    this.module = module;
    this.panelistMapperProvider = panelistMapperProvider;
  }

  @Override
  public LoginUserUseCase get() {
    return provideLoginUseCase(module, panelistMapperProvider.get());
  }

  public static SplashModule_ProvideLoginUseCaseFactory create(SplashModule module,
      Provider<PanelistModelMapper> panelistMapperProvider) {
    return new SplashModule_ProvideLoginUseCaseFactory(module, panelistMapperProvider);
  }

  public static LoginUserUseCase provideLoginUseCase(SplashModule instance,
      PanelistModelMapper panelistMapper) {
    return Preconditions.checkNotNull(instance.provideLoginUseCase(panelistMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
