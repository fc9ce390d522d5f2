/*
 * Dagger factory for GetUserHistoryUseCase with no dependencies, so every caller of create() gets
 * one shared factory instance.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.account.history.GetUserHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_GetGetUserHistoryUseCaseFactory implements Factory<GetUserHistoryUseCase> {
  @Override
  public GetUserHistoryUseCase get() {
    return getGetUserHistoryUseCase();
  }

  public static HistoryModule_GetGetUserHistoryUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUserHistoryUseCase getGetUserHistoryUseCase() {
    return Preconditions.checkNotNull(HistoryModule.getGetUserHistoryUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder-class idiom: INSTANCE is built when this nested class is first loaded, which the JVM
   * does once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final HistoryModule_GetGetUserHistoryUseCaseFactory INSTANCE = new HistoryModule_GetGetUserHistoryUseCaseFactory();
  }
}
