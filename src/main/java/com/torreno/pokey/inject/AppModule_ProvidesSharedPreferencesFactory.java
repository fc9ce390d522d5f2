/*
 * Dagger Factory that supplies SharedPreferences: get resolves the Application provider and
 * delegates to the AppModule's providesSharedPreferences, whose result is checked for null.
 */
package com.torreno.pokey.inject;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved on each call and the module method is invoked again each time;
    // the factory caches nothing.
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providesSharedPreferences(AppModule instance,
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, rather
    // than letting null reach the injected classes.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(application));
  }
}
