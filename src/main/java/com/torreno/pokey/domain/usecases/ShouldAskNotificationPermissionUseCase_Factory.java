/*
 * Supplies ShouldAskNotificationPermissionUseCase objects to Dagger from two providers: the remote
 * config repository and the push notification repository. The static create wraps the providers in
 * a factory. Each get() reads both providers once and passes the values, remote config first, to
 * the static newInstance, which calls the constructor. The factory keeps nothing else, so reuse of
 * repositories depends on the providers.
 */
package com.torreno.pokey.domain.usecases;

import com.torreno.pokey.domain.repositories.PushNotificationRepository;
import com.torreno.pokey.domain.repositories.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldAskNotificationPermissionUseCase_Factory implements Factory<ShouldAskNotificationPermissionUseCase> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public ShouldAskNotificationPermissionUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public ShouldAskNotificationPermissionUseCase get() {
    // Each call yields a new use case, whether or not the providers return the same repositories.
    return newInstance(remoteConfigRepositoryProvider.get(), pushNotificationRepositoryProvider.get());
  }

  public static ShouldAskNotificationPermissionUseCase_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new ShouldAskNotificationPermissionUseCase_Factory(remoteConfigRepositoryProvider, pushNotificationRepositoryProvider);
  }

  /**
   * Builds the use case from repositories the caller already holds, without any providers.
   */
  public static ShouldAskNotificationPermissionUseCase newInstance(
      RemoteConfigRepository remoteConfigRepository,
      PushNotificationRepository pushNotificationRepository) {
    return new ShouldAskNotificationPermissionUseCase(remoteConfigRepository, pushNotificationRepository);
  }
}
