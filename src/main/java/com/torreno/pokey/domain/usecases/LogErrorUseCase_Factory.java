/*
 * Supplies LogErrorUseCase objects to Dagger from three providers: the Firebase log repository,
 * the LorvitecLogRepository and the user repository. Unlike the executor-based use case factories,
 * it takes no IO or UI executor. The static create wraps the providers in a factory, and get()
 * passes one value from each to the static newInstance, which calls the constructor. The providers
 * are the only state held, so they alone decide whether repositories are shared across instances.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.repositories.FirebaseLogRepository;
import com.torreno.pokey.domain.repositories.LorvitecLogRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogErrorUseCase_Factory implements Factory<LogErrorUseCase> {
  private final Provider<FirebaseLogRepository> firebaseLogRepositoryProvider;

  private final Provider<LorvitecLogRepository> lorvitecLogRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public LogErrorUseCase_Factory(Provider<FirebaseLogRepository> firebaseLogRepositoryProvider,
      Provider<LorvitecLogRepository> lorvitecLogRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.firebaseLogRepositoryProvider = firebaseLogRepositoryProvider;
    this.lorvitecLogRepositoryProvider = lorvitecLogRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogErrorUseCase get() {
    // Each provider is asked once per get(); order follows the LogErrorUseCase constructor:
    // Firebase log, Lorvitec log, user repository.
    return newInstance(firebaseLogRepositoryProvider.get(), lorvitecLogRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor; both keep the providers without reading
   * them.
   */
  public static LogErrorUseCase_Factory create(
      Provider<FirebaseLogRepository> firebaseLogRepositoryProvider,
      Provider<LorvitecLogRepository> lorvitecLogRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LogErrorUseCase_Factory(firebaseLogRepositoryProvider, lorvitecLogRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case directly from repositories the caller already holds, skipping the
   * providers.
   */
  public static LogErrorUseCase newInstance(FirebaseLogRepository firebaseLogRepository,
      LorvitecLogRepository lorvitecLogRepository, UserRepository userRepository) {
    return new LogErrorUseCase(firebaseLogRepository, lorvitecLogRepository, userRepository);
  }
}
