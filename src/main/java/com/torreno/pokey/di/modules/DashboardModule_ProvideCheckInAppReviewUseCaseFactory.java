/*
 * Wraps a DashboardModule as a Factory for CheckInAppReviewUseCase. create() builds the factory
 * around a module, and get() forwards to the static provide method, which calls the module and
 * rejects null.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.domain.usecases.inappreview.CheckInAppReviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvideCheckInAppReviewUseCaseFactory implements Factory<CheckInAppReviewUseCase> {
  private final DashboardModule module;

  public DashboardModule_ProvideCheckInAppReviewUseCaseFactory(DashboardModule module) {
    this.module = module;
  }

  @Override
  public CheckInAppReviewUseCase get() {
    return provideCheckInAppReviewUseCase(module);
  }

  public static DashboardModule_ProvideCheckInAppReviewUseCaseFactory create(
      DashboardModule module) {
    return new DashboardModule_ProvideCheckInAppReviewUseCaseFactory(module);
  }

  public static CheckInAppReviewUseCase provideCheckInAppReviewUseCase(
      DashboardModule module) {
    // The non-null check enforces the @Provides contract at the point where the value is handed
    // out.
    return Preconditions.checkNotNull(module.provideCheckInAppReviewUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
