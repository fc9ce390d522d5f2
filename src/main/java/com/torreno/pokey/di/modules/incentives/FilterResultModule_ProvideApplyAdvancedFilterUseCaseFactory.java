/*
 * Hands Dagger the ApplyAdvancedFilterUseCase by calling provideApplyAdvancedFilterUseCase on the
 * FilterResultModule captured at construction. It has no provider inputs, so get() just forwards
 * to the static helper.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.incentives.ApplyAdvancedFilterUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterResultModule_ProvideApplyAdvancedFilterUseCaseFactory implements Factory<ApplyAdvancedFilterUseCase> {
private final FilterResultModule module;

public FilterResultModule_ProvideApplyAdvancedFilterUseCaseFactory(FilterResultModule module) {
  this.module = module;
}

@Override
public ApplyAdvancedFilterUseCase get() {
    return provideApplyAdvancedFilterUseCase(module);
  }

  public static FilterResultModule_ProvideApplyAdvancedFilterUseCaseFactory create(FilterResultModule module) {
    return new FilterResultModule_ProvideApplyAdvancedFilterUseCaseFactory(module);
  }

  public static ApplyAdvancedFilterUseCase provideApplyAdvancedFilterUseCase(FilterResultModule instance) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideApplyAdvancedFilterUseCase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
