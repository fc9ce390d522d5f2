/*
 * Builds a RedeemRepository by taking a PrivateCloudDataStore, a RedeemBodyMapper and a
 * RedeemEntityDataMapper from their providers and passing them, with the held NetModule, to
 * NetModule.provideRedeemRepository. There are two ways in. A caller can build the factory with
 * create() and call get(), or call the static provideRedeemRepository directly with dependencies
 * it already has. Both paths end in a null check, so a null from the module fails here and not
 * later where the repository is injected.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.RedeemEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.jsonmapper.RedeemBodyMapper;
import com.torreno.pokey.domain.repositories.RedeemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideRedeemRepositoryFactory implements Factory<RedeemRepository> {
  private final NetModule module;

  private final Provider<PrivateCloudDataStore> cloudDataStoreProvider;

  private final Provider<RedeemBodyMapper> redeemBodyMapperProvider;

  private final Provider<RedeemEntityDataMapper> redeemEntityDataMapperProvider;

  public NetModule_ProvideRedeemRepositoryFactory(
      NetModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<RedeemBodyMapper> redeemBodyMapperProvider,
      Provider<RedeemEntityDataMapper> redeemEntityDataMapperProvider) {
    this.module = module;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.redeemBodyMapperProvider = redeemBodyMapperProvider;
    this.redeemEntityDataMapperProvider = redeemEntityDataMapperProvider;
  }

  @Override
  public RedeemRepository get() {
    // Each call asks all three providers again, left to right in argument order, and calls the
    // module method again; this factory keeps no result of its own.
    return provideRedeemRepository(
        module,
        cloudDataStoreProvider.get(),
        redeemBodyMapperProvider.get(),
        redeemEntityDataMapperProvider.get());
  }

  public static NetModule_ProvideRedeemRepositoryFactory create(
      NetModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<RedeemBodyMapper> redeemBodyMapperProvider,
      Provider<RedeemEntityDataMapper> redeemEntityDataMapperProvider) {
    return new NetModule_ProvideRedeemRepositoryFactory(
        module,
        cloudDataStoreProvider,
        redeemBodyMapperProvider,
        redeemEntityDataMapperProvider);
  }

  public static RedeemRepository provideRedeemRepository(
      NetModule instance,
      PrivateCloudDataStore cloudDataStore,
      RedeemBodyMapper redeemBodyMapper,
      RedeemEntityDataMapper redeemEntityDataMapper) {
    // A null from the module method throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideRedeemRepository(
            cloudDataStore, redeemBodyMapper, redeemEntityDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
