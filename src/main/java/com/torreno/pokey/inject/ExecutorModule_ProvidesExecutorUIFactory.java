/*
 * Supplies ExecutorUI for injection by delegating get() to ExecutorModule.providesExecutorUI. A
 * null from the module becomes a NullPointerException from checkNotNullFromProvides instead of
 * being injected.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.domain.usecases.ExecutorUI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExecutorModule_ProvidesExecutorUIFactory implements Factory<ExecutorUI> {
  private final ExecutorModule module;

  public ExecutorModule_ProvidesExecutorUIFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public ExecutorUI get() {
    return providesExecutorUI(module);
  }

  public static ExecutorModule_ProvidesExecutorUIFactory create(ExecutorModule module) {
    return new ExecutorModule_ProvidesExecutorUIFactory(module);
  }

  // Needs only the module instance, so it can be called without creating the factory.
  public static ExecutorUI providesExecutorUI(ExecutorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesExecutorUI());
  }
}
