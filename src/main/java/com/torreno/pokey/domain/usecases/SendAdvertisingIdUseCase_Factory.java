/*
 * Supplies SendAdvertisingIdUseCase objects to Dagger from three providers: the user auth
 * repository, the user repository and the advertising info repository. It takes no executors. The
 * static create wraps the providers in a factory. Each get() reads one value from every provider
 * and passes them in constructor order to the static newInstance. The providers are the factory's
 * only state, so they decide whether the repositories are shared between use cases.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.repositories.AdvertisingInfoRepository;
import com.torreno.pokey.domain.repositories.UserAuthRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAdvertisingIdUseCase_Factory implements Factory<SendAdvertisingIdUseCase> {
  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AdvertisingInfoRepository> advertisingInfoRepositoryProvider;

  public SendAdvertisingIdUseCase_Factory(Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdvertisingInfoRepository> advertisingInfoRepositoryProvider) {
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.advertisingInfoRepositoryProvider = advertisingInfoRepositoryProvider;
  }

  @Override
  public SendAdvertisingIdUseCase get() {
    // A new use case comes out of every call, even when the providers hand back the same
    // repositories.
    return newInstance(userAuthRepositoryProvider.get(), userRepositoryProvider.get(), advertisingInfoRepositoryProvider.get());
  }

  public static SendAdvertisingIdUseCase_Factory create(
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AdvertisingInfoRepository> advertisingInfoRepositoryProvider) {
    return new SendAdvertisingIdUseCase_Factory(userAuthRepositoryProvider, userRepositoryProvider, advertisingInfoRepositoryProvider);
  }

  /**
   * Builds the use case from repositories the caller already holds, with no providers involved.
   */
  public static SendAdvertisingIdUseCase newInstance(UserAuthRepository userAuthRepository,
      UserRepository userRepository, AdvertisingInfoRepository advertisingInfoRepository) {
    return new SendAdvertisingIdUseCase(userAuthRepository, userRepository, advertisingInfoRepository);
  }
}
