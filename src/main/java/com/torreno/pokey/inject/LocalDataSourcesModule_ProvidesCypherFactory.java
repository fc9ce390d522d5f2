/*
 * Supplies CypherController by passing the Application from its provider to
 * LocalDataSourcesModule.providesCypher. The returned controller is null-checked before use. No
 * controller is retained, so each get() yields the module's result for that call.
 */
package com.torreno.pokey.inject;

import android.app.Application;

import com.torreno.pokey.domain.crypt.CypherController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalDataSourcesModule_ProvidesCypherFactory implements Factory<CypherController> {
  private final LocalDataSourcesModule module;

  // Resolved only when get() runs, so creating this factory does not require the Application yet.
  private final Provider<Application> applicationProvider;

  public LocalDataSourcesModule_ProvidesCypherFactory(LocalDataSourcesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CypherController get() {
    return providesCypher(module, applicationProvider.get());
  }

  public static LocalDataSourcesModule_ProvidesCypherFactory create(LocalDataSourcesModule module,
      Provider<Application> applicationProvider) {
    return new LocalDataSourcesModule_ProvidesCypherFactory(module, applicationProvider);
  }

  // Static form of get() for callers that already have the Application; it applies the same null
  // check.
  public static CypherController providesCypher(LocalDataSourcesModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesCypher(application));
  }
}
