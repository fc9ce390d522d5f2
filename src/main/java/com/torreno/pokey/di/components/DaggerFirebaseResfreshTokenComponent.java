/*
 * Injects MyFirebaseMessagingService with a SenTokenNotificationUseCase and needs no module state.
 * Nothing is cached, so each inject call constructs a new use case instead of reusing one.
 */
package com.torreno.pokey.di.components;

import com.torreno.pokey.di.modules.FirebaseRefreshTokenModule;
import com.torreno.pokey.domain.usecases.SenTokenNotificationUseCase;
import com.torreno.pokey.presentation.services.MyFirebaseMessagingService;
import com.torreno.pokey.presentation.services.MyFirebaseMessagingService_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFirebaseResfreshTokenComponent implements FirebaseResfreshTokenComponent {
  private DaggerFirebaseResfreshTokenComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static FirebaseResfreshTokenComponent create() {
    // Same as builder().build(), since no module has to be supplied.
    return new Builder().build();
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectSenTokenNotificationUseCase(instance, new SenTokenNotificationUseCase());
    return instance;
  }

  public static final class Builder {
    private Builder() {
    }

    @Deprecated
    public Builder firebaseRefreshTokenModule(FirebaseRefreshTokenModule firebaseRefreshTokenModule) {
      Preconditions.checkNotNull(firebaseRefreshTokenModule);
      return this;
    }

    public FirebaseResfreshTokenComponent build() {
      return new DaggerFirebaseResfreshTokenComponent();
    }
  }
}
