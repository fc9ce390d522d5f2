/*
 * Supplies a UserRepository from NetModule.provideUserRepository, which takes four inputs: a
 * PrivateCloudDataStore, a PanelistDataMapper, a LocalDataStore and a
 * PersonalInformationDataMapper. The factory holds the module and one provider per input. get()
 * resolves all four on every call and passes them, in that order, to the static method. The static
 * method makes the module call and the null check, and callers with resolved dependencies can use
 * it directly.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PanelistDataMapper;
import com.torreno.pokey.data.entity.mappers.PersonalInformationDataMapper;
import com.torreno.pokey.domain.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final NetModule module;

  /**
   * Typed to PrivateCloudDataStore; its value becomes the first argument, privateCloudDataStore,
   * of the static method.
   */
  private final Provider<PrivateCloudDataStore> publicCloudDataStoreProvider;

  private final Provider<PanelistDataMapper> panelistDataMapperProvider;

  private final Provider<LocalDataStore> localDataStoreProvider;

  private final Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider;

  /**
   * The four providers are stored as given; none is asked for a value until get() runs.
   */
  public NetModule_ProvideUserRepositoryFactory(
      NetModule module,
      Provider<PrivateCloudDataStore> publicCloudDataStoreProvider,
      Provider<PanelistDataMapper> panelistDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider) {
    this.module = module;
    this.publicCloudDataStoreProvider = publicCloudDataStoreProvider;
    this.panelistDataMapperProvider = panelistDataMapperProvider;
    this.localDataStoreProvider = localDataStoreProvider;
    this.personalInformationDataMapperProvider = personalInformationDataMapperProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are asked left to right (cloud store, panelist mapper, local store, personal
    // information mapper), and nothing is cached between calls.
    return provideUserRepository(
        module,
        publicCloudDataStoreProvider.get(),
        panelistDataMapperProvider.get(),
        localDataStoreProvider.get(),
        personalInformationDataMapperProvider.get());
  }

  public static NetModule_ProvideUserRepositoryFactory create(
      NetModule module,
      Provider<PrivateCloudDataStore> publicCloudDataStoreProvider,
      Provider<PanelistDataMapper> panelistDataMapperProvider,
      Provider<LocalDataStore> localDataStoreProvider,
      Provider<PersonalInformationDataMapper> personalInformationDataMapperProvider) {
    return new NetModule_ProvideUserRepositoryFactory(
        module,
        publicCloudDataStoreProvider,
        panelistDataMapperProvider,
        localDataStoreProvider,
        personalInformationDataMapperProvider);
  }

  public static UserRepository provideUserRepository(
      NetModule instance,
      PrivateCloudDataStore privateCloudDataStore,
      PanelistDataMapper panelistDataMapper,
      LocalDataStore localDataStore,
      PersonalInformationDataMapper personalInformationDataMapper) {
    // A null repository is reported as a NullPointerException with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideUserRepository(
            privateCloudDataStore,
            panelistDataMapper,
            localDataStore,
            personalInformationDataMapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
