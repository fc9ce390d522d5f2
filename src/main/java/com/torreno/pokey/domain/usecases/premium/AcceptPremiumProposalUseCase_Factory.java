/*
 * Dagger factory for AcceptPremiumProposalUseCase. It keeps providers for the premium and user
 * repositories. get resolves both on every call and passes them to newInstance, which calls the
 * constructor directly. create is the static entry point that wraps the two providers.
 */
package com.torreno.pokey.domain.usecases.premium;

import com.torreno.pokey.domain.repositories.PremiumRepository;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptPremiumProposalUseCase_Factory
    implements Factory<AcceptPremiumProposalUseCase> {
  private final Provider<PremiumRepository> premiumRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AcceptPremiumProposalUseCase_Factory(Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.premiumRepositoryProvider = premiumRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AcceptPremiumProposalUseCase get() {
    // Argument order matches the constructor: premium repository first, then user repository. Each
    // call yields a new instance.
    return newInstance(premiumRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static AcceptPremiumProposalUseCase_Factory create(
      Provider<PremiumRepository> premiumRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new AcceptPremiumProposalUseCase_Factory(premiumRepositoryProvider, userRepositoryProvider);
  }

  public static AcceptPremiumProposalUseCase newInstance(PremiumRepository premiumRepository,
      UserRepository userRepository) {
    return new AcceptPremiumProposalUseCase(premiumRepository, userRepository);
  }
}
