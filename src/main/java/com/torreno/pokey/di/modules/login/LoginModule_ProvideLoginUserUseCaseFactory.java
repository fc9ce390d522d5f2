/*
 * Yields a LoginUserUseCase by resolving a UserAuthRepository and a PanelistModelMapper and
 * passing them to provideLoginUserUseCase on a held LoginModule. The auth repository provider is
 * typically backed by the module's own provideAuthUserRepository binding. get() resolves the
 * repository before the mapper, and the static helper rejects a null result.
 */
package com.torreno.pokey.di.modules.login;

import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.usecases.auth.LoginUserUseCase;
import com.torreno.pokey.presentation.mapper.PanelistModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginUserUseCaseFactory implements Factory<LoginUserUseCase> {
  /**
   * Required because the module method is an instance method.
   */
  private final LoginModule module;

  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  private final Provider<PanelistModelMapper> panelistModelMapperProvider;

  public LoginModule_ProvideLoginUserUseCaseFactory(
      LoginModule module,
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    this.module = module;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.panelistModelMapperProvider = panelistModelMapperProvider;
  }

  @Override
  public LoginUserUseCase get() {
    // Both providers are asked again on each call; any sharing depends on their scoping.
    return provideLoginUserUseCase(
        module, userAuthRepositoryProvider.get(), panelistModelMapperProvider.get());
  }

  /**
   * Just captures its arguments; resolution waits for get().
   */
  public static LoginModule_ProvideLoginUserUseCaseFactory create(
      LoginModule module,
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<PanelistModelMapper> panelistModelMapperProvider) {
    return new LoginModule_ProvideLoginUserUseCaseFactory(
        module, userAuthRepositoryProvider, panelistModelMapperProvider);
  }

  public static LoginUserUseCase provideLoginUserUseCase(
      LoginModule module,
      UserAuthRepository userAuthRepository,
      PanelistModelMapper panelistModelMapper) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginUserUseCase(userAuthRepository, panelistModelMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
