/*
 * Builds a CountryRepository from the private cloud store plus three mappers for country schema,
 * region and subregion data. get asks each provider in turn and forwards the four values to
 * RepositoryModule through the static provideCountryRepository, which refuses a null result. The
 * factory stores only providers, never a repository, so construction happens anew on each get
 * call.
 */
package com.torreno.pokey.inject;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CountrySchemaDataMapper;
import com.torreno.pokey.data.entity.mappers.RegionDataMapper;
import com.torreno.pokey.data.entity.mappers.SubRegionDataMapper;
import com.torreno.pokey.domain.repositories.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideCountryRepositoryFactory implements Factory<CountryRepository> {
  private final RepositoryModule module;

  private final Provider<PrivateCloudDataStore> cloudDataStoreProvider;

  private final Provider<CountrySchemaDataMapper> countrySchemaDataMapperProvider;

  // Region and subregion mappers arrive through separate providers and are fetched independently
  // on every get call.
  private final Provider<RegionDataMapper> regionDataMapperProvider;

  private final Provider<SubRegionDataMapper> subRegionDataMapperProvider;

  public RepositoryModule_ProvideCountryRepositoryFactory(RepositoryModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<CountrySchemaDataMapper> countrySchemaDataMapperProvider,
      Provider<RegionDataMapper> regionDataMapperProvider,
      Provider<SubRegionDataMapper> subRegionDataMapperProvider) {
    this.module = module;
    this.cloudDataStoreProvider = cloudDataStoreProvider;
    this.countrySchemaDataMapperProvider = countrySchemaDataMapperProvider;
    this.regionDataMapperProvider = regionDataMapperProvider;
    this.subRegionDataMapperProvider = subRegionDataMapperProvider;
  }

  @Override
  public CountryRepository get() {
    // Evaluation order is cloud store, country schema mapper, region mapper, subregion mapper. A
    // failure in any provider prevents the later ones from being asked.
    return provideCountryRepository(module, cloudDataStoreProvider.get(), countrySchemaDataMapperProvider.get(), regionDataMapperProvider.get(), subRegionDataMapperProvider.get());
  }

  // Only records the providers; no dependency is created until get is called.
  public static RepositoryModule_ProvideCountryRepositoryFactory create(RepositoryModule module,
      Provider<PrivateCloudDataStore> cloudDataStoreProvider,
      Provider<CountrySchemaDataMapper> countrySchemaDataMapperProvider,
      Provider<RegionDataMapper> regionDataMapperProvider,
      Provider<SubRegionDataMapper> subRegionDataMapperProvider) {
    return new RepositoryModule_ProvideCountryRepositoryFactory(module, cloudDataStoreProvider, countrySchemaDataMapperProvider, regionDataMapperProvider, subRegionDataMapperProvider);
  }

  // Passes the arguments unchanged to the module in the same order and throws a
  // NullPointerException on a null return.
  public static CountryRepository provideCountryRepository(RepositoryModule instance,
      PrivateCloudDataStore cloudDataStore, CountrySchemaDataMapper countrySchemaDataMapper,
      RegionDataMapper regionDataMapper, SubRegionDataMapper subRegionDataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryRepository(cloudDataStore, countrySchemaDataMapper, regionDataMapper, subRegionDataMapper));
  }
}
