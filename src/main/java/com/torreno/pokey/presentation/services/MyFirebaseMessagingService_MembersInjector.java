/*
 * Sets the senTokenNotificationUseCase field of MyFirebaseMessagingService: injectMembers takes a
 * value from the stored provider and hands it to the static setter, which writes the
 * package-private field directly.
 */
package com.torreno.pokey.presentation.services;

import com.torreno.pokey.domain.usecases.SenTokenNotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SenTokenNotificationUseCase> senTokenNotificationUseCaseProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<SenTokenNotificationUseCase> senTokenNotificationUseCaseProvider) {
    this.senTokenNotificationUseCaseProvider = senTokenNotificationUseCaseProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SenTokenNotificationUseCase> senTokenNotificationUseCaseProvider) {
    return new MyFirebaseMessagingService_MembersInjector(senTokenNotificationUseCaseProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The provider is asked at injection time, not at construction, so its own scoping decides
    // whether services share one use case instance.
    injectSenTokenNotificationUseCase(instance, senTokenNotificationUseCaseProvider.get());
  }

  public static void injectSenTokenNotificationUseCase(MyFirebaseMessagingService instance,
      SenTokenNotificationUseCase senTokenNotificationUseCase) {
    instance.senTokenNotificationUseCase = senTokenNotificationUseCase;
  }
}
