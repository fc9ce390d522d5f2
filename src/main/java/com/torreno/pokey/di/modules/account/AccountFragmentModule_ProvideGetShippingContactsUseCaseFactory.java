/*
 * Builds GetShippingContactsUseCase instances for Dagger. Each get() resolves a
 * ShippingContactMapper from the provider given at construction and passes it to
 * AccountFragmentModule.provideGetShippingContactsUseCase. The mapper provider is queried on every
 * call, so whether a single mapper is shared depends on how it is bound elsewhere. A null use case
 * from the module becomes an exception.
 */
package com.torreno.pokey.di.modules.account;

import com.torreno.pokey.domain.usecases.shipping.GetShippingContactsUseCase;
import com.torreno.pokey.presentation.mapper.ShippingContactMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvideGetShippingContactsUseCaseFactory implements Factory<GetShippingContactsUseCase> {
  private final AccountFragmentModule module;

  private final Provider<ShippingContactMapper> shippingContactMapperProvider;

  public AccountFragmentModule_ProvideGetShippingContactsUseCaseFactory(
      AccountFragmentModule module,
      Provider<ShippingContactMapper> shippingContactMapperProvider) {
    this.module = module;
    this.shippingContactMapperProvider = shippingContactMapperProvider;
  }

  @Override
  public GetShippingContactsUseCase get() {
    // The mapper is resolved first, then the module method runs with it.
    return provideGetShippingContactsUseCase(module, shippingContactMapperProvider.get());
  }

  public static AccountFragmentModule_ProvideGetShippingContactsUseCaseFactory create(
      AccountFragmentModule module,
      Provider<ShippingContactMapper> shippingContactMapperProvider) {
    return new AccountFragmentModule_ProvideGetShippingContactsUseCaseFactory(module, shippingContactMapperProvider);
  }

  /**
   * Can be called with a mapper that is already resolved and no factory instance, and goes through
   * the same null check as get().
   */
  public static GetShippingContactsUseCase provideGetShippingContactsUseCase(
      AccountFragmentModule instance, ShippingContactMapper mapper) {
    return Preconditions.checkNotNull(instance.provideGetShippingContactsUseCase(mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
