/*
 * Produces the CountryRepository binding by feeding NetModule a PrivateCloudDataStore and three
 * mappers: CountrySchemaDataMapper, RegionDataMapper and SubRegionDataMapper. The constructor and
 * create() keep the module and the four providers. get() resolves each provider once per call and
 * forwards the results, in a fixed order, to the static provideCountryRepository. That helper
 * calls the module method and guards against a null return.
 */
package com.torreno.pokey.di.modules;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CountrySchemaDataMapper;
import com.torreno.pokey.data.entity.mappers.RegionDataMapper;
import com.torreno.pokey.data.entity.mappers.SubRegionDataMapper;
import com.torreno.pokey.domain.repositories.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideCountryRepositoryFactory implements Factory<CountryRepository> {
    private final NetModule module;

    private final Provider<PrivateCloudDataStore> cloudDataStoreProvider;
    
    private final Provider<CountrySchemaDataMapper> countrySchemaDataMapperProvider;

    private final Provider<RegionDataMapper> regionDataMapperProvider;

    private final Provider<SubRegionDataMapper> subRegionDataMapperProvider;

    /**
     * Each parameter has a distinct type, so swapping two providers in a call to this constructor
     * or to create() is caught at compile time.
     */
    public NetModule_ProvideCountryRepositoryFactory(NetModule module, Provider<PrivateCloudDataStore> cloudDataStoreProvider, Provider<CountrySchemaDataMapper> countrySchemaDataMapperProvider, Provider<RegionDataMapper> regionDataMapperProvider, Provider<SubRegionDataMapper> subRegionDataMapperProvider) {
        this.module = module;
        this.cloudDataStoreProvider = cloudDataStoreProvider;
        this.countrySchemaDataMapperProvider = countrySchemaDataMapperProvider;
        this.regionDataMapperProvider = regionDataMapperProvider;
        this.subRegionDataMapperProvider = subRegionDataMapperProvider;
    }

    @Override
    public CountryRepository get() {
        // Providers are called left to right: store, schema mapper, region mapper, subregion
        // mapper. A failure in an earlier one stops the later ones and the module call.
        return provideCountryRepository(module, cloudDataStoreProvider.get(), countrySchemaDataMapperProvider.get(), regionDataMapperProvider.get(), subRegionDataMapperProvider.get());
    }

    public static NetModule_ProvideCountryRepositoryFactory create(NetModule module, Provider<PrivateCloudDataStore> cloudDataStoreProvider, Provider<CountrySchemaDataMapper> countrySchemaDataMapperProvider, Provider<RegionDataMapper> regionDataMapperProvider, Provider<SubRegionDataMapper> subRegionDataMapperProvider) {
        return new NetModule_ProvideCountryRepositoryFactory(module, cloudDataStoreProvider, countrySchemaDataMapperProvider, regionDataMapperProvider, subRegionDataMapperProvider);
    }

    public static CountryRepository provideCountryRepository(NetModule instance, PrivateCloudDataStore cloudDataStore, CountrySchemaDataMapper countrySchemaDataMapper, RegionDataMapper regionDataMapper, SubRegionDataMapper subRegionDataMapper) {
        // A null from the module surfaces here as a NullPointerException with this message, not
        // later at the injection site.
        return Preconditions.checkNotNull(instance.provideCountryRepository(cloudDataStore, countrySchemaDataMapper, regionDataMapper, subRegionDataMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
