/*
 * Supplies ProviderCredentials by taking the Application from its provider and handing it to
 * AppModule.providesTokenProvider. The result is null-checked before it is returned. This class
 * stores no credentials object, so each get() resolves the Application again and calls the module
 * method again.
 */
package com.torreno.pokey.inject;

import android.app.Application;

import com.torreno.pokey.domain.crypt.ProviderCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesTokenProviderFactory implements Factory<ProviderCredentials> {
  private final AppModule module;

  // Only queried inside get(), not in the constructor, so the Application does not have to be
  // available when the factory is created.
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesTokenProviderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProviderCredentials get() {
    return providesTokenProvider(module, applicationProvider.get());
  }

  public static AppModule_ProvidesTokenProviderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesTokenProviderFactory(module, applicationProvider);
  }

  // Takes an already resolved Application, which lets callers skip the provider entirely.
  public static ProviderCredentials providesTokenProvider(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesTokenProvider(application));
  }
}
