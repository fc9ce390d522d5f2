/*
 * Produces GetItemsByCategoryId for Dagger by combining the stored FilterResultModule with an
 * IncentiveItemMapper pulled from its provider on each get() call. The static create and provide
 * methods let callers build the factory or run the module method directly, with the same null
 * check.
 */
package com.torreno.pokey.di.modules.incentives;

import com.torreno.pokey.domain.usecases.incentives.GetItemsByCategoryId;
import com.torreno.pokey.presentation.mapper.IncentiveItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterResultModule_ProvideGetItemsByCategoryIdFactory implements Factory<GetItemsByCategoryId> {
private final FilterResultModule module;

  private final Provider<IncentiveItemMapper> itemMapperProvider;

  public FilterResultModule_ProvideGetItemsByCategoryIdFactory(FilterResultModule module, Provider<IncentiveItemMapper> itemMapperProvider) {
    this.module = module;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public GetItemsByCategoryId get() {
    // The mapper is resolved before the module call, so an exception from the mapper's provider
    // stops construction.
    return provideGetItemsByCategoryId(module, itemMapperProvider.get());
  }

  public static FilterResultModule_ProvideGetItemsByCategoryIdFactory create(FilterResultModule module, Provider<IncentiveItemMapper> itemMapperProvider) {
    return new FilterResultModule_ProvideGetItemsByCategoryIdFactory(module, itemMapperProvider);
  }

  public static GetItemsByCategoryId provideGetItemsByCategoryId(FilterResultModule instance, IncentiveItemMapper itemMapper) {
    // A null result raises NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideGetItemsByCategoryId(itemMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
