/*
 * Supplies a UserRepository from the static, parameterless SearchModule.provideUserRepository and
 * rejects null. Because the factory carries no state, create() returns one shared instance built
 * lazily through a holder class. Each get() calls the module method again.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  @Override
  public UserRepository get() {
    return provideUserRepository();
  }

  public static SearchModule_ProvideUserRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link SearchModule#provideUserRepository()}. */
  public static UserRepository provideUserRepository() {
    // Throws NullPointerException with this message if the module method yields null.
    return Preconditions.checkNotNull(
        SearchModule.provideUserRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder is loaded on first access to INSTANCE, which delays building the factory until
   * create() first runs.
   */
  private static final class InstanceHolder {
    private static final SearchModule_ProvideUserRepositoryFactory INSTANCE =
        new SearchModule_ProvideUserRepositoryFactory();
  }
}
