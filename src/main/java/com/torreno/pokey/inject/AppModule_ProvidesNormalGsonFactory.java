/*
 * Supplies Gson for injection. get() delegates to the static providesNormalGson, which calls
 * AppModule.providesNormalGson and rejects a null result through checkNotNullFromProvides. No Gson
 * is kept here, so each call returns whatever the module method produces that time.
 */
package com.torreno.pokey.inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesNormalGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvidesNormalGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesNormalGson(module);
  }

  // Same as the public constructor; both exist so callers can use either form.
  public static AppModule_ProvidesNormalGsonFactory create(AppModule module) {
    return new AppModule_ProvidesNormalGsonFactory(module);
  }

  public static Gson providesNormalGson(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNormalGson());
  }
}
