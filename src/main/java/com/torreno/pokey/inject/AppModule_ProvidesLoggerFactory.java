/*
 * Supplies LogHelper for injection. Each get() call runs AppModule.providesLogger again and passes
 * the result through checkNotNullFromProvides, so a null from the module throws at the moment of
 * provision. The static providesLogger gives the same checked result without building a factory.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.LogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesLoggerFactory implements Factory<LogHelper> {
  private final AppModule module;

  public AppModule_ProvidesLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LogHelper get() {
    return providesLogger(module);
  }

  public static AppModule_ProvidesLoggerFactory create(AppModule module) {
    return new AppModule_ProvidesLoggerFactory(module);
  }

  // Takes the module as a parameter rather than a field, so callers holding only an AppModule can
  // use it.
  public static LogHelper providesLogger(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogger());
  }
}
