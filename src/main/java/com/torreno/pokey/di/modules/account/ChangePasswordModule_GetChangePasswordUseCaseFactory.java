/*
 * Produces a ChangePasswordUseCase by taking a ChangePasswordBodyMapper from its provider and
 * handing it to the static ChangePasswordModule.getChangePasswordUseCase. The result is
 * null-checked before it is returned. Because the module method is static, no module instance is
 * stored.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.data.entity.mappers.jsonmapper.ChangePasswordBodyMapper;
import com.torreno.pokey.domain.usecases.account.ChangePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_GetChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
  /**
   * The mapper is pulled on each get() rather than captured once, so the provider's scope decides
   * whether mappers are shared.
   */
  private final Provider<ChangePasswordBodyMapper> changePasswordBodyMapperProvider;

  public ChangePasswordModule_GetChangePasswordUseCaseFactory(
      Provider<ChangePasswordBodyMapper> changePasswordBodyMapperProvider) {
    this.changePasswordBodyMapperProvider = changePasswordBodyMapperProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return getChangePasswordUseCase(changePasswordBodyMapperProvider.get());
  }

  public static ChangePasswordModule_GetChangePasswordUseCaseFactory create(
      Provider<ChangePasswordBodyMapper> changePasswordBodyMapperProvider) {
    return new ChangePasswordModule_GetChangePasswordUseCaseFactory(changePasswordBodyMapperProvider);
  }

  /**
   * Static form taking an already-resolved mapper. A null from the module method raises a
   * NullPointerException with the fixed message.
   */
  public static ChangePasswordUseCase getChangePasswordUseCase(
      ChangePasswordBodyMapper changePasswordBodyMapper) {
    return Preconditions.checkNotNull(ChangePasswordModule.getChangePasswordUseCase(changePasswordBodyMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
