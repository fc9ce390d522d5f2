/*
 * Supplies a RedeemRepository to Dagger through RepositoryModule.provideRedeemRepository, which
 * takes a private cloud data store and three mappers: a RedeemBodyMapper, a RedeemEntityDataMapper
 * and a ConfirmationDataMapper. Dagger builds the factory with create, which keeps the module and
 * the four providers. Each get call draws a value from every provider and passes them, in that
 * order, through the static provide method. The static method also lets callers that already hold
 * the dependencies build the repository without providers.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.ConfirmationDataMapper;
import com.torreno.pokey.data.entity.mappers.RedeemEntityDataMapper;
import com.torreno.pokey.data.entity.mappers.jsonmapper.RedeemBodyMapper;
import com.torreno.pokey.domain.repositories.RedeemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideRedeemRepositoryFactory implements Factory<RedeemRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> cloudDataStoreProvider;

  private final Provider<RedeemBodyMapper> redeemBodyMapperProvider;

  private final Provider<RedeemEntityDataMapper> redeemEntityDataMapperProvider;

  // The field is named confirmDataMapper rather than after its type, matching the parameter name
  // used in provideRedeemRepository below.
  private final Provider<ConfirmationDataMapper> confirmDataMapperProvider;

  public RepositoryModule_ProvideRedeemRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<RedeemBodyMapper> redeemBodyMapperProvider,
      Provider<RedeemEntityDataMapper> redeemEntityDataMapperProvider,
      Provider<ConfirmationDataMapper> confirmDataMapperProvider) {
    this.module = module;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.redeemBodyMapperProvider = redeemBodyMapperProvider;
    this.redeemEntityDataMapperProvider = redeemEntityDataMapperProvider;
    this.confirmDataMapperProvider = confirmDataMapperProvider;
  }

  @Override
  public RedeemRepository get() {
    // No instance is kept here: every call resolves all four providers and runs the module method
    // again.
    return provideRedeemRepository(module, cloudDataStoreProvider.get(), redeemBodyMapperProvider.get(), redeemEntityDataMapperProvider.get(), confirmDataMapperProvider.get());
  }

  public static RepositoryModule_ProvideRedeemRepositoryFactory create(RepositoryModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<RedeemBodyMapper> redeemBodyMapperProvider,
      Provider<RedeemEntityDataMapper> redeemEntityDataMapperProvider,
      Provider<ConfirmationDataMapper> confirmDataMapperProvider) {
    return new RepositoryModule_ProvideRedeemRepositoryFactory(module, cloudDataStoreProvider, redeemBodyMapperProvider, redeemEntityDataMapperProvider, confirmDataMapperProvider);
  }

  public static RedeemRepository provideRedeemRepository(RepositoryModule instance,
      PrivateCloudDataStore cloudDataStore, RedeemBodyMapper redeemBodyMapper,
      RedeemEntityDataMapper redeemEntityDataMapper, ConfirmationDataMapper confirmDataMapper) {
    // A null from the module raises a NullPointerException at this point rather than reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideRedeemRepository(cloudDataStore, redeemBodyMapper, redeemEntityDataMapper, confirmDataMapper));
  }
}
