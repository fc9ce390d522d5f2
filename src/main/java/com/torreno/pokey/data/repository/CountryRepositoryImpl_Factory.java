/*
 * Builds CountryRepositoryImpl objects from the authenticated data store and three mappers for
 * country schemas, regions and subregions. The providers are kept until get, which resolves each
 * one once, in constructor order, and hands the four values to newInstance, which calls the
 * constructor. create is the static route to a factory, and newInstance is the route to a
 * repository from values already in hand.
 */
package com.torreno.pokey.data.repository;

import com.torreno.pokey.data.datasource.PrivateCloudDataStore;
import com.torreno.pokey.data.entity.mappers.CountrySchemaDataMapper;
import com.torreno.pokey.data.entity.mappers.RegionDataMapper;
import com.torreno.pokey.data.entity.mappers.SubRegionDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<PrivateCloudDataStore> privateCloudDataStoreProvider;

  private final Provider<CountrySchemaDataMapper> countrySchemaDataMapperProvider;

  private final Provider<RegionDataMapper> regionDataMapperProvider;

  private final Provider<SubRegionDataMapper> subRegionDataMapperProvider;

  public CountryRepositoryImpl_Factory(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<CountrySchemaDataMapper> countrySchemaDataMapperProvider,
      Provider<RegionDataMapper> regionDataMapperProvider,
      Provider<SubRegionDataMapper> subRegionDataMapperProvider) {
    this.privateCloudDataStoreProvider = privateCloudDataStoreProvider;
    this.countrySchemaDataMapperProvider = countrySchemaDataMapperProvider;
    this.regionDataMapperProvider = regionDataMapperProvider;
    this.subRegionDataMapperProvider = subRegionDataMapperProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // Each call yields a new repository, and each of the four dependencies is fresh or shared as
    // its provider decides.
    return newInstance(privateCloudDataStoreProvider.get(), countrySchemaDataMapperProvider.get(), regionDataMapperProvider.get(), subRegionDataMapperProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(
      Provider<PrivateCloudDataStore> privateCloudDataStoreProvider,
      Provider<CountrySchemaDataMapper> countrySchemaDataMapperProvider,
      Provider<RegionDataMapper> regionDataMapperProvider,
      Provider<SubRegionDataMapper> subRegionDataMapperProvider) {
    // Only stores the providers, so a null provider fails later, when get calls it.
    return new CountryRepositoryImpl_Factory(privateCloudDataStoreProvider, countrySchemaDataMapperProvider, regionDataMapperProvider, subRegionDataMapperProvider);
  }

  public static CountryRepositoryImpl newInstance(PrivateCloudDataStore privateCloudDataStore,
      CountrySchemaDataMapper countrySchemaDataMapper, RegionDataMapper regionDataMapper,
      SubRegionDataMapper subRegionDataMapper) {
    // Forwards the four values unchanged and in order, without checks, so a null value reaches the
    // constructor as is.
    return new CountryRepositoryImpl(privateCloudDataStore, countrySchemaDataMapper, regionDataMapper, subRegionDataMapper);
  }
}
