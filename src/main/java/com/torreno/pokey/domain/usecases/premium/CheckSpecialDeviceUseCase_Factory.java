/*
 * Dagger factory for CheckSpecialDeviceUseCase. It holds providers for the user, remote config and
 * special device repositories. create wraps them, and get resolves all three on each call and
 * passes them to newInstance, which invokes the constructor directly. Because get does not cache
 * anything, every call builds a separate use case from freshly provided dependencies.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.repositories.RemoteConfigRepository;
import com.torreno.pokey.domain.repositories.SpecialDeviceRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSpecialDeviceUseCase_Factory implements Factory<CheckSpecialDeviceUseCase> {
  /**
   * The providers are kept unresolved and read only inside get.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<SpecialDeviceRepository> specialDeviceRepositoryProvider;

  public CheckSpecialDeviceUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SpecialDeviceRepository> specialDeviceRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.specialDeviceRepositoryProvider = specialDeviceRepositoryProvider;
  }

  @Override
  public CheckSpecialDeviceUseCase get() {
    // The values are resolved in the constructor's parameter order: user repository, remote config
    // repository, special device repository.
    return newInstance(userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), specialDeviceRepositoryProvider.get());
  }

  public static CheckSpecialDeviceUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<SpecialDeviceRepository> specialDeviceRepositoryProvider) {
    return new CheckSpecialDeviceUseCase_Factory(userRepositoryProvider, remoteConfigRepositoryProvider, specialDeviceRepositoryProvider);
  }

  public static CheckSpecialDeviceUseCase newInstance(UserRepository userRepository,
      RemoteConfigRepository remoteConfigRepository,
      SpecialDeviceRepository specialDeviceRepository) {
    return new CheckSpecialDeviceUseCase(userRepository, remoteConfigRepository, specialDeviceRepository);
  }
}
