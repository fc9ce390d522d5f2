/*
 * Dagger factory holding a single atlas-repository provider. get() resolves it on each call and
 * passes the repository to newInstance, so every call creates a new GetScopesiStatusUseCase.
 * create builds the factory from the provider.
 */
package com.torreno.pokey.domain.usecases.atlas;

import com.torreno.pokey.domain.repositories.AtlasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScopesiStatusUseCase_Factory implements Factory<GetScopesiStatusUseCase> {
  private final Provider<AtlasRepository> atlasRepositoryProvider;

  public GetScopesiStatusUseCase_Factory(Provider<AtlasRepository> atlasRepositoryProvider) {
    this.atlasRepositoryProvider = atlasRepositoryProvider;
  }

  @Override
  public GetScopesiStatusUseCase get() {
    // Resolves the provider on every call, so repository sharing depends on the provider's
    // scoping.
    return newInstance(atlasRepositoryProvider.get());
  }

  public static GetScopesiStatusUseCase_Factory create(
      Provider<AtlasRepository> atlasRepositoryProvider) {
    return new GetScopesiStatusUseCase_Factory(atlasRepositoryProvider);
  }

  public static GetScopesiStatusUseCase newInstance(AtlasRepository atlasRepository) {
    return new GetScopesiStatusUseCase(atlasRepository);
  }
}
