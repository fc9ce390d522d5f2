/*
 * Exposes FirebaseRefreshTokenModule.provideMyService as a Factory for MyFirebaseMessagingService.
 * get() goes through the static provideMyService, which throws a NullPointerException if the
 * module returns null. Because the module returns its stored field unchanged, that happens when
 * the module was built with a null service.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.presentation.services.MyFirebaseMessagingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseRefreshTokenModule_ProvideMyServiceFactory implements Factory<MyFirebaseMessagingService> {
  private final FirebaseRefreshTokenModule module;

  public FirebaseRefreshTokenModule_ProvideMyServiceFactory(FirebaseRefreshTokenModule module) {
    this.module = module;
  }

  @Override
  public MyFirebaseMessagingService get() {
    return provideMyService(module);
  }

  public static FirebaseRefreshTokenModule_ProvideMyServiceFactory create(
      FirebaseRefreshTokenModule module) {
    return new FirebaseRefreshTokenModule_ProvideMyServiceFactory(module);
  }

  public static MyFirebaseMessagingService provideMyService(FirebaseRefreshTokenModule instance) {
    return Preconditions.checkNotNull(instance.provideMyService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
