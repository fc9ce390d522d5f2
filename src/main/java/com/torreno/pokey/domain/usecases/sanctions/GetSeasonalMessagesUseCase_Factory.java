/*
 * Supplies GetSeasonalMessagesUseCase instances to Dagger from four providers: an IO executor, a
 * UI executor, the seasonal message repository and the user repository. get resolves all four and
 * passes them to newInstance, which forwards them unchanged to the use case constructor. The
 * factory holds only providers, so each get builds a new use case and nothing is resolved earlier.
 */
package com.torreno.pokey.domain.usecases.sanctions;

import com.torreno.pokey.domain.repositories.SeasonalMessageRepository;
import com.torreno.pokey.domain.repositories.UserRepository;
import com.torreno.pokey.domain.usecases.ExecutorIO;
import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSeasonalMessagesUseCase_Factory implements Factory<GetSeasonalMessagesUseCase> {
  /**
   * Supplies the ExecutorIO that becomes the use case's first constructor argument.
   */
  private final Provider<ExecutorIO> executorThreadProvider;

  /**
   * Supplies the ExecutorUI, passed as the second constructor argument.
   */
  private final Provider<ExecutorUI> uiThreadProvider;

  private final Provider<SeasonalMessageRepository> seasonalMessageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetSeasonalMessagesUseCase_Factory(
      Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<SeasonalMessageRepository> seasonalMessageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.seasonalMessageRepositoryProvider = seasonalMessageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetSeasonalMessagesUseCase get() {
    // Providers are resolved in the order IO executor, UI executor, seasonal message repository,
    // user repository, which is the same order the constructor takes them.
    return newInstance(executorThreadProvider.get(), uiThreadProvider.get(), seasonalMessageRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetSeasonalMessagesUseCase_Factory create(
      Provider<ExecutorIO> executorThreadProvider,
      Provider<ExecutorUI> uiThreadProvider,
      Provider<SeasonalMessageRepository> seasonalMessageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetSeasonalMessagesUseCase_Factory(
        executorThreadProvider,
        uiThreadProvider,
        seasonalMessageRepositoryProvider,
        userRepositoryProvider);
  }

  /**
   * Static entry for building the use case from values already in hand, without going through any
   * provider.
   */
  public static GetSeasonalMessagesUseCase newInstance(
      ExecutorIO executorThread,
      ExecutorUI uiThread,
      SeasonalMessageRepository seasonalMessageRepository,
      UserRepository userRepository) {
    return new GetSeasonalMessagesUseCase(
        executorThread,
        uiThread,
        seasonalMessageRepository,
        userRepository);
  }
}
