/*
 * Supplies ExecutorIO for injection by delegating get() to ExecutorModule.providesExecutorIO. A
 * null from the module becomes a NullPointerException from checkNotNullFromProvides instead of
 * being injected.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.domain.usecases.ExecutorIO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutorModule_ProvidesExecutorIOFactory implements Factory<ExecutorIO> {
  private final ExecutorModule module;

  public ExecutorModule_ProvidesExecutorIOFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public ExecutorIO get() {
    return providesExecutorIO(module);
  }

  public static ExecutorModule_ProvidesExecutorIOFactory create(ExecutorModule module) {
    return new ExecutorModule_ProvidesExecutorIOFactory(module);
  }

  // Needs only the module instance, so it can be called without creating the factory.
  public static ExecutorIO providesExecutorIO(ExecutorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesExecutorIO());
  }
}
