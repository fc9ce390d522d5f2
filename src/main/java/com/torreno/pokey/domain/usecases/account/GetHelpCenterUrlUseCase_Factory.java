package com.torreno.pokey.domain.usecases.account;

import com.torreno.pokey.domain.repositories.ShopRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies GetHelpCenterUrlUseCase instances to Dagger. It holds four providers, for the IO
 * executor, the UI executor, the user repository and the shop repository.
 */
public final class GetHelpCenterUrlUseCase_Factory implements Factory<GetHelpCenterUrlUseCase> {
  private final Provider<ExecutorIO> executorThreadProvider;

  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Stores the four providers as they are, without resolving any.
   */
  public GetHelpCenterUrlUseCase_Factory(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public GetHelpCenterUrlUseCase get() {
    // Resolves each provider on every call and passes the values in the exact order the use case
    // constructor expects, ending with the shop repository.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get(), shopRepositoryProvider.get());
  }

  /**
   * Static factory method that only forwards the four providers to a new factory.
   */
  public static GetHelpCenterUrlUseCase_Factory create(Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new GetHelpCenterUrlUseCase_Factory(executorThreadProvider, uiThreadProvider, userRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Constructs the use case straight from resolved dependencies. get ends up here after pulling
   * one value from each provider.
   */
  public static GetHelpCenterUrlUseCase newInstance(ExecutorIO executorThread, ExecutorUI uiThread,
      UserRepository userRepository, ShopRepository shopRepository) {
    return new GetHelpCenterUrlUseCase(executorThread, uiThread, userRepository, shopRepository);
  }
}
