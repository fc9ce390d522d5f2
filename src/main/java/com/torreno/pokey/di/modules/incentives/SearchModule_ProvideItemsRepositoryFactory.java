/*
 * Exposes SearchModule.provideItemsRepository as a stateless Dagger Factory, sharing one lazily
 * initialized factory object.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.repositories.IncentiveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideItemsRepositoryFactory implements Factory<IncentiveRepository> {
  @Override
  public IncentiveRepository get() {
    // Each call reaches through BaseApplication to the network component, so that component must
    // exist before this runs.
    return provideItemsRepository();
  }

  public static SearchModule_ProvideItemsRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IncentiveRepository provideItemsRepository() {
    // A null repository from the network component fails here with this message.
    return Preconditions.checkNotNull(SearchModule.provideItemsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SearchModule_ProvideItemsRepositoryFactory INSTANCE = new SearchModule_ProvideItemsRepositoryFactory();
  }
}
