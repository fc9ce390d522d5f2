/*
 * Supplies GetDonationsUseCase. The constructor or create captures a DonationFragmentModule and an
 * IncentiveItemMapper provider. Get resolves a mapper and passes it with the module to the static
 * method, which calls the module's provideGetDonationUseCase and rejects null.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.incentives.GetDonationsUseCase;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationFragmentModule_ProvideGetDonationUseCaseFactory
  implements Factory<GetDonationsUseCase> {
  private final DonationFragmentModule module;
  private final Provider<IncentiveItemMapper> incentiveItemMapperProvider;

  public DonationFragmentModule_ProvideGetDonationUseCaseFactory(DonationFragmentModule module,
    Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    this.module = module;
    this.incentiveItemMapperProvider = incentiveItemMapperProvider;
  }

  @Override public GetDonationsUseCase get() {
    // The mapper is resolved before the module method runs. No result is kept here, so each get
    // builds a new use case.
    return provideGetDonationUseCase(module, incentiveItemMapperProvider.get());
  }

  public static DonationFragmentModule_ProvideGetDonationUseCaseFactory create(
    DonationFragmentModule module,
    Provider<IncentiveItemMapper> incentiveItemMapperProvider) {
    return new DonationFragmentModule_ProvideGetDonationUseCaseFactory(module, incentiveItemMapperProvider);
  }

  public static GetDonationsUseCase provideGetDonationUseCase(DonationFragmentModule instance,
    IncentiveItemMapper incentiveItemMapper) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideGetDonationUseCase(incentiveItemMapper),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
