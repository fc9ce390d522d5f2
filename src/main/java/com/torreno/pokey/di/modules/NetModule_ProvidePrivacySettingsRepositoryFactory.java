/*
 * Creates the PrivacySettingsRepository binding by handing NetModule a PrivateCloudDataStore, a
 * PartnerPrivacyDataMapper and a LocalDataStore. get() draws one value from each provider per call
 * and passes them, with the module, to the static providePrivacySettingsRepository, which calls
 * the module and throws if it returns null. The module and provider fields are final and set once
 * in the constructor, so a given factory always resolves through the same providers.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.LocalDataStore;
import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.PartnerPrivacyDataMapper;
import com.torreno.pokey.domain.repositories.PrivacySettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvidePrivacySettingsRepositoryFactory implements Factory<PrivacySettingsRepository> {
    private final NetModule module;
    private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;
    private final Provider<PartnerPrivacyDataMapper> partnerPrivacyDataMapperProvider;
    private final Provider<LocalDataStore> localDataStoreProvider;

    public NetModule_ProvidePrivacySettingsRepositoryFactory(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider, Provider<PartnerPrivacyDataMapper> partnerPrivacyDataMapperProvider, Provider<LocalDataStore> localDataStoreProvider) {
        this.module = module;
        this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
        this.partnerPrivacyDataMapperProvider = partnerPrivacyDataMapperProvider;
        this.localDataStoreProvider = localDataStoreProvider;
    }

    @Override
    public PrivacySettingsRepository get() {
        // Arguments are evaluated in the order cloud store, mapper, local store. An exception from
        // any provider stops the remaining ones and the module call.
        return providePrivacySettingsRepository(module, privateCloudDataStoreProvider.get(), partnerPrivacyDataMapperProvider.get(), localDataStoreProvider.get());
    }

    public static NetModule_ProvidePrivacySettingsRepositoryFactory create(NetModule module, Provider<PrivateCloudDataStore> privateCloudDataStoreProvider, Provider<PartnerPrivacyDataMapper> partnerPrivacyDataMapperProvider, Provider<LocalDataStore> localDataStoreProvider) {
        return new NetModule_ProvidePrivacySettingsRepositoryFactory(module, privateCloudDataStoreProvider, partnerPrivacyDataMapperProvider, localDataStoreProvider);
    }

    /**
     * Callers that already hold the three dependencies can call this directly and still keep the
     * non-null guarantee.
     */
    public static PrivacySettingsRepository providePrivacySettingsRepository(NetModule instance, PrivateCloudDataStore privateCloudDataStore, PartnerPrivacyDataMapper partnerPrivacyDataMapper, LocalDataStore localDataStore) {
        return Preconditions.checkNotNull(instance.providePrivacySettingsRepository(privateCloudDataStore, partnerPrivacyDataMapper, localDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
