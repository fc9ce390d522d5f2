/*
 * Builds an AnalyticRepository from the Application by delegating to RepositoryModule, with no
 * caching of its own.
 */
package com.torreno.pokey.inject;

import android.app.Application;

import com.torreno.pokey.domain.repositories.AnalyticRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideAnalyticEventRepositoryFactory implements Factory<AnalyticRepository> {
  private final RepositoryModule module;

  private final Provider<Application> applicationProvider;

  public RepositoryModule_ProvideAnalyticEventRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticRepository get() {
    // Fetches the Application from its provider on every call, then passes it through the static
    // helper below.
    return provideAnalyticEventRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_ProvideAnalyticEventRepositoryFactory create(
      RepositoryModule module, Provider<Application> applicationProvider) {
    return new RepositoryModule_ProvideAnalyticEventRepositoryFactory(module, applicationProvider);
  }

  // Wraps the module call in checkNotNullFromProvides, so a null repository from the module
  // becomes a NullPointerException here rather than later where it is used.
  public static AnalyticRepository provideAnalyticEventRepository(RepositoryModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticEventRepository(application));
  }
}
